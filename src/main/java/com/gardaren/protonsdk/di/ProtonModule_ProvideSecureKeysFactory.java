/*
 * Adapts provideSecureKeys to Dagger's Factory. The module and Context provider are kept from
 * create(), and each get() reads the Context and delegates to the static helper.
 */
package com.gardaren.protonsdk.di;

import android.content.Context;
import com.gardaren.protonsdk.common.SecureKeys;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SecureKeys from the Context. Every get() calls provideSecureKeys again; a single shared instance comes only
 * from the component's DoubleCheck wrapper.
 */
@SuppressWarnings("deprecation")
public final class ProtonModule_ProvideSecureKeysFactory implements Factory<SecureKeys> {
  private final ProtonModule module;

  private final Provider<Context> contextProvider;

  public ProtonModule_ProvideSecureKeysFactory(ProtonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureKeys get() {
    // Every get() constructs a new SecureKeys from the Context, because the module method calls
    // the constructor each time.
    return provideSecureKeys(module, contextProvider.get());
  }

  public static ProtonModule_ProvideSecureKeysFactory create(ProtonModule module, Provider<Context> contextProvider) {
    return new ProtonModule_ProvideSecureKeysFactory(module, contextProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so callers never see null.
   */
  public static SecureKeys provideSecureKeys(ProtonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureKeys(context));
  }
}
