/*
 * Sets the viewModelFactory and prefs fields of a CreatePinFragment's sibling,
 * CreateChainPublicNameFragment, from two providers supplied at construction. injectMembers
 * fetches one value from each provider and hands it to the matching static setter, factory first.
 * The setters write the fields directly and can be used on their own.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonwallet.common.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CreateChainPublicNameFragment_MembersInjector implements MembersInjector<CreateChainPublicNameFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Prefs> prefsProvider;

  public CreateChainPublicNameFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Prefs> prefsProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.prefsProvider = prefsProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling get.
   */
  public static MembersInjector<CreateChainPublicNameFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Prefs> prefsProvider) {
    return new CreateChainPublicNameFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CreateChainPublicNameFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectViewModelFactory(CreateChainPublicNameFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectPrefs(CreateChainPublicNameFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
