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
import com.gardaren.protonwallet.ui.ConnectionsFragment_ConnectionFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ConnectionsFragment_MembersInjector;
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
import com.gardaren.protonwallet.ui.ResetPasswordFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment_MembersInjector;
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
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph. It owns the app-wide providers, and every nested subcomponent reaches them through
 * the appComponent reference passed into its constructor.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This self reference is what gets handed to each subcomponent constructor, since the nested
   * classes are static and have no implicit outer instance.
   */
  private final DaggerAppComponent appComponent = this;

  private Provider<Proton> provideProtonProvider;

  private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Fragment-scoped graph for ResetPasswordFragment. It holds the root and activity graphs so
   * bindings resolve upward. The fragment passed to the constructor is not stored; members are set
   * only when inject is called.
   */
  private static final class ResetPasswordFragmentSubcomponentImpl implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent {
    private final ResetPasswordFragmentSubcomponentImpl resetPasswordFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ResetPasswordFragment resetPasswordFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment(resetPasswordFragment);
    }

    private ResetPasswordFragment injectResetPasswordFragment(
        ResetPasswordFragment instance) {
      // The view model factory is fetched from the root provider at injection time, so each inject
      // call asks the provider afresh rather than reusing a value cached here.
      ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped graph for ResetPasswordRequestFragment. It has the same shape as the reset
   * password graph: one member, the view model factory, taken from the root.
   */
  private static final class ResetPasswordRequestFragmentSubcomponentImpl implements FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent {
    private final ResetPasswordRequestFragmentSubcomponentImpl resetPasswordRequestFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordRequestFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ResetPasswordRequestFragment resetPasswordRequestFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public void inject(ResetPasswordRequestFragment resetPasswordRequestFragment) {
      injectResetPasswordRequestFragment(resetPasswordRequestFragment);
    }

    private ResetPasswordRequestFragment injectResetPasswordRequestFragment(
        ResetPasswordRequestFragment instance) {
      // The factory is taken from the root graph on each injection, the same provider the reset
      // password graph uses.
      ResetPasswordRequestFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-scoped graph for ConnectionsFragment. Unlike its siblings, it builds its own child
   * graph for the nested ConnectionFragment, so it needs initialize and a dispatching injector.
   */
  private static final class ConnectionsFragmentSubcomponentImpl implements FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent {
    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl = this;

    /**
     * The provider for the nested child factory is assigned in initialize, not at declaration,
     * because it captures this subcomponent and the enclosing graphs.
     */
    private Provider<ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory> connectionFragmentSubcomponentFactoryProvider;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ConnectionsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragment connectionsFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

      // initialize must run before any inject call. The map built for injection reads
      // connectionFragmentSubcomponentFactoryProvider, and a null value there would make
      // ImmutableMap's build() throw.
      initialize(connectionsFragment);
    }

    // Injector factories keyed by the Android class they inject, including the nested connection fragment.
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The size hint of 52 matches the number of put calls below, 51 activity and fragment
      // entries plus the nested connection fragment. Adding a key means raising it, though a wrong
      // hint only costs a resize. Guava's build() rejects duplicate keys and null values, so each
      // provider field read here must already be set and each class may appear once. The raw
      // Provider casts widen each specific subcomponent factory provider to the map's value type;
      // the nested entry needs a double cast because its field is declared in this class with a
      // concrete generic type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52).put(ProtonWalletActivity.class, ((Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)).put(LaunchingFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider)).put(SignUpFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider)).put(SignUpVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider)).put(LoginVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider)).put(CreatePinFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider)).put(PinFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider)).put(CreateChainPublicNameFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider)).put(CreateChainAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider)).put(CreateChainLinkAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider)).put(ImportChainAccountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider)).put(ImportWithPrivateKeyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider)).put(ImportFromGoogleDriveFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider)).put(DashboardFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider)).put(WalletFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider)).put(SwapFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider)).put(SwapConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider)).put(DepositsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider)).put(DepositFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider)).put(DepositStatusesFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAmountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider)).put(WithdrawStatusesFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider)).put(WithdrawAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider)).put(WithdrawConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider)).put(TokenFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider)).put(MarketsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider)).put(ProfileSettingsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyWarningFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider)).put(BackupPrivateKeyPasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider)).put(ChangePasswordVerifyFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider)).put(AuthorizationsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider)).put(ResetPasswordRequestFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider)).put(ResetPasswordFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider)).put(SendTokenToFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider)).put(SendTokenAmountFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider)).put(SendTokenConfirmFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider)).put(DAppBrowserFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider)).put(ScanFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider)).put(VerifyAccountStartFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider)).put(VerifyAccountCountryFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider)).put(VerifyAccountSearchAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider)).put(VerifyAccountPersonalInfoFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)).put(VerifyAccountPublicNameFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider)).put(ScanAddressFragment.class, ((Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider)).put(ConnectionsFragment.ConnectionFragment.class, ((Provider) (Provider) connectionFragmentSubcomponentFactoryProvider)).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A fresh map and DispatchingAndroidInjector are built on every call, so each
      // ConnectionsFragment instance gets its own injector. The second map is empty, so only the
      // class-keyed entries above can resolve an injection target.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The connectionsFragment argument is not read here. The provider closes over the three
     * enclosing graphs instead.
     */
    private void initialize(final ConnectionsFragment connectionsFragment) {
      // Each get() returns a new factory bound to this ConnectionsFragment subcomponent. That ties
      // every ConnectionFragment child graph to the parent ConnectionsFragment graph that created
      // it.
      this.connectionFragmentSubcomponentFactoryProvider = new Provider<ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory>() {
        @Override
        public ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory get() {
          return new ConnectionFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl, connectionsFragmentSubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ConnectionsFragment connectionsFragment) {
      injectConnectionsFragment(connectionsFragment);
    }

    private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
      // The dispatching injector lets ConnectionsFragment inject its nested ConnectionFragment
      // children through the map above, which also covers every activity-level fragment.
      ConnectionsFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Proton comes from the root graph's provider, the same one ConnectionFragment children use
      // at injection.
      ConnectionsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * Child graph for ConnectionsFragment.ConnectionFragment, one level below the
   * ConnectionsFragment graph. It keeps references to the root, the activity and the parent
   * fragment graphs so a lookup can reach any of them.
   */
  private static final class ConnectionFragmentSubcomponentImpl implements ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent {
    private final ConnectionFragmentSubcomponentImpl connectionFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl;

    /**
     * The fragment instance is not stored; it is only supplied again through inject.
     */
    private ConnectionFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl,
        ConnectionsFragment.ConnectionFragment connectionFragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.connectionsFragmentSubcomponentImpl = connectionsFragmentSubcomponentImpl;
    }

    @Override
    public void inject(ConnectionsFragment.ConnectionFragment connectionFragment) {
      injectConnectionFragment(connectionFragment);
    }

    private ConnectionsFragment.ConnectionFragment injectConnectionFragment(
        ConnectionsFragment.ConnectionFragment instance) {
      // Proton is the only member set on the nested fragment, and it resolves from the root graph.
      ConnectionsFragment_ConnectionFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }
}
