/*
 * Sets a SignUpVerifyFragment's ViewModelProvider.Factory and Proton fields from two Providers
 * held since construction. Each injectMembers call gets one value from each Provider, factory
 * first, and passes it to the matching static setter. The setters write the fields directly and
 * can be used singly, so the fields must be visible in this package and stay null until injection.
 */
package com.gardaren.protonwallet.ui;

import androidx.lifecycle.ViewModelProvider;

import com.gardaren.protonsdk.Proton;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SignUpVerifyFragment_MembersInjector implements MembersInjector<SignUpVerifyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<Proton> protonProvider;

  public SignUpVerifyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.protonProvider = protonProvider;
  }

  public static MembersInjector<SignUpVerifyFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Proton> protonProvider) {
    return new SignUpVerifyFragment_MembersInjector(viewModelFactoryProvider, protonProvider);
  }

  @Override
  public void injectMembers(SignUpVerifyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProton(instance, protonProvider.get());
  }

  public static void injectViewModelFactory(SignUpVerifyFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProton(SignUpVerifyFragment instance, Proton proton) {
    instance.proton = proton;
  }
}
