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
import com.gardaren.protonwallet.ui.DepositStatusesFragment_DepositStatusFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositStatusesFragment_MembersInjector;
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
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component behind AppComponent. It holds the providers that every nested subcomponent reads
 * directly, so these fields must be set before any activity or fragment is injected; otherwise the
 * reads below fail with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The nested subcomponent classes are static, so they get this reference passed in explicitly
     * rather than reaching the outer instance implicitly.
     */
    private final DaggerAppComponent appComponent = this;

    private Provider<Proton> provideProtonProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Read by each fragment subcomponent when it builds its injector map, so the activity entry
     * resolves to this one root-level provider.
     */
    private Provider<ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent.Factory> protonWalletActivitySubcomponentFactoryProvider;

    /**
     * Created once for each injected DepositStatusesFragment. Its injector map is the activity's
     * map plus one entry for DepositStatusesFragment.DepositStatusFragment, so the nested status
     * fragments can be injected only through this fragment's injector.
     */
    private static final class DepositStatusesFragmentSubcomponentImpl
            implements FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent {
        private Provider<DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent.Factory>
                depositStatusFragmentSubcomponentFactoryProvider;

        /**
         * The anonymous Provider in initialize captures this field, because inside that anonymous
         * class "this" means the Provider, not the subcomponent.
         */
        private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl = this;

        private final DaggerAppComponent appComponent;

        private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

        /**
         * The fragment argument is handed to initialize and not kept as a field.
         */
        private DepositStatusesFragmentSubcomponentImpl(
                DaggerAppComponent appComponent,
                ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
                DepositStatusesFragment depositStatusesFragmentParam) {
            this.appComponent = appComponent;
            this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

            // Must run in the constructor: the injector map reads
            // depositStatusFragmentSubcomponentFactoryProvider, and a map built before this
            // assignment would hold a null provider.
            initialize(depositStatusesFragmentParam);
        }

        // Injector factories for every injectable class, including the nested deposit status fragment.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 52 is a sizing hint matching the 51 activity-level entries plus the nested status
            // fragment. ImmutableMap.Builder.build() throws IllegalArgumentException on a
            // duplicate class key, so each class may appear only once. The raw Provider casts are
            // needed because generics are invariant: a Provider of a specific subcomponent factory
            // is not a Provider<AndroidInjector.Factory<?>>. A new map is built on every call, but
            // it holds providers, so no factory is created until a class is actually injected.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(52)
                    .put(ProtonWalletActivity.class,
                            (Provider) appComponent.protonWalletActivitySubcomponentFactoryProvider)
                    .put(LaunchingFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.launchingFragmentSubcomponentFactoryProvider)
                    .put(HomeFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.homeFragmentSubcomponentFactoryProvider)
                    .put(SignUpFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.signUpFragmentSubcomponentFactoryProvider)
                    .put(SignUpVerifyFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.signUpVerifyFragmentSubcomponentFactoryProvider)
                    .put(LoginFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.loginFragmentSubcomponentFactoryProvider)
                    .put(LoginVerifyFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.loginVerifyFragmentSubcomponentFactoryProvider)
                    .put(CreatePinFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.createPinFragmentSubcomponentFactoryProvider)
                    .put(PinFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.pinFragmentSubcomponentFactoryProvider)
                    .put(CreateChainPublicNameFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.createChainPublicNameFragmentSubcomponentFactoryProvider)
                    .put(CreateChainAccountFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.createChainAccountFragmentSubcomponentFactoryProvider)
                    .put(CreateChainLinkAccountFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.createChainLinkAccountFragmentSubcomponentFactoryProvider)
                    .put(ImportChainAccountFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.importChainAccountFragmentSubcomponentFactoryProvider)
                    .put(ImportWithPrivateKeyFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.importWithPrivateKeyFragmentSubcomponentFactoryProvider)
                    .put(ImportFromGoogleDriveFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.importFromGoogleDriveFragmentSubcomponentFactoryProvider)
                    .put(DashboardFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.dashboardFragmentSubcomponentFactoryProvider)
                    .put(WalletFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.walletFragmentSubcomponentFactoryProvider)
                    .put(SwapFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.swapFragmentSubcomponentFactoryProvider)
                    .put(SwapConfirmFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.swapConfirmFragmentSubcomponentFactoryProvider)
                    .put(DepositsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.depositsFragmentSubcomponentFactoryProvider)
                    .put(DepositFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.depositFragmentSubcomponentFactoryProvider)
                    .put(DepositStatusesFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.depositStatusesFragmentSubcomponentFactoryProvider)
                    .put(WithdrawAmountFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.withdrawAmountFragmentSubcomponentFactoryProvider)
                    .put(WithdrawStatusesFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.withdrawStatusesFragmentSubcomponentFactoryProvider)
                    .put(WithdrawAddressFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.withdrawAddressFragmentSubcomponentFactoryProvider)
                    .put(WithdrawConfirmFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.withdrawConfirmFragmentSubcomponentFactoryProvider)
                    .put(TokenFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.tokenFragmentSubcomponentFactoryProvider)
                    .put(MarketsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.marketsFragmentSubcomponentFactoryProvider)
                    .put(SettingsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.settingsFragmentSubcomponentFactoryProvider)
                    .put(ProfileSettingsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.profileSettingsFragmentSubcomponentFactoryProvider)
                    .put(BackupPrivateKeyWarningFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider)
                    .put(BackupPrivateKeyFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyFragmentSubcomponentFactoryProvider)
                    .put(BackupPrivateKeyPasswordFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider)
                    .put(ChangePasswordFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.changePasswordFragmentSubcomponentFactoryProvider)
                    .put(ChangePasswordVerifyFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.changePasswordVerifyFragmentSubcomponentFactoryProvider)
                    .put(AuthorizationsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.authorizationsFragmentSubcomponentFactoryProvider)
                    .put(ConnectionsFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.connectionsFragmentSubcomponentFactoryProvider)
                    .put(ResetPasswordRequestFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.resetPasswordRequestFragmentSubcomponentFactoryProvider)
                    .put(ResetPasswordFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.resetPasswordFragmentSubcomponentFactoryProvider)
                    .put(SendTokenToFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.sendTokenToFragmentSubcomponentFactoryProvider)
                    .put(SendTokenAmountFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.sendTokenAmountFragmentSubcomponentFactoryProvider)
                    .put(SendTokenConfirmFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.sendTokenConfirmFragmentSubcomponentFactoryProvider)
                    .put(DAppBrowserFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.dAppBrowserFragmentSubcomponentFactoryProvider)
                    .put(ScanFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.scanFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountStartFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountStartFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountCountryFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountCountryFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountSearchAddressFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountAddressFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountAddressFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountPersonalInfoFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider)
                    .put(VerifyAccountPublicNameFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.verifyAccountPublicNameFragmentSubcomponentFactoryProvider)
                    .put(ScanAddressFragment.class,
                            (Provider) protonWalletActivitySubcomponentImpl.scanAddressFragmentSubcomponentFactoryProvider)
                    .put(DepositStatusesFragment.DepositStatusFragment.class,
                            (Provider) depositStatusFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Returns a new DispatchingAndroidInjector each time it is called; none is cached on the
         * subcomponent.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument holds injectors keyed by class name and is empty here. Lookups
            // rely only on the class-keyed map, so a class absent from it cannot be injected
            // through this injector.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final DepositStatusesFragment depositStatusesFragmentParam) {
            // Built once per subcomponent, but each get() returns a new factory. Each of those
            // factories links the status-fragment subcomponents it creates back to this particular
            // DepositStatusesFragment subcomponent.
            this.depositStatusFragmentSubcomponentFactoryProvider =
                    new Provider<
                            DepositStatusesFragmentsModule_ContributeDepositStatusFragment
                                    .DepositStatusFragmentSubcomponent.Factory>() {
                        @Override
                        public DepositStatusesFragmentsModule_ContributeDepositStatusFragment
                                        .DepositStatusFragmentSubcomponent.Factory
                                get() {
                            // Passes the explicit self field rather than "this", which here would
                            // be the anonymous Provider.
                            return new DepositStatusFragmentSubcomponentFactory(
                                    appComponent,
                                    protonWalletActivitySubcomponentImpl,
                                    depositStatusesFragmentSubcomponentImpl);
                        }
                    };
        }

        @Override
        public void inject(DepositStatusesFragment fragment) {
            injectDepositStatusesFragment(fragment);
        }

        /**
         * Fills the three injected members in a fixed order: view model factory, Android injector,
         * then Proton. Each get() runs at injection time, so whether two fragments share an
         * instance depends on how those providers are bound.
         */
        private DepositStatusesFragment injectDepositStatusesFragment(
                DepositStatusesFragment instance) {
            DepositStatusesFragment_MembersInjector.injectViewModelFactory(
                    instance, appComponent.viewModelFactoryProvider.get());
            // A new dispatching injector is built for each injected fragment, carrying the map
            // with the nested status-fragment entry.
            DepositStatusesFragment_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            DepositStatusesFragment_MembersInjector.injectProton(
                    instance, appComponent.provideProtonProvider.get());
            return instance;
        }
    }

    /**
     * Created per DepositStatusesFragment.DepositStatusFragment through the factory supplied by
     * the enclosing DepositStatusesFragment subcomponent. It keeps references to the root, the
     * activity subcomponent and that parent subcomponent, but its injection reads only the root.
     */
    private static final class DepositStatusFragmentSubcomponentImpl
            implements DepositStatusesFragmentsModule_ContributeDepositStatusFragment
                    .DepositStatusFragmentSubcomponent {
        private final DepositStatusFragmentSubcomponentImpl depositStatusFragmentSubcomponentImpl =
                this;

        private final DaggerAppComponent appComponent;

        private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

        private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl;

        /**
         * The status fragment argument is not stored; injection receives the fragment again
         * through inject.
         */
        private DepositStatusFragmentSubcomponentImpl(
                DaggerAppComponent appComponent,
                ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
                DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImplParam,
                DepositStatusesFragment.DepositStatusFragment depositStatusFragmentParam) {
            this.appComponent = appComponent;
            this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
            this.depositStatusesFragmentSubcomponentImpl =
                    depositStatusesFragmentSubcomponentImplParam;
        }

        @Override
        public void inject(DepositStatusesFragment.DepositStatusFragment fragment) {
            injectDepositStatusFragment(fragment);
        }

        private DepositStatusesFragment.DepositStatusFragment injectDepositStatusFragment(
                DepositStatusesFragment.DepositStatusFragment instance) {
            // Proton is the only member set on the status fragment; it gets no view model factory
            // and no Android injector of its own.
            DepositStatusesFragment_DepositStatusFragment_MembersInjector.injectProton(
                    instance, appComponent.provideProtonProvider.get());
            return instance;
        }
    }
}
