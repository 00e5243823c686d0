/*
 * Wraps InternalCoreModule's AES crypto method as a Factory bound to one module instance. get
 * calls the module on every invocation, so any reuse comes only from an outer wrapper, such as
 * DaggerCoreComponent's DoubleCheck.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.data.crypto.Crypto;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InternalCoreModule_ProvidesAesCryptoFactory implements Factory<Crypto> {
  private final InternalCoreModule module;

  public InternalCoreModule_ProvidesAesCryptoFactory(InternalCoreModule module) {
    this.module = module;
  }

  @Override
  public Crypto get() {
    return providesAesCrypto(module);
  }

  public static InternalCoreModule_ProvidesAesCryptoFactory create(InternalCoreModule module) {
    return new InternalCoreModule_ProvidesAesCryptoFactory(module);
  }

  public static Crypto providesAesCrypto(InternalCoreModule instance) {
    Crypto crypto = instance.providesAesCrypto();
    // Throws a NullPointerException if the module returns no crypto.
    Preconditions.checkNotNullFromProvides(crypto);
    return crypto;
  }
}
