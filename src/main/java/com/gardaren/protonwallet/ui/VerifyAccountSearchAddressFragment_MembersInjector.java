/*
 * Supplies a VerifyAccountSearchAddressFragment with a Google Places PlacesClient, its one
 * injected dependency; no ViewModelProvider.Factory is set here. The Provider kept from
 * construction is asked on each injectMembers call. The static setter writes the client straight
 * into the fragment's placesClient field, which must be package-visible.
 */
package com.gardaren.protonwallet.ui;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VerifyAccountSearchAddressFragment_MembersInjector implements MembersInjector<VerifyAccountSearchAddressFragment> {
  private final Provider<PlacesClient> placesClientProvider;

  public VerifyAccountSearchAddressFragment_MembersInjector(Provider<PlacesClient> placesClientProvider) {
      this.placesClientProvider = placesClientProvider;
  }

  public static MembersInjector<VerifyAccountSearchAddressFragment> create(Provider<PlacesClient> placesClientProvider) {
    return new VerifyAccountSearchAddressFragment_MembersInjector(placesClientProvider);
  }

  @Override
  public void injectMembers(VerifyAccountSearchAddressFragment instance) {
    injectPlacesClient(instance, placesClientProvider.get());
  }

  public static void injectPlacesClient(VerifyAccountSearchAddressFragment instance, PlacesClient placesClient) {
    instance.placesClient = placesClient;
  }
}
