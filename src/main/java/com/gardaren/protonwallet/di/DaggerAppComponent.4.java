package com.gardaren.protonwallet.di;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;
import com.gardaren.protonwallet.common.Prefs;
import com.gardaren.protonwallet.ui.DAppBrowserFragment;
import com.gardaren.protonwallet.ui.DAppBrowserFragment_MembersInjector;
import com.gardaren.protonwallet.ui.DashboardFragment_MembersInjector;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.ui.ProtonWalletActivity_MembersInjector;
import com.gardaren.protonwallet.ui.ScanAddressFragment;
import com.gardaren.protonwallet.ui.ScanFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment;
import com.gardaren.protonwallet.ui.SendTokenAmountFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment;
import com.gardaren.protonwallet.ui.SendTokenConfirmFragment_MembersInjector;
import com.gardaren.protonwallet.ui.SendTokenToFragment;
import com.gardaren.protonwallet.ui.SendTokenToFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment;
import com.gardaren.protonwallet.ui.VerifyAccountCountryFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountPersonalInfoFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment;
import com.gardaren.protonwallet.ui.VerifyAccountPublicNameFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment;
import com.gardaren.protonwallet.ui.VerifyAccountSearchAddressFragment_MembersInjector;
import com.gardaren.protonwallet.ui.VerifyAccountStartFragment;
import com.gardaren.protonwallet.viewmodel.ViewModelFactory;

import javax.inject.Provider;

