/*
 * Fills a SwapConfirmFragment's ViewModelProvider.Factory, Proton and Prefs fields after the
 * fragment exists. The three Providers are captured by the constructor or create. injectMembers
 * takes one value from each in that order and hands it to a static setter that writes the field
 * directly, so those fields must be non-private.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SwapConfirmFragment_MembersInjector implements MembersInjector<SwapConfirmFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;
  private final Provider<Prefs> prefsProvider;

  public SwapConfirmFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
      this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SwapConfirmFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider, Provider<Prefs> prefsProvider) {
    return new SwapConfirmFragment_MembersInjector(viewModelFactoryProvider, protonProvider, prefsProvider);
  }

  @Override
  public void injectMembers(SwapConfirmFragment instance) {
    // Providers are asked anew on every call, so injecting the same fragment again replaces all
    // three fields with the values the bindings return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(SwapConfirmFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(SwapConfirmFragment instance, Proton proton) {
    instance.proton = proton;
  }

  public static void injectPrefs(SwapConfirmFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
