/*
 * Lists the fragment classes that can receive members injection through dagger.android. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for its return type and
 * put that subcomponent's factory into a map keyed by the fragment class; the method name itself
 * is never used. ActivityModule installs this module in the ProtonWalletActivity subcomponent, so
 * these fragment subcomponents are its children and can inject application singletons as well as
 * the activity instance. Four entries install a further module, giving nested fragment classes
 * their own injectors one level deeper.
 */
package com.gardaren.protonwallet.di

import com.gardaren.protonwallet.ui.AuthorizationsFragment
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment
import com.gardaren.protonwallet.ui.ChangePasswordFragment
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment
import com.gardaren.protonwallet.ui.ConnectionsFragment
import com.gardaren.protonwallet.ui.CreateChainAccountFragment
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment
import com.gardaren.protonwallet.ui.CreatePinFragment
import com.gardaren.protonwallet.ui.DAppBrowserFragment
import com.gardaren.protonwallet.ui.DashboardFragment
import com.gardaren.protonwallet.ui.DepositFragment
import com.gardaren.protonwallet.ui.DepositStatusesFragment
import com.gardaren.protonwallet.ui.DepositsFragment
import com.gardaren.protonwallet.ui.HomeFragment
import com.gardaren.protonwallet.ui.ImportChainAccountFragment
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment
import com.gardaren.protonwallet.ui.LaunchingFragment
import com.gardaren.protonwallet.ui.LoginFragment
import com.gardaren.protonwallet.ui.LoginVerifyFragment
import com.gardaren.protonwallet.ui.MarketsFragment
import com.gardaren.protonwallet.ui.PinFragment
import com.gardaren.protonwallet.ui.ProfileSettingsFragment
import com.gardaren.protonwallet.ui.ResetPasswordFragment
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment
import com.gardaren.protonwallet.ui.ScanAddressFragment
import com.gardaren.protonwallet.ui.ScanFragment
import com.gardaren.protonwallet.ui.SendTokenAmountFragment
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment
import com.gardaren.protonwallet.ui.SendTokenToFragment
import com.gardaren.protonwallet.ui.SettingsFragment
import com.gardaren.protonwallet.ui.SignUpFragment
import com.gardaren.protonwallet.ui.SignUpVerifyFragment
import com.gardaren.protonwallet.ui.SwapConfirmFragment
import com.gardaren.protonwallet.ui.SwapFragment
import com.gardaren.protonwallet.ui.TokenFragment
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment
import com.gardaren.protonwallet.ui.WalletFragment
import com.gardaren.protonwallet.ui.WithdrawAddressFragment
import com.gardaren.protonwallet.ui.WithdrawAmountFragment
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment
import dagger.android.ContributesAndroidInjector
import dagger.Module

/**
 * Injecting a fragment whose class has no entry here, or in a nested module reachable from where
 * it is looked up, fails at runtime because dagger.android finds no injector factory for it; the
 * same class listed twice in one graph is a duplicate map key and fails at compile time. A new
 * fragment needs one more abstract, parameterless method returning its type.
 */
@Module
abstract class FragmentModule {

    /**
     * No scope annotation is given, so each injection creates a fresh subcomponent, and unscoped
     * bindings inside it are not shared between fragment instances.
     */
    @ContributesAndroidInjector
    abstract fun contributeAuthorizationsFragment(): AuthorizationsFragment

    @ContributesAndroidInjector
    abstract fun contributeBackupPrivateKeyFragment(): BackupPrivateKeyFragment

    @ContributesAndroidInjector
    abstract fun contributeBackupPrivateKeyPasswordFragment(): BackupPrivateKeyPasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeBackupPrivateKeyWarningFragment(): BackupPrivateKeyWarningFragment

    @ContributesAndroidInjector
    abstract fun contributeChangePasswordFragment(): ChangePasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeChangePasswordVerifyFragment(): ChangePasswordVerifyFragment

    /**
     * This subcomponent installs ConnectionsFragmentsModule, so the factory for
     * ConnectionsFragment.ConnectionFragment exists only below it and not in the activity's
     * injector map.
     */
    @ContributesAndroidInjector(modules = [ConnectionsFragmentsModule::class])
    abstract fun contributeConnectionsFragment(): ConnectionsFragment

