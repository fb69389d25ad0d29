/*
 * Fills the viewModelFactory, appExecutors and proton fields of a DAppBrowserFragment. The three
 * providers are stored by the constructor or the create factory and left untouched until
 * injectMembers. That method calls get on each in turn and passes the results to the static
 * setters in the order factory, executors, proton. Each setter assigns one field directly and can
 * be called alone.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DAppBrowserFragment_MembersInjector implements MembersInjector<DAppBrowserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<Proton> protonProvider;

  public DAppBrowserFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.appExecutorsProvider = appExecutorsProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<DAppBrowserFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> appExecutorsProvider, Provider<Proton> protonProvider) {
    return new DAppBrowserFragment_MembersInjector(viewModelFactoryProvider, appExecutorsProvider, protonProvider);
  }

  @Override
  public void injectMembers(DAppBrowserFragment instance) {
    // A provider that throws here leaves the fields set before it already assigned and the later
    // ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(DAppBrowserFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write with no null check; a null argument is stored as is.
   */
  public static void injectAppExecutors(DAppBrowserFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectProton(DAppBrowserFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