/**
 * Root of the object graph. It owns the app-wide providers, and every subcomponent below reads
 * them through its appComponent field, so all screens draw their dependencies from the same
 * provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<PlacesClient> providePlacesClientProvider;

  private Provider<Prefs> providePrefsProvider;

  private Provider<Proton> provideProtonProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Self reference handed to each subcomponent so nested classes reach the root's providers
   * through a named field.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Subcomponent for the activity. Fragment subcomponents keep a reference to it as their parent,
   * so their lifetime is tied to the activity they run in.
   */
  private static final class ProtonWalletActivitySubcomponentImpl implements ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent {
    private final DaggerAppComponent appComponent;

    @Override
    public void inject(ProtonWalletActivity activity) {
      // Nothing is set on the activity until this runs, so the activity has to call it before
      // reading its injected fields.
      injectProtonWalletActivity(activity);
    }

    private ProtonWalletActivity injectProtonWalletActivity(ProtonWalletActivity instance) {
      // The android injector is set first. The fragments hosted by this activity are injected
      // through it, so it must exist before they attach.
      ProtonWalletActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Each injection calls get() on the provider again. Whether callers share one Prefs instance
      // depends on how providePrefsProvider was built, not on this call.
      ProtonWalletActivity_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  /**
   * The fragment passed to the constructor is not stored. Only the root and the parent activity
   * subcomponent are kept.
   */
  private static final class ScanAddressFragmentSubcomponentImpl implements FragmentModule_ContributeScanAddressFragment.ScanAddressFragmentSubcomponent {
    private final ScanAddressFragmentSubcomponentImpl scanAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ScanAddressFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    /**
     * No members are set here. A field added to ScanAddressFragment for injection stays null until
     * a matching call is placed in this method.
     */
    @Override
    public void inject(ScanAddressFragment fragment) {
    }
  }

  private static final class VerifyAccountPublicNameFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountPublicNameFragment.VerifyAccountPublicNameFragmentSubcomponent {
    private final VerifyAccountPublicNameFragmentSubcomponentImpl verifyAccountPublicNameFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPublicNameFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountPublicNameFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountPublicNameFragment fragment) {
      injectVerifyAccountPublicNameFragment(fragment);
    }

    /**
     * Each call sets one field and has no effect on the others, so the order of these calls does
     * not matter. Both fields are filled before inject returns.
     */
    private VerifyAccountPublicNameFragment injectVerifyAccountPublicNameFragment(
        VerifyAccountPublicNameFragment instance) {
      VerifyAccountPublicNameFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      VerifyAccountPublicNameFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  private static final class VerifyAccountPersonalInfoFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountPersonalInfoFragment.VerifyAccountPersonalInfoFragmentSubcomponent {
    private final VerifyAccountPersonalInfoFragmentSubcomponentImpl verifyAccountPersonalInfoFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountPersonalInfoFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountPersonalInfoFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    /**
     * No members are set here. VerifyAccountPersonalInfoFragment gets nothing from the graph
     * through this path.
     */
    @Override
    public void inject(VerifyAccountPersonalInfoFragment fragment) {
    }
  }

  private static final class VerifyAccountAddressFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountAddressFragment.VerifyAccountAddressFragmentSubcomponent {
    private final VerifyAccountAddressFragmentSubcomponentImpl verifyAccountAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountAddressFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountAddressFragment fragment) {
      injectVerifyAccountAddressFragment(fragment);
    }

    /**
     * This fragment receives a PlacesClient alongside its view model factory, taken from the root
     * provider rather than built per fragment.
     */
    private VerifyAccountAddressFragment injectVerifyAccountAddressFragment(
        VerifyAccountAddressFragment instance) {
      VerifyAccountAddressFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      VerifyAccountAddressFragment_MembersInjector.injectPlacesClient(instance, appComponent.providePlacesClientProvider.get());
      return instance;
    }
  }

  private static final class VerifyAccountSearchAddressFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountSearchAddressFragment.VerifyAccountSearchAddressFragmentSubcomponent {
    private final VerifyAccountSearchAddressFragmentSubcomponentImpl verifyAccountSearchAddressFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountSearchAddressFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountSearchAddressFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountSearchAddressFragment fragment) {
      injectVerifyAccountSearchAddressFragment(fragment);
    }

    /**
     * Only the PlacesClient is set here. This fragment receives no view model factory, so it
     * cannot get one through injection.
     */
    private VerifyAccountSearchAddressFragment injectVerifyAccountSearchAddressFragment(
        VerifyAccountSearchAddressFragment instance) {
      VerifyAccountSearchAddressFragment_MembersInjector.injectPlacesClient(instance, appComponent.providePlacesClientProvider.get());
      return instance;
    }
  }

  private static final class VerifyAccountCountryFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountCountryFragment.VerifyAccountCountryFragmentSubcomponent {
    private final VerifyAccountCountryFragmentSubcomponentImpl verifyAccountCountryFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountCountryFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountCountryFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(VerifyAccountCountryFragment fragment) {
      injectVerifyAccountCountryFragment(fragment);
    }

    /**
     * The view model factory is the only member this fragment receives.
     */
    private VerifyAccountCountryFragment injectVerifyAccountCountryFragment(
        VerifyAccountCountryFragment instance) {
      VerifyAccountCountryFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class VerifyAccountStartFragmentSubcomponentImpl implements FragmentModule_ContributeVerifyAccountStartFragment.VerifyAccountStartFragmentSubcomponent {
    private final VerifyAccountStartFragmentSubcomponentImpl verifyAccountStartFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private VerifyAccountStartFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        VerifyAccountStartFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    /**
     * No members are set here. VerifyAccountStartFragment gets nothing from the graph through this
     * path.
     */
    @Override
    public void inject(VerifyAccountStartFragment fragment) {
    }
  }

  private static final class ScanFragmentSubcomponentImpl implements FragmentModule_ContributeScanFragment.ScanFragmentSubcomponent {
    private final ScanFragmentSubcomponentImpl scanFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ScanFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        ScanFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(ScanFragment fragment) {
      injectScanFragment(fragment);
    }

    /**
     * ScanFragment is filled through DashboardFragment's members injector. It therefore receives
     * exactly the fields declared for DashboardFragment: factory, Proton, Prefs and executors. It
     * must stay assignable to the type those methods accept.
     */
    private ScanFragment injectScanFragment(ScanFragment instance) {
      DashboardFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DashboardFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      DashboardFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      // AppExecutors comes from the root, so this fragment shares its executors with every other
      // screen that uses the same provider.
      DashboardFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      return instance;
    }
  }

  private static final class DAppBrowserFragmentSubcomponentImpl implements FragmentModule_ContributeDAppBrowserFragment.DAppBrowserFragmentSubcomponent {
    private final DAppBrowserFragmentSubcomponentImpl dAppBrowserFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DAppBrowserFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        DAppBrowserFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(DAppBrowserFragment fragment) {
      injectDAppBrowserFragment(fragment);
    }

    /**
     * The browser fragment receives executors as well as Proton. It is one of only two screens
     * here that are given AppExecutors.
     */
    private DAppBrowserFragment injectDAppBrowserFragment(DAppBrowserFragment instance) {
      DAppBrowserFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      DAppBrowserFragment_MembersInjector.injectAppExecutors(instance, appComponent.appExecutorsProvider.get());
      DAppBrowserFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  private static final class SendTokenConfirmFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenConfirmFragment.SendTokenConfirmFragmentSubcomponent {
    private final SendTokenConfirmFragmentSubcomponentImpl sendTokenConfirmFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenConfirmFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenConfirmFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenConfirmFragment fragment) {
      injectSendTokenConfirmFragment(fragment);
    }

    /**
     * The confirm step is the only send-flow screen that receives Prefs. The amount and recipient
     * steps get fewer members.
     */
    private SendTokenConfirmFragment injectSendTokenConfirmFragment(SendTokenConfirmFragment instance) {
      SendTokenConfirmFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SendTokenConfirmFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      SendTokenConfirmFragment_MembersInjector.injectPrefs(instance, appComponent.providePrefsProvider.get());
      return instance;
    }
  }

  private static final class SendTokenAmountFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenAmountFragment.SendTokenAmountFragmentSubcomponent {
    private final SendTokenAmountFragmentSubcomponentImpl sendTokenAmountFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenAmountFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenAmountFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenAmountFragment fragment) {
      injectSendTokenAmountFragment(fragment);
    }

    /**
     * Proton and the view model factory are set, but Prefs is not, so this screen cannot read
     * preferences through an injected field.
     */
    private SendTokenAmountFragment injectSendTokenAmountFragment(SendTokenAmountFragment instance) {
      SendTokenAmountFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      SendTokenAmountFragment_MembersInjector.injectProton(instance, appComponent.provideProtonProvider.get());
      return instance;
    }
  }

  private static final class SendTokenToFragmentSubcomponentImpl implements FragmentModule_ContributeSendTokenToFragment.SendTokenToFragmentSubcomponent {
    private final SendTokenToFragmentSubcomponentImpl sendTokenToFragmentSubcomponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SendTokenToFragmentSubcomponentImpl(DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl,
        SendTokenToFragment fragment) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;

    }

    @Override
    public void inject(SendTokenToFragment fragment) {
      injectSendTokenToFragment(fragment);
    }

    /**
     * Only the view model factory is set. Anything else this fragment needs must come through the
     * view models it creates.
     */
    private SendTokenToFragment injectSendTokenToFragment(SendTokenToFragment instance) {
      SendTokenToFragment_MembersInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryProvider.get());
      return instance;
    }
  }
}
