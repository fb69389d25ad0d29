package com.gardaren.protonwallet.di;

import com.google.common.collect.ImmutableMap;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.ui.AuthorizationsFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;
import com.gardaren.protonwallet.ui.ConnectionsFragment;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;
import com.gardaren.protonwallet.ui.CreatePinFragment;
import com.gardaren.protonwallet.ui.DAppBrowserFragment;
import com.gardaren.protonwallet.ui.DashboardFragment;
import com.gardaren.protonwallet.ui.DepositFragment;
import com.gardaren.protonwallet.ui.DepositStatusesFragment;
import com.gardaren.protonwallet.ui.DepositsFragment;
import com.gardaren.protonwallet.ui.HomeFragment;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;
import com.gardaren.protonwallet.ui.LaunchingFragment;
import com.gardaren.protonwallet.ui.LoginFragment;
import com.gardaren.protonwallet.ui.LoginVerifyFragment;
import com.gardaren.protonwallet.ui.MarketsFragment;
import com.gardaren.protonwallet.ui.PinFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.ui.ResetPasswordFragment;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;
import com.gardaren.protonwallet.ui.ScanAddressFragment;
import com.gardaren.protonwallet.ui.ScanFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;
import com.gardaren.protonwallet.ui.SendTokenToFragment;
import com.gardaren.protonwallet.ui.SettingsFragment;
import com.gardaren.protonwallet.ui.SignUpFragment;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment;
import com.gardaren.protonwallet.ui.SwapConfirmFragment;
import com.gardaren.protonwallet.ui.SwapFragment;
import com.gardaren.protonwallet.ui.TokenFragment;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;
import com.gardaren.protonwallet.ui.WalletFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the injector map produce unchecked and rawtypes warnings, which this
 * annotation silences.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Also the first entry in the fragment-level injector map, so an injector handed to a fragment
  // can still resolve the activity.
  private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

  private Provider<Proton> provideProtonProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // A self-reference, so nested subcomponents receive the root through the same constructor
  // parameter they use for every other parent.
  private final DaggerAppComponent appComponent = this;

  // Injects WithdrawAmountFragment. It is a static nested class, so it keeps explicit references
  // to the root and activity subcomponents instead of an implicit outer instance.
  private static final class WithdrawAmountFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawAmountFragmentSubcomponentImpl withdrawAmountFragmentSubcomponentImpl = this;

    private WithdrawAmountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawAmountFragment withdrawAmountFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WithdrawAmountFragment fragment) {
      injectWithdrawAmountFragment(fragment);
    }

    /**
     * Each injection calls get() on the root providers. Those fields must be assigned before any
     * subcomponent injects, or get() throws a NullPointerException.
     */
    private WithdrawAmountFragment injectWithdrawAmountFragment(WithdrawAmountFragment instance) {
      WithdrawAmountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      WithdrawAmountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Injects WithdrawStatusesFragment. Unlike other fragment subcomponents it owns a child
  // subcomponent for WithdrawStatusesFragment.WithdrawStatusFragment, so it also supplies an
  // AndroidInjector to the fragment.
  private static final class WithdrawStatusesFragmentSubcomponentImpl implements FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl = this;

    private Provider<WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory> withdrawStatusFragmentSubcomponentFactoryProvider;

    private WithdrawStatusesFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragment withdrawStatusesFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // Must run in the constructor before any inject call. The injector map reads
      // withdrawStatusFragmentSubcomponentFactoryProvider, and a null value there makes
      // ImmutableMap throw a NullPointerException.
      initialize(withdrawStatusesFragment);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Maps each injectable class to the provider of its injector factory, so the dispatching
      // injector can pick a factory by the runtime class of the object being injected. The map
      // holds 52 entries: the activity, the 50 activity-level fragments, and this subcomponent's
      // own WithdrawStatusFragment. The 52 passed to builderWithExpectedSize is only a capacity
      // hint, so adding an entry will not break it. A key must not appear twice, because build()
      // throws IllegalArgumentException on a duplicate key. A value must not be null, so
      // withdrawStatusFragmentSubcomponentFactoryProvider must already be set. The raw (Provider)
      // casts are needed because each typed factory provider is not a subtype of
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(ProtonWalletActivity.class, (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider).put(LaunchingFragment.class, (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider).put(SignUpVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider).put(LoginVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider).put(CreatePinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider).put(CreateChainPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider).put(CreateChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider).put(CreateChainLinkAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider).put(ImportChainAccountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider).put(ImportWithPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider).put(ImportFromGoogleDriveFragment.class, (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider).put(DashboardFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider).put(WalletFragment.class, (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider).put(SwapFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider).put(SwapConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider).put(DepositsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider).put(DepositFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider).put(DepositStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider).put(WithdrawAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider).put(WithdrawConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider).put(TokenFragment.class, (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider).put(MarketsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider).put(SettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider).put(ProfileSettingsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyWarningFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider).put(BackupPrivateKeyPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider).put(ChangePasswordVerifyFragment.class, (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider).put(AuthorizationsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider).put(ConnectionsFragment.class, (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider).put(ResetPasswordRequestFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider).put(ResetPasswordFragment.class, (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider).put(SendTokenToFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider).put(SendTokenAmountFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider).put(SendTokenConfirmFragment.class, (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider).put(DAppBrowserFragment.class, (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider).put(ScanFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider).put(VerifyAccountStartFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider).put(VerifyAccountCountryFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider).put(VerifyAccountSearchAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider).put(VerifyAccountPersonalInfoFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider).put(VerifyAccountPublicNameFragment.class, (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider).put(ScanAddressFragment.class, (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider).put(WithdrawStatusesFragment.WithdrawStatusFragment.class, (Provider) withdrawStatusFragmentSubcomponentFactoryProvider).build();
    }

    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookups resolve only by Class and never by class name. A
      // new map and a new injector are built on every call, which here is once per inject.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawStatusesFragment withdrawStatusesFragment) {
      // The factory is created lazily and anew on each get(). It captures this subcomponent, so a
      // WithdrawStatusFragment subcomponent can reach its parent, the activity subcomponent and
      // the app component.
      this.withdrawStatusFragmentSubcomponentFactoryProvider = new Provider<WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory>() {
        @Override
        public WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory get() {
          return new WithdrawStatusFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragmentSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(WithdrawStatusesFragment fragment) {
      injectWithdrawStatusesFragment(fragment);
    }

    /**
     * Supplies the view model factory, the dispatching injector for child fragments, and the
     * Proton instance.
     */
    private WithdrawStatusesFragment injectWithdrawStatusesFragment(
        WithdrawStatusesFragment instance) {
      WithdrawStatusesFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      // The injector handed to the fragment can build injectors for its nested
      // WithdrawStatusFragment as well as every activity-level entry. A child fragment looking up
      // its injector through this parent therefore finds its factory here.
      WithdrawStatusesFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WithdrawStatusesFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  // Injects WithdrawStatusesFragment.WithdrawStatusFragment. It is built only through the factory
  // held by a WithdrawStatusesFragment subcomponent, so it keeps references to all three enclosing
  // components.
  private static final class WithdrawStatusFragmentSubcomponentImpl implements WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl;

    private final WithdrawStatusFragmentSubcomponentImpl withdrawStatusFragmentSubcomponentImpl = this;

    private WithdrawStatusFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl,
        WithdrawStatusesFragment.WithdrawStatusFragment withdrawStatusFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.withdrawStatusesFragmentSubcomponentImpl = withdrawStatusesFragmentSubcomponentImpl;


    }

    @Override
    public void inject(WithdrawStatusesFragment.WithdrawStatusFragment fragment) {
      injectWithdrawStatusFragment(fragment);
    }

    /**
     * Only the Proton instance is injected. This fragment receives no view model factory and no
     * child injector.
     */
    private WithdrawStatusesFragment.WithdrawStatusFragment injectWithdrawStatusFragment(WithdrawStatusesFragment.WithdrawStatusFragment instance) {
      WithdrawStatusesFragment_WithdrawStatusFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

}
