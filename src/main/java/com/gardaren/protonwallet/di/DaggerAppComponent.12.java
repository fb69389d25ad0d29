package com.gardaren.protonwallet.di;
import com.gardaren.protonwallet.ui.AuthorizationsFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyPasswordFragment;
import com.gardaren.protonwallet.ui.BackupPrivateKeyWarningFragment;
import com.gardaren.protonwallet.ui.ChangePasswordFragment;
import com.gardaren.protonwallet.ui.ChangePasswordVerifyFragment;
import com.gardaren.protonwallet.ui.ConnectionsFragment;
import com.gardaren.protonwallet.ui.DAppBrowserFragment;
import com.gardaren.protonwallet.ui.ResetPasswordFragment;
import com.gardaren.protonwallet.ui.ResetPasswordRequestFragment;
import com.gardaren.protonwallet.ui.ScanFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;
import com.gardaren.protonwallet.ui.SendTokenToFragment;
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;
import dagger.internal.Preconditions;

/**
 * Root of the injection graph. Each fragment factory below holds this root and one
 * ProtonWalletActivity subcomponent, and hands both on unchanged to every subcomponent it creates.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Points to this same instance, so the root can be passed on under the name its nested classes
   * use for it.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for VerifyAccountStartFragment. The fragment argument is checked by the factory
   * but never stored, since inject has nothing to set.
   */
  private static final class VerifyAccountStartFragmentSubcomponentImpl
      implements FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent {
    /**
     * Points to this same instance, matching the self reference kept by the root.
     */
    private final VerifyAccountStartFragmentSubcomponentImpl verifyAccountStartFragmentSubcomponentImpl =
        this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountStartFragmentSubcomponentImpl(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountStartFragment verifyAccountStartFragmentArg) {
      // Both parent references are kept even though inject uses neither. They link this
      // subcomponent to the root and to the activity subcomponent whose factory created it.
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    // The fragment has no injected members.
    @Override
    public void inject(VerifyAccountStartFragment fragment) {
    }
  }

  /**
   * Factory bound to a single activity subcomponent. Every subcomponent it creates gets that
   * activity as its parent.
   */
  private static final class VerifyAccountStartFragmentSubcomponentFactory
      implements FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The parent references are stored as given, without a null check. Only the fragment passed to
     * create is checked.
     */
    private VerifyAccountStartFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent create(
        VerifyAccountStartFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so the subcomponent never receives null. Every create method in this class applies the
      // same check.
      Preconditions.checkNotNull(fragment);
      // Each call builds a new subcomponent and nothing is cached. Two calls for the same fragment
      // give two separate instances that share the same root and activity parents.
      return new VerifyAccountStartFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for ScanFragment. Like the others it takes only the root and activity, so its
   * subcomponents share nothing with the other screens apart from those two parents.
   */
  private static final class ScanFragmentSubcomponentFactory
      implements FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent create(
        ScanFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScanFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for DAppBrowserFragment. A new subcomponent is built for each fragment instance passed
   * in.
   */
  private static final class DAppBrowserFragmentSubcomponentFactory
      implements FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DAppBrowserFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent create(
        DAppBrowserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DAppBrowserFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SendTokenConfirmFragment, SendTokenAmountFragment and SendTokenToFragment each have their own
   * factory. Their subcomponents are therefore separate, and anything they share has to come from
   * the activity or the root.
   */
  private static final class SendTokenConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenConfirmFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent create(
        SendTokenConfirmFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SendTokenAmountFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenAmountFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent create(
        SendTokenAmountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenAmountFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SendTokenToFragmentSubcomponentFactory
      implements FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenToFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent create(
        SendTokenToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SendTokenToFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ResetPasswordFragment and ResetPasswordRequestFragment have separate factories. Neither
   * subcomponent is a parent of the other.
   */
  private static final class ResetPasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeResetPasswordFragment.ResetPasswordFragmentSubcomponent create(
        ResetPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ResetPasswordRequestFragmentSubcomponentFactory
      implements FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ResetPasswordRequestFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeResetPasswordRequestFragment.ResetPasswordRequestFragmentSubcomponent create(
        ResetPasswordRequestFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ResetPasswordRequestFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the ConnectionFragment screens nested inside the connections screen. It is one
   * level deeper than the other factories because it also keeps a ConnectionsFragment
   * subcomponent, so each subcomponent it builds sits under that connections scope as well as
   * under the activity scope and the root.
   */
  private static final class ConnectionFragmentSubcomponentFactory
      implements ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl;

    /**
     * All three parents must come from the same chain: the connections subcomponent given here
     * should belong to the activity subcomponent given alongside it.
     */
    private ConnectionFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ConnectionsFragmentSubcomponentImpl connectionsFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.connectionsFragmentSubcomponentImpl = connectionsFragmentSubcomponentImpl;
    }

    /**
     * Returns the nested subcomponent type from ConnectionsFragmentsModule rather than from
     * FragmentModule, which is where the connections scope adds its own children.
     */
    @Override
    public ConnectionsFragmentsModule_ContributeConnectionFragment.ConnectionFragmentSubcomponent create(
        ConnectionsFragment.ConnectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // The parents go in from outermost to innermost: root, activity, connections, then the
      // fragment itself.
      return new ConnectionFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, connectionsFragmentSubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for the connections screen. The subcomponents it builds are the kind of parent that
   * ConnectionFragmentSubcomponentFactory takes for the nested screens.
   */
  private static final class ConnectionsFragmentSubcomponentFactory
      implements FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ConnectionsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeConnectionsFragment.ConnectionsFragmentSubcomponent create(
        ConnectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectionsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Factory for AuthorizationsFragment, bound to the activity subcomponent it was given.
   */
  private static final class AuthorizationsFragmentSubcomponentFactory
      implements FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private AuthorizationsFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeAuthorizationsFragment.AuthorizationsFragmentSubcomponent create(
        AuthorizationsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AuthorizationsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * ChangePasswordVerifyFragment and ChangePasswordFragment get independent subcomponents under
   * the same activity parent.
   */
  private static final class ChangePasswordVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ChangePasswordVerifyFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeChangePasswordVerifyFragment.ChangePasswordVerifyFragmentSubcomponent create(
        ChangePasswordVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordVerifyFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ChangePasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * BackupPrivateKeyPasswordFragment, BackupPrivateKeyFragment and BackupPrivateKeyWarningFragment
   * each get their own factory and their own subcomponent. None of these is nested under another.
   */
  private static final class BackupPrivateKeyPasswordFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyPasswordFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeBackupPrivateKeyPasswordFragment.BackupPrivateKeyPasswordFragmentSubcomponent create(
        BackupPrivateKeyPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyPasswordFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class BackupPrivateKeyFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeBackupPrivateKeyFragment.BackupPrivateKeyFragmentSubcomponent create(
        BackupPrivateKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class BackupPrivateKeyWarningFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private BackupPrivateKeyWarningFragmentSubcomponentFactory(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeBackupPrivateKeyWarningFragment.BackupPrivateKeyWarningFragmentSubcomponent create(
        BackupPrivateKeyWarningFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BackupPrivateKeyWarningFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }
}
