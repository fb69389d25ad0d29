/*
 * Produces SwapViewModel objects from a swap repository provider and a Proton provider. get
 * fetches both values on each call and forwards them to newInstance, which calls the constructor,
 * so every get returns a new view model.
 */
package com.gardaren.protonwallet.viewmodel;

import com.gardaren.protonsdk.Proton;
import com.gardaren.protonwallet.repository.SwapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SwapViewModel_Factory implements Factory<SwapViewModel> {
  private final Provider<SwapRepository> swapRepositoryProvider;
  private final Provider<Proton> protonProvider;

  public SwapViewModel_Factory(Provider<SwapRepository> swapRepositoryProvider, Provider<Proton> protonProvider) {
    this.swapRepositoryProvider = swapRepositoryProvider;
    this.protonProvider = protonProvider;
  }

  @Override
  public SwapViewModel get() {
    // The repository is requested before Proton, matching the constructor's parameter order.
    return newInstance(swapRepositoryProvider.get(), protonProvider.get());
  }

  public static SwapViewModel_Factory create(Provider<SwapRepository> swapRepositoryProvider, Provider<Proton> protonProvider) {
    return new SwapViewModel_Factory(swapRepositoryProvider, protonProvider);
  }

  public static SwapViewModel newInstance(SwapRepository swapRepository, Proton proton) {
    return new SwapViewModel(swapRepository, proton);
  }
}
