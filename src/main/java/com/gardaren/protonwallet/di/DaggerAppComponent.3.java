package com.gardaren.protonwallet.di;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;

import javax.inject.Provider;

/**
 * Root of the app's injection graph. It implements AppComponent and nests the subcomponent that
 * serves ProtonWalletActivity and every fragment that activity hosts.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Holds this under a name. Inside the anonymous Provider classes below, a bare this means the
   * Provider itself, not the component, so the component is passed through this field instead.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent bound to one ProtonWalletActivity instance. It keeps one Provider per fragment
   * type. Each fragment factory it hands out is built from the root component and this
   * subcomponent, so a fragment can be given bindings from both levels.
   */
  private static final class ProtonWalletActivitySubcomponentImpl
      implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent {
    /**
     * Every Provider field here stays null until initialize assigns it, so initialize must finish
     * before any fragment of this activity asks for its factory. A fragment type is wired by a
     * field and an assignment in initialize whose type arguments match it exactly.
     */
    private Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory>
        launchingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory>
        loginVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory>
        createPinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory>
        pinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory>
        createChainPublicNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory>
        createChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory>
        createChainLinkAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory>
        importChainAccountFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory>
        importWithPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory>
        importFromGoogleDriveFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory>
        dashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory>
        depositsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory>
        depositFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory>
        depositStatusesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory>
        marketsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>
        profileSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory>
        backupPrivateKeyWarningFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory>
        backupPrivateKeyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory>
        backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
        changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory>
        changePasswordVerifyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory>
        authorizationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory>
        connectionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory>
        dAppBrowserFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every fragment factory provider. Only the small Provider objects are created here;
     * no factory and no fragment subcomponent exists until some caller invokes get(). No provider
     * reads another, so the order of the assignments below has no effect on behaviour.
     */
    private void initialize(final ProtonWalletActivity protonWalletActivity) {
      // get() builds a new factory on every call and keeps no reference to it. Two lookups
      // therefore return two distinct factory objects, and callers must not rely on getting the
      // same instance back.
      this.launchingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory get() {
          // The root component goes first and the activity subcomponent second. Each anonymous
          // Provider also keeps an implicit reference to this subcomponent instance, so the
          // providers stay reachable exactly as long as the subcomponent that owns them.
          return new LaunchingFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The Provider's type argument, the return type of get() and the field type all name the
      // same Factory. Wiring one fragment's factory into another fragment's field is therefore
      // rejected when the code is compiled, not discovered when a fragment is injected.
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.signUpVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory get() {
          return new SignUpVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.loginVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory get() {
          return new LoginVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.createPinFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory get() {
          return new CreatePinFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.pinFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory get() {
          return new PinFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The module class is named ContributeCreatePublicNameFragment, while the subcomponent and
      // factory are named CreateChainPublicNameFragment. A rename on either side has to be
      // repeated in the field declaration, here and in get(), or the types stop lining up.
      this.createChainPublicNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent.Factory get() {
          return new CreateChainPublicNameFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // Same split as above: the module is ContributeCreateAccountFragment, but the subcomponent
      // and factory carry CreateChainAccount. Both spellings must be kept in step with their
      // declarations.
      this.createChainAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent.Factory get() {
          return new CreateChainAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.createChainLinkAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent.Factory get() {
          return new CreateChainLinkAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importChainAccountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent.Factory get() {
          return new ImportChainAccountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importWithPrivateKeyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent.Factory get() {
          return new ImportWithPrivateKeyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.importFromGoogleDriveFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent.Factory get() {
          return new ImportFromGoogleDriveFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory get() {
          return new DashboardFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.walletFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory get() {
          return new WalletFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.swapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory get() {
          return new SwapFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.swapConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory get() {
          return new SwapConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // Deposits and Deposit are separate fragment types with separate subcomponents and
      // factories. The plural one is wired here and the singular one just below, and neither can
      // stand in for the other.
      this.depositsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory get() {
          return new DepositsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.depositFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory get() {
          return new DepositFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // DepositStatuses has its own factory, separate from both Deposits and Deposit above.
      this.depositStatusesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory get() {
          return new DepositStatusesFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawAmountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory get() {
          return new WithdrawAmountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The withdraw flow is spread over four fragment types, Amount, Statuses, Address and
      // Confirm. Each has its own provider, so adding a step to that flow means adding another
      // field and assignment pair, not extending an existing one.
      this.withdrawStatusesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory get() {
          return new WithdrawStatusesFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory get() {
          return new WithdrawAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.withdrawConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory get() {
          return new WithdrawConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.tokenFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory get() {
          return new TokenFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.marketsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory get() {
          return new MarketsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
          return new SettingsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyWarningFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyWarningFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.backupPrivateKeyPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory get() {
          return new BackupPrivateKeyPasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // ChangePassword and ChangePasswordVerify get separate factories. A fragment injected
      // through one never receives the other's subcomponent.
      this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
          return new ChangePasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.changePasswordVerifyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory get() {
          return new ChangePasswordVerifyFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.authorizationsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory get() {
          return new AuthorizationsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.connectionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory get() {
          return new ConnectionsFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The two reset-password fragment types, Request and the plain one, each get their own
      // subcomponent factory, in the same pattern as the change-password pair above.
      this.resetPasswordRequestFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory get() {
          return new ResetPasswordRequestFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.resetPasswordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The send-token flow is split into To, Amount and Confirm fragment types, each with its own
      // factory.
      this.sendTokenToFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory get() {
          return new SendTokenToFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.sendTokenAmountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory get() {
          return new SendTokenAmountFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.sendTokenConfirmFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory get() {
          return new SendTokenConfirmFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.dAppBrowserFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory get() {
          return new DAppBrowserFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // Scan and ScanAddress, wired last in this method, are distinct fragment types. Each has its
      // own subcomponent and factory.
      this.scanFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory get() {
          return new ScanFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      // The verify-account flow covers six fragment types, Start, Country, SearchAddress, Address,
      // PersonalInfo and PublicName. Each one needs its own provider here before it can be
      // injected.
      this.verifyAccountStartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory get() {
          return new VerifyAccountStartFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountCountryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent.Factory get() {
          return new VerifyAccountCountryFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountSearchAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent.Factory get() {
          return new VerifyAccountSearchAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent.Factory get() {
          return new VerifyAccountAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountPersonalInfoFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent.Factory get() {
          return new VerifyAccountPersonalInfoFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.verifyAccountPublicNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent.Factory get() {
          return new VerifyAccountPublicNameFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
      this.scanAddressFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent.Factory get() {
          return new ScanAddressFragmentSubcomponentFactory(appComponent, protonWalletActivitySubcomponentImpl);
        }
      };
    }
  }
}
