/*
 * Sets the ViewModelProvider.Factory field of a ResetPasswordRequestFragment once the fragment
 * exists. The Provider given to the constructor or to create is kept, and every injectMembers call
 * asks it again. The result goes through the static setter, which writes the fragment's
 * package-visible viewModelFactory field directly and can also be called on its own.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ResetPasswordRequestFragment_MembersInjector implements MembersInjector<ResetPasswordRequestFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ResetPasswordRequestFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ResetPasswordRequestFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ResetPasswordRequestFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordRequestFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ResetPasswordRequestFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
