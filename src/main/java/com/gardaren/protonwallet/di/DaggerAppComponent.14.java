package com.gardaren.protonwallet.di;

import android.app.Application;
import com.gardaren.protonwallet.ui.CreateChainAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainLinkAccountFragment;
import com.gardaren.protonwallet.ui.CreateChainPublicNameFragment;
import com.gardaren.protonwallet.ui.CreatePinFragment;
import com.gardaren.protonwallet.ui.DashboardFragment;
import com.gardaren.protonwallet.ui.HomeFragment;
import com.gardaren.protonwallet.ui.ImportChainAccountFragment;
import com.gardaren.protonwallet.ui.ImportFromGoogleDriveFragment;
import com.gardaren.protonwallet.ui.ImportWithPrivateKeyFragment;
import com.gardaren.protonwallet.ui.LaunchingFragment;
import com.gardaren.protonwallet.ui.LoginFragment;
import com.gardaren.protonwallet.ui.LoginVerifyFragment;
import com.gardaren.protonwallet.ui.PinFragment;
import com.gardaren.protonwallet.ui.ProtonWalletActivity;
import com.gardaren.protonwallet.ui.SignUpFragment;
import com.gardaren.protonwallet.ui.SignUpVerifyFragment;
import com.gardaren.protonwallet.ui.WalletFragment;
import dagger.internal.Preconditions;