    /**
     * Only the return type matters: despite the method name, this registers
     * CreateChainAccountFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreateAccountFragment(): CreateChainAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeCreateChainLinkAccountFragment(): CreateChainLinkAccountFragment

    /**
     * Declaration order means nothing to Dagger; entries may be added anywhere in the class.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreatePinFragment(): CreatePinFragment

    /**
     * Likewise registers CreateChainPublicNameFragment regardless of the method name.
     */
    @ContributesAndroidInjector
    abstract fun contributeCreatePublicNameFragment(): CreateChainPublicNameFragment

    @ContributesAndroidInjector
    abstract fun contributeDAppBrowserFragment(): DAppBrowserFragment

    @ContributesAndroidInjector
    abstract fun contributeDashboardFragment(): DashboardFragment

    /**
     * This subcomponent installs DepositFragmentsModule, making DepositAddressFragment and
     * DepositUsernameFragment injectable only below DepositFragment.
     */
    @ContributesAndroidInjector(modules = [DepositFragmentsModule::class])
    abstract fun contributeDepositFragment(): DepositFragment

    /**
     * Same nesting for DepositStatusesFragment and its DepositStatusFragment child.
     */
    @ContributesAndroidInjector(modules = [DepositStatusesFragmentsModule::class])
    abstract fun contributeDepositStatusesFragment(): DepositStatusesFragment

    @ContributesAndroidInjector
    abstract fun contributeDepositsFragment(): DepositsFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeImportChainAccountFragment(): ImportChainAccountFragment

    @ContributesAndroidInjector
    abstract fun contributeImportFromGoogleDriveFragment(): ImportFromGoogleDriveFragment

    @ContributesAndroidInjector
    abstract fun contributeImportWithPrivateKeyFragment(): ImportWithPrivateKeyFragment

    @ContributesAndroidInjector
    abstract fun contributeLaunchingFragment(): LaunchingFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginFragment(): LoginFragment

    @ContributesAndroidInjector
    abstract fun contributeLoginVerifyFragment(): LoginVerifyFragment

    @ContributesAndroidInjector
    abstract fun contributeMarketsFragment(): MarketsFragment

    @ContributesAndroidInjector
    abstract fun contributePinFragment(): PinFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileSettingsFragment(): ProfileSettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordFragment(): ResetPasswordFragment

    @ContributesAndroidInjector
    abstract fun contributeResetPasswordRequestFragment(): ResetPasswordRequestFragment

    @ContributesAndroidInjector
    abstract fun contributeScanAddressFragment(): ScanAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeScanFragment(): ScanFragment

    @ContributesAndroidInjector
    abstract fun contributeSendTokenAmountFragment(): SendTokenAmountFragment

    @ContributesAndroidInjector
    abstract fun contributeSendTokenConfirmFragment(): SendTokenConfirmFragment

    @ContributesAndroidInjector
    abstract fun contributeSendTokenToFragment(): SendTokenToFragment

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpFragment(): SignUpFragment

    @ContributesAndroidInjector
    abstract fun contributeSignUpVerifyFragment(): SignUpVerifyFragment

    @ContributesAndroidInjector
    abstract fun contributeSwapConfirmFragment(): SwapConfirmFragment

    @ContributesAndroidInjector
    abstract fun contributeSwapFragment(): SwapFragment

    @ContributesAndroidInjector
    abstract fun contributeTokenFragment(): TokenFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountAddressFragment(): VerifyAccountAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountCountryFragment(): VerifyAccountCountryFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountPersonalInfoFragment(): VerifyAccountPersonalInfoFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountPublicNameFragment(): VerifyAccountPublicNameFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountSearchAddressFragment(): VerifyAccountSearchAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeVerifyAccountStartFragment(): VerifyAccountStartFragment

    @ContributesAndroidInjector
    abstract fun contributeWalletFragment(): WalletFragment

    @ContributesAndroidInjector
    abstract fun contributeWithdrawAddressFragment(): WithdrawAddressFragment

    @ContributesAndroidInjector
    abstract fun contributeWithdrawAmountFragment(): WithdrawAmountFragment

    @ContributesAndroidInjector
    abstract fun contributeWithdrawConfirmFragment(): WithdrawConfirmFragment

    /**
     * This subcomponent installs WithdrawStatusesFragmentsModule, the last of the four nested
     * injector modules, for its WithdrawStatusFragment child.
     */
    @ContributesAndroidInjector(modules = [WithdrawStatusesFragmentsModule::class])
    abstract fun contributeWithdrawStatusesFragment(): WithdrawStatusesFragment

}
