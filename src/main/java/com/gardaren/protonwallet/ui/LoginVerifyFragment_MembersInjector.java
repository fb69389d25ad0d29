/*
 * Sets the viewModelFactory and proton fields of a LoginVerifyFragment. The constructor and create
 * only store the two providers. injectMembers asks each for a value and passes it to the static
 * setter of the same name, factory first. The setters are bare field writes that can be called on
 * their own.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginVerifyFragment_MembersInjector implements MembersInjector<LoginVerifyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public LoginVerifyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<LoginVerifyFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new LoginVerifyFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(LoginVerifyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the proton provider throws, the factory field stays assigned from the previous line.
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(LoginVerifyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(LoginVerifyFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