/**
 * Root of the object graph. Every activity and fragment subcomponent below is handed this one
 * instance, so whatever the root holds is shared by all screens built from it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The same object as this. Nested factories and subcomponents take it as a constructor argument
   * so each of them reaches this root, never a second one.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Holds both the root and one activity subcomponent. Every WalletFragment graph it creates can
   * reach app-level and activity-level bindings, and is tied to that activity's subcomponent.
   */
  private static final class WalletFragmentSubcomponentFactory
      implements FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private WalletFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeWalletFragment.WalletFragmentSubcomponent create(
        WalletFragment fragment) {
      // Fails fast with NullPointerException on a null fragment, so the subcomponent never holds
      // null as its fragment.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent per call. Injecting the same fragment twice builds two separate graphs.
      return new WalletFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the other fragment factories: parent activity subcomponent plus root in, one new
   * subcomponent per fragment out.
   */
  private static final class DashboardFragmentSubcomponentFactory
      implements FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private DashboardFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeDashboardFragment.DashboardFragmentSubcomponent create(
        DashboardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DashboardFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The fragment is passed in by the caller; this factory does not look it up or check its state
   * beyond non-null.
   */
  private static final class ImportFromGoogleDriveFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportFromGoogleDriveFragment
          .ImportFromGoogleDriveFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportFromGoogleDriveFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeImportFromGoogleDriveFragment
            .ImportFromGoogleDriveFragmentSubcomponent
        create(ImportFromGoogleDriveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportFromGoogleDriveFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ImportWithPrivateKeyFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportWithPrivateKeyFragment
          .ImportWithPrivateKeyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportWithPrivateKeyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeImportWithPrivateKeyFragment
            .ImportWithPrivateKeyFragmentSubcomponent
        create(ImportWithPrivateKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportWithPrivateKeyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class ImportChainAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeImportChainAccountFragment
          .ImportChainAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private ImportChainAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeImportChainAccountFragment.ImportChainAccountFragmentSubcomponent create(
        ImportChainAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImportChainAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class CreateChainLinkAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreateChainLinkAccountFragment
          .CreateChainLinkAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainLinkAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeCreateChainLinkAccountFragment
            .CreateChainLinkAccountFragmentSubcomponent
        create(CreateChainLinkAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainLinkAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * CreateChainAccountFragment is bound through FragmentModule_ContributeCreateAccountFragment;
   * the module method name differs from the fragment name. Renaming either side must keep this
   * pairing.
   */
  private static final class CreateChainAccountFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreateAccountFragment
          .CreateChainAccountFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainAccountFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeCreateAccountFragment.CreateChainAccountFragmentSubcomponent create(
        CreateChainAccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainAccountFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * CreateChainPublicNameFragment is bound through
   * FragmentModule_ContributeCreatePublicNameFragment. The names differ here too, so match by the
   * interface, not by name.
   */
  private static final class CreateChainPublicNameFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreatePublicNameFragment
          .CreateChainPublicNameFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreateChainPublicNameFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeCreatePublicNameFragment.CreateChainPublicNameFragmentSubcomponent create(
        CreateChainPublicNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateChainPublicNameFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * PinFragment and CreatePinFragment each have their own factory and subcomponent. Bindings added
   * for one are not seen by the other unless they come from the activity or root.
   */
  private static final class PinFragmentSubcomponentFactory
      implements FragmentModule_ContributePinFragment.PinFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private PinFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributePinFragment.PinFragmentSubcomponent create(PinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PinFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class CreatePinFragmentSubcomponentFactory
      implements FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private CreatePinFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeCreatePinFragment.CreatePinFragmentSubcomponent create(
        CreatePinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreatePinFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * LoginVerifyFragment gets its own subcomponent, separate from LoginFragment's. The two
   * fragments share only what the activity and root provide.
   */
  private static final class LoginVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LoginVerifyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeLoginVerifyFragment.LoginVerifyFragmentSubcomponent create(
        LoginVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginVerifyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class LoginFragmentSubcomponentFactory
      implements FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeLoginFragment.LoginFragmentSubcomponent create(
        LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * SignUpVerifyFragment and SignUpFragment are likewise separate graphs that meet only at the
   * activity subcomponent and the root.
   */
  private static final class SignUpVerifyFragmentSubcomponentFactory
      implements FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SignUpVerifyFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSignUpVerifyFragment.SignUpVerifyFragmentSubcomponent create(
        SignUpVerifyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpVerifyFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class SignUpFragmentSubcomponentFactory
      implements FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private SignUpFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeSignUpFragment.SignUpFragmentSubcomponent create(
        SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  private static final class HomeFragmentSubcomponentFactory
      implements FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private HomeFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Built under the same activity subcomponent as every other fragment here, so activity-level
   * bindings seen by LaunchingFragment are the ones later fragments of that activity see.
   */
  private static final class LaunchingFragmentSubcomponentFactory
      implements FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private final ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl;

    private LaunchingFragmentSubcomponentFactory(
        DaggerAppComponent appComponent,
        ProtonWalletActivitySubcomponentImpl protonWalletActivitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.protonWalletActivitySubcomponentImpl = protonWalletActivitySubcomponentImpl;
    }

    @Override
    public FragmentModule_ContributeLaunchingFragment.LaunchingFragmentSubcomponent create(
        LaunchingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LaunchingFragmentSubcomponentImpl(
          appComponent, protonWalletActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * The only factory that holds just the root. The activity subcomponent it makes then becomes the
   * parent handed to every fragment factory below.
   */
  private static final class ProtonWalletActivitySubcomponentFactory
      implements ActivityModule_ContributeProtonWalletActivity
          .ProtonWalletActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    /**
     * Private, so this factory is made only inside this class and always bound to this root.
     */
    private ProtonWalletActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ContributeProtonWalletActivity.ProtonWalletActivitySubcomponent create(
        ProtonWalletActivity instance) {
      // A null activity is rejected with NullPointerException before a subcomponent is built
      // around it.
      Preconditions.checkNotNull(instance);
      // Every call builds a new activity subcomponent. Two activity instances never share one, and
      // nothing here caches the result.
      return new ProtonWalletActivitySubcomponentImpl(appComponent, instance);
    }
  }

  /**
   * Collects the Application before the graph exists. Each build() yields an independent component
   * with its own AppModule, so two builds share no state held by the root.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null here with a NullPointerException, so a null never sits in the field waiting
      // to fail later.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. A missing Application
      // fails at build time, not on the first injection that needs it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh AppModule per build. Any state kept in the module belongs to this one component
      // only.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
