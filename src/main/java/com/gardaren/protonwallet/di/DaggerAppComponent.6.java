package com.gardaren.protonwallet.di;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.ui.AuthorizationsFragment;
import com.gardaren.protonwallet.ui.AuthorizationsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DashboardFragment_MembersInjector;
import com.gardaren.protonwallet.ui.MarketsFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SettingsFragment;
import com.gardaren.protonwallet.ui.TokenFragment;
import com.gardaren.protonwallet.ui.TokenFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Root component. Each fragment subcomponent below keeps a reference to it and reads its four
 * providers on every inject call. Those provider fields must therefore be assigned before any
 * fragment is injected; a null provider surfaces as a NullPointerException inside inject.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * These four providers are the only sources the fragment subcomponents draw from. Every get()
   * call happens at inject time, not when a subcomponent is built, so the provider itself decides
   * whether two fragments share one object.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Proton> provideProtonProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One is built per WithdrawAddressFragment. The fragment passed to the constructor is not kept;
   * only the instance handed to inject receives members. The view-model factory is the only member
   * set.
   */
  private static final class WithdrawAddressFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawAddressFragmentSubcomponentImpl withdrawAddressFragmentSubcomponentImpl = this;

    private WithdrawAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawAddressFragment withdrawAddressFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawAddressFragment arg0) {
      injectWithdrawAddressFragment(arg0);
    }

    /**
     * Sets members on the given fragment and returns that same object.
     */
    private WithdrawAddressFragment injectWithdrawAddressFragment(
        WithdrawAddressFragment instance) {
      WithdrawAddressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets the view-model factory, Proton and Prefs on a WithdrawConfirmFragment.
   */
  private static final class WithdrawConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawConfirmFragmentSubcomponentImpl withdrawConfirmFragmentSubcomponentImpl = this;

    private WithdrawConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawConfirmFragment withdrawConfirmFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawConfirmFragment arg0) {
      injectWithdrawConfirmFragment(arg0);
    }

    /**
     * Members are set one at a time in this order. If a provider's get() throws, the members after
     * it stay unset and the exception leaves inject.
     */
    private WithdrawConfirmFragment injectWithdrawConfirmFragment(WithdrawConfirmFragment instance) {
      WithdrawConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      WithdrawConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      WithdrawConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Sets Proton, AppExecutors and the view-model factory on a TokenFragment.
   */
  private static final class TokenFragmentSubcomponentImpl implements FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final TokenFragmentSubcomponentImpl tokenFragmentSubcomponentImpl = this;

    private TokenFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        TokenFragment tokenFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(TokenFragment arg0) {
      injectTokenFragment(arg0);
    }

    private TokenFragment injectTokenFragment(TokenFragment instance) {
      TokenFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      TokenFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      TokenFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets the four members MarketsFragment gets through DashboardFragment's injector.
   */
  private static final class MarketsFragmentSubcomponentImpl implements FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final MarketsFragmentSubcomponentImpl marketsFragmentSubcomponentImpl = this;

    private MarketsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        MarketsFragment marketsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(MarketsFragment arg0) {
      injectMarketsFragment(arg0);
    }

    /**
     * MarketsFragment goes through DashboardFragment's injector, so MarketsFragment must be
     * accepted wherever that injector takes its fragment. Only the members that injector knows are
     * set, so a member handled only by a MarketsFragment injector would stay unset here.
     */
    private MarketsFragment injectMarketsFragment(MarketsFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Sets the same four members as for MarketsFragment, also through DashboardFragment's injector.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private SettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SettingsFragment settingsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragment arg0) {
      injectSettingsFragment(arg0);
    }

    /**
     * Same rule as for MarketsFragment: only DashboardFragment's members are filled, in the same
     * order.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Sets the view-model factory, Prefs, Proton and AppExecutors on a ProfileSettingsFragment.
   */
  private static final class ProfileSettingsFragmentSubcomponentImpl implements FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ProfileSettingsFragmentSubcomponentImpl profileSettingsFragmentSubcomponentImpl = this;

    private ProfileSettingsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ProfileSettingsFragment profileSettingsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ProfileSettingsFragment arg0) {
      injectProfileSettingsFragment(arg0);
    }

    /**
     * Same four members as the dashboard-based fragments, but through ProfileSettingsFragment's
     * own injector and with Prefs set before Proton.
     */
    private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment instance) {
      ProfileSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ProfileSettingsFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      ProfileSettingsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ProfileSettingsFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Exists so this fragment can go through the same inject call as the other fragments even though
   * nothing is set on it.
   */
  private static final class BackupPrivateKeyWarningFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyWarningFragmentSubcomponentImpl backupPrivateKeyWarningFragmentSubcomponentImpl = this;

    private BackupPrivateKeyWarningFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyWarningFragment backupPrivateKeyWarningFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    /**
     * Passing a fragment here leaves it unchanged, whatever its state.
     */
    @Override
    public void inject(BackupPrivateKeyWarningFragment arg0) {
      // This fragment has no injected members.
    }
  }

  /**
   * Sets the view-model factory, Proton and Prefs on a BackupPrivateKeyFragment.
   */
  private static final class BackupPrivateKeyFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyFragmentSubcomponentImpl backupPrivateKeyFragmentSubcomponentImpl = this;

    private BackupPrivateKeyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyFragment backupPrivateKeyFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(BackupPrivateKeyFragment arg0) {
      injectBackupPrivateKeyFragment(arg0);
    }

    private BackupPrivateKeyFragment injectBackupPrivateKeyFragment(
        BackupPrivateKeyFragment instance) {
      BackupPrivateKeyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BackupPrivateKeyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      BackupPrivateKeyFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Sets the view-model factory, Proton and Prefs on a BackupPrivateKeyPasswordFragment.
   */
  private static final class BackupPrivateKeyPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final BackupPrivateKeyPasswordFragmentSubcomponentImpl backupPrivateKeyPasswordFragmentSubcomponentImpl =
        this;

    private BackupPrivateKeyPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        BackupPrivateKeyPasswordFragment backupPrivateKeyPasswordFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(BackupPrivateKeyPasswordFragment arg0) {
      injectBackupPrivateKeyPasswordFragment(arg0);
    }

    private BackupPrivateKeyPasswordFragment injectBackupPrivateKeyPasswordFragment(
        BackupPrivateKeyPasswordFragment instance) {
      BackupPrivateKeyPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      BackupPrivateKeyPasswordFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      BackupPrivateKeyPasswordFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view-model factory on a ChangePasswordFragment.
   */
  private static final class ChangePasswordFragmentSubcomponentImpl implements FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl =
        this;

    private ChangePasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ChangePasswordFragment changePasswordFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChangePasswordFragment arg0) {
      injectChangePasswordFragment(arg0);
    }

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      ChangePasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets the view-model factory and Proton on a ChangePasswordVerifyFragment.
   */
  private static final class ChangePasswordVerifyFragmentSubcomponentImpl implements FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ChangePasswordVerifyFragmentSubcomponentImpl changePasswordVerifyFragmentSubcomponentImpl =
        this;

    private ChangePasswordVerifyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ChangePasswordVerifyFragment changePasswordVerifyFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChangePasswordVerifyFragment arg0) {
      injectChangePasswordVerifyFragment(arg0);
    }

    private ChangePasswordVerifyFragment injectChangePasswordVerifyFragment(
        ChangePasswordVerifyFragment instance) {
      ChangePasswordVerifyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ChangePasswordVerifyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * Sets only Proton on an AuthorizationsFragment; it receives no view-model factory from this
   * component.
   */
  private static final class AuthorizationsFragmentSubcomponentImpl implements FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final AuthorizationsFragmentSubcomponentImpl authorizationsFragmentSubcomponentImpl =
        this;

    private AuthorizationsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        AuthorizationsFragment authorizationsFragmentArg) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthorizationsFragment arg0) {
      injectAuthorizationsFragment(arg0);
    }

    private AuthorizationsFragment injectAuthorizationsFragment(AuthorizationsFragment instance) {
      AuthorizationsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }
}
