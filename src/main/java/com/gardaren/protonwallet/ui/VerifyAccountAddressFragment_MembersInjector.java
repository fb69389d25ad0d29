/*
 * Gives a VerifyAccountAddressFragment its ViewModelProvider.Factory and a Google Places
 * PlacesClient once the fragment exists. The two Providers are stored at construction.
 * injectMembers gets one value from each, factory first, and assigns them through static setters
 * that write the fragment's fields directly, so the fields must be package-visible and stay null
 * until injection.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyAccountAddressFragment_MembersInjector implements MembersInjector<VerifyAccountAddressFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<PlacesClient> placesClientProvider;

  public VerifyAccountAddressFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PlacesClient> placesClientProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.placesClientProvider = placesClientProvider;
  }

  public static MembersInjector<VerifyAccountAddressFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PlacesClient> placesClientProvider) {
    return new VerifyAccountAddressFragment_MembersInjector(viewModelFactoryProvider, placesClientProvider);
  }

  @Override
  public void injectMembers(VerifyAccountAddressFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPlacesClient(instance, placesClientProvider.get());
  }

  public static void injectViewModelFactory(VerifyAccountAddressFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The PlacesClient arrives already built from its Provider, and this class does nothing to
   * create or configure it.
   */
  public static void injectPlacesClient(VerifyAccountAddressFragment instance, PlacesClient placesClient) {
    instance.placesClient = placesClient;
  }
}
