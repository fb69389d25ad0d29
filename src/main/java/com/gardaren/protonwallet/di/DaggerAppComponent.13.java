package com.gardaren.protonwallet.di;

import com.gardaren.protonwallet.ui.DepositFragment;
import com.gardaren.protonwallet.ui.DepositStatusesFragment;
import com.gardaren.protonwallet.ui.DepositsFragment;
import com.gardaren.protonwallet.ui.MarketsFragment;
import com.gardaren.protonwallet.ui.ProfileSettingsFragment;
import com.gardaren.protonwallet.ui.SettingsFragment;
import com.gardaren.protonwallet.ui.SwapConfirmFragment;
import com.gardaren.protonwallet.ui.SwapFragment;
import com.gardaren.protonwallet.ui.TokenFragment;
import com.gardaren.protonwallet.ui.WithdrawAddressFragment;
import com.gardaren.protonwallet.ui.WithdrawAmountFragment;
import com.gardaren.protonwallet.ui.WithdrawConfirmFragment;
import com.gardaren.protonwallet.ui.WithdrawStatusesFragment;
import dagger.internal.Preconditions;

/**
 * Holds, among others, the factories that create the fragment subcomponents of the app.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The factories are static nested classes with no implicit reference to an enclosing instance,
   * so this field is how the component hands itself explicitly to every factory and subcomponent
   * it builds.
   */
  private final DaggerAppComponent appComponent = this;



  /**
   * Factory for ProfileSettingsFragment subcomponents. It keeps the app component and the activity
   * subcomponent it was made with, so every fragment subcomponent it creates hangs under that one
   * activity subcomponent.
   */
  private static final class ProfileSettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can build this factory
     * and choose which activity subcomponent it binds to.
     */
    private ProfileSettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeProfileSettingsFragment.ProfileSettingsFragmentSubcomponent create(
        ProfileSettingsFragment profileSettingsFragment) {
      // Dagger's checkNotNull throws NullPointerException for a null fragment, so a missing
      // instance fails here instead of later inside the new subcomponent.
      Preconditions.checkNotNull(profileSettingsFragment);
      // A new subcomponent is built on every call and nothing is cached, so two fragment instances
      // never share one.
      return new ProfileSettingsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, profileSettingsFragment);
    }
  }

  /**
   * Factory for SettingsFragment subcomponents, bound to one activity subcomponent for its whole
   * life since both fields are final.
   */
  private static final class SettingsFragmentSubcomponentFactory
      implements FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SettingsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(
        SettingsFragment settingsFragment) {
      // A null fragment is rejected before any subcomponent is constructed.
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, settingsFragment);
    }
  }

  /**
   * Factory for MarketsFragment subcomponents, scoped under the activity subcomponent it was
   * given.
   */
  private static final class MarketsFragmentSubcomponentFactory
      implements FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private MarketsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeMarketsFragment.MarketsFragmentSubcomponent create(
        MarketsFragment marketsFragment) {
      Preconditions.checkNotNull(marketsFragment);
      return new MarketsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, marketsFragment);
    }
  }

  /**
   * Factory for TokenFragment subcomponents, scoped under the activity subcomponent it was given.
   */
  private static final class TokenFragmentSubcomponentFactory
      implements FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private TokenFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeTokenFragment.TokenFragmentSubcomponent create(
        TokenFragment tokenFragment) {
      Preconditions.checkNotNull(tokenFragment);
      return new TokenFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, tokenFragment);
    }
  }

  /**
   * Factory for WithdrawConfirmFragment subcomponents, scoped under the activity subcomponent it
   * was given.
   */
  private static final class WithdrawConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawConfirmFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeWithdrawConfirmFragment.WithdrawConfirmFragmentSubcomponent create(
        WithdrawConfirmFragment withdrawConfirmFragment) {
      Preconditions.checkNotNull(withdrawConfirmFragment);
      return new WithdrawConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawConfirmFragment);
    }
  }

  /**
   * Factory for WithdrawAddressFragment subcomponents, scoped under the activity subcomponent it
   * was given.
   */
  private static final class WithdrawAddressFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawAddressFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeWithdrawAddressFragment.WithdrawAddressFragmentSubcomponent create(
        WithdrawAddressFragment withdrawAddressFragment) {
      Preconditions.checkNotNull(withdrawAddressFragment);
      return new WithdrawAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawAddressFragment);
    }
  }

  /**
   * Factory for the status fragment nested in WithdrawStatusesFragment. Unlike the top-level
   * fragment factories, it also holds the WithdrawStatusesFragment subcomponent, so each status
   * subcomponent is built under that parent rather than directly under the activity subcomponent.
   */
  private static final class WithdrawStatusFragmentSubcomponentFactory
      implements WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl;

    private WithdrawStatusFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WithdrawStatusesFragmentSubcomponentImpl withdrawStatusesFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.withdrawStatusesFragmentSubcomponentImpl = withdrawStatusesFragmentSubcomponentImpl;
    }

    @Override
    public WithdrawStatusesFragmentsModule_ContributeWithdrawStatusFragment.WithdrawStatusFragmentSubcomponent create(
        WithdrawStatusesFragment.WithdrawStatusFragment withdrawStatusFragment) {
      Preconditions.checkNotNull(withdrawStatusFragment);
      // Every subcomponent created by one factory instance gets the same parent subcomponent, the
      // one given to the constructor, together with a fresh status fragment.
      return new WithdrawStatusFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragmentSubcomponentImpl, withdrawStatusFragment);
    }
  }

  /**
   * Factory for WithdrawStatusesFragment subcomponents. These are top-level fragment
   * subcomponents, created from the activity subcomponent alone.
   */
  private static final class WithdrawStatusesFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawStatusesFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeWithdrawStatusesFragment.WithdrawStatusesFragmentSubcomponent create(
        WithdrawStatusesFragment withdrawStatusesFragment) {
      Preconditions.checkNotNull(withdrawStatusesFragment);
      return new WithdrawStatusesFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawStatusesFragment);
    }
  }

  /**
   * Factory for WithdrawAmountFragment subcomponents, scoped under the activity subcomponent it
   * was given.
   */
  private static final class WithdrawAmountFragmentSubcomponentFactory
      implements FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WithdrawAmountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeWithdrawAmountFragment.WithdrawAmountFragmentSubcomponent create(
        WithdrawAmountFragment withdrawAmountFragment) {
      Preconditions.checkNotNull(withdrawAmountFragment);
      return new WithdrawAmountFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, withdrawAmountFragment);
    }
  }

  /**
   * Factory for the status fragment nested in DepositStatusesFragment. It carries the
   * DepositStatusesFragment subcomponent as a third link, so status subcomponents sit one level
   * below the screen that contains them.
   */
  private static final class DepositStatusFragmentSubcomponentFactory
      implements DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl;

    private DepositStatusFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositStatusesFragmentSubcomponentImpl depositStatusesFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositStatusesFragmentSubcomponentImpl = depositStatusesFragmentSubcomponentImpl;
    }

    @Override
    public DepositStatusesFragmentsModule_ContributeDepositStatusFragment.DepositStatusFragmentSubcomponent create(
        DepositStatusesFragment.DepositStatusFragment depositStatusFragment) {
      Preconditions.checkNotNull(depositStatusFragment);
      // All three parents are passed in outermost-first order: app component, activity
      // subcomponent, then the enclosing fragment subcomponent, followed by the fragment itself.
      return new DepositStatusFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositStatusesFragmentSubcomponentImpl, depositStatusFragment);
    }
  }

  /**
   * Factory for DepositStatusesFragment subcomponents, created from the activity subcomponent
   * alone.
   */
  private static final class DepositStatusesFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositStatusesFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeDepositStatusesFragment.DepositStatusesFragmentSubcomponent create(
        DepositStatusesFragment depositStatusesFragment) {
      Preconditions.checkNotNull(depositStatusesFragment);
      return new DepositStatusesFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositStatusesFragment);
    }
  }

  /**
   * Factory for the username fragment nested in DepositFragment. It holds the DepositFragment
   * subcomponent so the username subcomponent is created as its child.
   */
  private static final class DepositUsernameFragmentSubcomponentFactory
      implements DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositUsernameFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;
    }

    @Override
    public DepositFragmentsModule_ContributeDepositUsernameFragment.DepositUsernameFragmentSubcomponent create(
        DepositFragment.DepositUsernameFragment depositUsernameFragment) {
      Preconditions.checkNotNull(depositUsernameFragment);
      return new DepositUsernameFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl, depositUsernameFragment);
    }
  }

  /**
   * Factory for the address fragment nested in DepositFragment. Like the username factory, it
   * keeps the DepositFragment subcomponent it was built with and passes it to every subcomponent
   * it creates.
   */
  private static final class DepositAddressFragmentSubcomponentFactory
      implements DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private final DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl;

    private DepositAddressFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositFragmentSubcomponentImpl depositFragmentSubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
      this.depositFragmentSubcomponentImpl = depositFragmentSubcomponentImpl;
    }

    @Override
    public DepositFragmentsModule_ContributeDepositAddressFragment.DepositAddressFragmentSubcomponent create(
        DepositFragment.DepositAddressFragment depositAddressFragment) {
      Preconditions.checkNotNull(depositAddressFragment);
      return new DepositAddressFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragmentSubcomponentImpl, depositAddressFragment);
    }
  }

  /**
   * Factory for DepositFragment subcomponents, created from the activity subcomponent alone.
   */
  private static final class DepositFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeDepositFragment.DepositFragmentSubcomponent create(
        DepositFragment depositFragment) {
      Preconditions.checkNotNull(depositFragment);
      return new DepositFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositFragment);
    }
  }

  /**
   * Factory for DepositsFragment subcomponents, scoped under the activity subcomponent it was
   * given.
   */
  private static final class DepositsFragmentSubcomponentFactory
      implements FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DepositsFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent create(
        DepositsFragment depositsFragment) {
      Preconditions.checkNotNull(depositsFragment);
      return new DepositsFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, depositsFragment);
    }
  }

  /**
   * Factory for SwapConfirmFragment subcomponents, scoped under the activity subcomponent it was
   * given.
   */
  private static final class SwapConfirmFragmentSubcomponentFactory
      implements FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapConfirmFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent create(
        SwapConfirmFragment swapConfirmFragment) {
      Preconditions.checkNotNull(swapConfirmFragment);
      return new SwapConfirmFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, swapConfirmFragment);
    }
  }

  /**
   * Factory for SwapFragment subcomponents, scoped under the activity subcomponent it was given.
   */
  private static final class SwapFragmentSubcomponentFactory
      implements FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent create(
        SwapFragment swapFragment) {
      // As in every factory here, the null check runs before construction, so no subcomponent ever
      // holds a null fragment.
      Preconditions.checkNotNull(swapFragment);
      return new SwapFragmentSubcomponentImpl(appComponent, protonWalletActivitySubcomponentImpl, swapFragment);
    }
  }
}
