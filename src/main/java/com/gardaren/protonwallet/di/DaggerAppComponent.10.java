package com.gardaren.protonwallet.di;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DashboardFragment;
import com.gardaren.protonwallet.ui.DashboardFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DepositsFragment;
import com.gardaren.protonwallet.ui.DepositsFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SwapConfirmFragment;
import com.gardaren.protonwallet.ui.SwapConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SwapFragment;
import com.gardaren.protonwallet.ui.SwapFragment_MembersInjector;
import com.gardaren.protonwallet.ui.WalletFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Root component for the fragment subcomponents below. Each nested subcomponent reads these
 * provider fields through its appComponent reference when inject runs, not when it is built. So
 * the fields must be assigned before any fragment is injected; a provider still null at that point
 * throws NullPointerException from inside inject.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Whether each get() on these providers returns a new object or a shared one depends on how the
   * binding is scoped, not on this class. Fragments injected one after another may therefore
   * receive the same instance.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Proton> provideProtonProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This self reference is what every subcomponent constructor receives. The nested classes are
   * static and have no implicit outer instance, so this field is their only path to the providers.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Injects DepositsFragment with a ViewModelFactory and Proton only. It receives no Prefs and no
   * AppExecutors.
   */
  private static final class DepositsFragmentSubcomponentImpl implements FragmentModule_ContributeDepositsFragment.DepositsFragmentSubcomponent {
    private final DepositsFragmentSubcomponentImpl depositsFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    /**
     * The fragment passed here is not kept. Members are set only on the object later handed to
     * inject, which may be a different fragment.
     */
    private DepositsFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DepositsFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(DepositsFragment arg0) {
      injectDepositsFragment(arg0);}

    /**
     * Each get() runs before its setter, and the setters run one at a time. If a provider throws,
     * the earlier members stay set and the later ones stay null, leaving the fragment partly
     * injected.
     */
    private DepositsFragment injectDepositsFragment(DepositsFragment instance) {
      DepositsFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DepositsFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * SwapConfirmFragment gets Prefs in addition to the ViewModelFactory and Proton. This is unlike
   * SwapFragment, which gets only the first two.
   */
  private static final class SwapConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeSwapConfirmFragment.SwapConfirmFragmentSubcomponent {
    private final SwapConfirmFragmentSubcomponentImpl swapConfirmFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SwapConfirmFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SwapConfirmFragment arg0) {
      injectSwapConfirmFragment(arg0);}

    /**
     * The returned fragment is the same object as the argument, and inject ignores it. Callers see
     * the effect only through the fragment's own fields.
     */
    private SwapConfirmFragment injectSwapConfirmFragment(SwapConfirmFragment instance) {
      SwapConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SwapConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      SwapConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Injects SwapFragment with a ViewModelFactory and Proton only.
   */
  private static final class SwapFragmentSubcomponentImpl implements FragmentModule_ContributeSwapFragment.SwapFragmentSubcomponent {
    private final SwapFragmentSubcomponentImpl swapFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SwapFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SwapFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(SwapFragment arg0) {
      injectSwapFragment(arg0);}

    private SwapFragment injectSwapFragment(SwapFragment instance) {
      SwapFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SwapFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  /**
   * The WalletFragment binding is kept separate from DashboardFragment's, but it fills the same
   * four members. A dependency added to DashboardFragment's injection must also be added here, or
   * WalletFragment is left with that member unset.
   */
  private static final class WalletFragmentSubcomponentImpl implements FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent {
    private final WalletFragmentSubcomponentImpl walletFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WalletFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        WalletFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(WalletFragment arg0) {
      injectWalletFragment(arg0);}

    // WalletFragment's members are injected through the DashboardFragment injector.
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      // Same four providers in the same order as injectDashboardFragment. Keep both lists in step.
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Of all the fragments here, only DashboardFragment and WalletFragment receive AppExecutors.
   */
  private static final class DashboardFragmentSubcomponentImpl implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
    private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DashboardFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DashboardFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);}

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  /**
   * Injects the ViewModelFactory, Proton and Prefs. The three import and the two create-account
   * subcomponents that follow use this same set.
   */
  private static final class ImportFromGoogleDriveFragmentSubcomponentImpl implements FragmentModule_ContributeImportFromGoogleDriveFragment.ImportFromGoogleDriveFragmentSubcomponent {
    private final ImportFromGoogleDriveFragmentSubcomponentImpl importFromGoogleDriveFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportFromGoogleDriveFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportFromGoogleDriveFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportFromGoogleDriveFragment arg0) {
      injectImportFromGoogleDriveFragment(arg0);}

    private ImportFromGoogleDriveFragment injectImportFromGoogleDriveFragment(
        ImportFromGoogleDriveFragment instance) {
      ImportFromGoogleDriveFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportFromGoogleDriveFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportFromGoogleDriveFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Injects the ViewModelFactory, Proton and Prefs into ImportWithPrivateKeyFragment. No
   * AppExecutors are provided.
   */
  private static final class ImportWithPrivateKeyFragmentSubcomponentImpl implements FragmentModule_ContributeImportWithPrivateKeyFragment.ImportWithPrivateKeyFragmentSubcomponent {
    private final ImportWithPrivateKeyFragmentSubcomponentImpl importWithPrivateKeyFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportWithPrivateKeyFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportWithPrivateKeyFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportWithPrivateKeyFragment arg0) {
      injectImportWithPrivateKeyFragment(arg0);}

    private ImportWithPrivateKeyFragment injectImportWithPrivateKeyFragment(
        ImportWithPrivateKeyFragment instance) {
      ImportWithPrivateKeyFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportWithPrivateKeyFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportWithPrivateKeyFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Injects the ViewModelFactory, Proton and Prefs into ImportChainAccountFragment.
   */
  private static final class ImportChainAccountFragmentSubcomponentImpl implements FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent {
    private final ImportChainAccountFragmentSubcomponentImpl importChainAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportChainAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ImportChainAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(ImportChainAccountFragment arg0) {
      injectImportChainAccountFragment(arg0);}

    private ImportChainAccountFragment injectImportChainAccountFragment(
        ImportChainAccountFragment instance) {
      ImportChainAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      ImportChainAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      ImportChainAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Injects the ViewModelFactory, Proton and Prefs into CreateChainLinkAccountFragment.
   */
  private static final class CreateChainLinkAccountFragmentSubcomponentImpl implements FragmentModule_ContributeCreateChainLinkAccountFragment.CreateChainLinkAccountFragmentSubcomponent {
    private final CreateChainLinkAccountFragmentSubcomponentImpl createChainLinkAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainLinkAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainLinkAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainLinkAccountFragment arg0) {
      injectCreateChainLinkAccountFragment(arg0);}

    private CreateChainLinkAccountFragment injectCreateChainLinkAccountFragment(
        CreateChainLinkAccountFragment instance) {
      CreateChainLinkAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainLinkAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      CreateChainLinkAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Implements the subcomponent named ContributeCreateAccountFragment, yet injects
   * CreateChainAccountFragment. The module method name and the fragment class name differ, so
   * search by the fragment type.
   */
  private static final class CreateChainAccountFragmentSubcomponentImpl implements FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent {
    private final CreateChainAccountFragmentSubcomponentImpl createChainAccountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainAccountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainAccountFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainAccountFragment arg0) {
      injectCreateChainAccountFragment(arg0);}

    private CreateChainAccountFragment injectCreateChainAccountFragment(
        CreateChainAccountFragment instance) {
      CreateChainAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainAccountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      CreateChainAccountFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * Implements ContributeCreatePublicNameFragment for CreateChainPublicNameFragment. Only this
   * fragment receives Prefs without Proton.
   */
  private static final class CreateChainPublicNameFragmentSubcomponentImpl implements FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent {
    private final CreateChainPublicNameFragmentSubcomponentImpl createChainPublicNameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainPublicNameFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        CreateChainPublicNameFragment instance) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;


    }

    @Override
    public void inject(CreateChainPublicNameFragment arg0) {
      injectCreateChainPublicNameFragment(arg0);}

    private CreateChainPublicNameFragment injectCreateChainPublicNameFragment(
        CreateChainPublicNameFragment instance) {
      // Proton is never injected here. Any Proton field this fragment has stays at its default
      // after inject.
      CreateChainPublicNameFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      CreateChainPublicNameFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }
}
