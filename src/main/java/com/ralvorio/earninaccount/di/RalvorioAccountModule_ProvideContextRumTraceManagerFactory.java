/*
 * Turns a ContextRumTraceManager.Factory into a ContextRumTraceManager by handing it to the
 * module's INSTANCE. Each get() pulls the factory from its provider and calls the module again, so
 * any reuse comes from the wrapper around this object, such as the DoubleCheck in the account
 * component. The static provideContextRumTraceManager can also be called directly, and it throws a
 * NullPointerException if the module returns null.
 */
package com.ralvorio.earninaccount.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvorioAccountModule_ProvideContextRumTraceManagerFactory implements Factory<ContextRumTraceManager> {
  private final Provider<ContextRumTraceManager.Factory> factoryProvider;

  public RalvorioAccountModule_ProvideContextRumTraceManagerFactory(
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContextRumTraceManager get() {
    return provideContextRumTraceManager(factoryProvider.get());
  }

  public static RalvorioAccountModule_ProvideContextRumTraceManagerFactory create(
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    return new RalvorioAccountModule_ProvideContextRumTraceManagerFactory(factoryProvider);
  }

  public static ContextRumTraceManager provideContextRumTraceManager(
      ContextRumTraceManager.Factory factory) {
    ContextRumTraceManager manager = RalvorioAccountModule.INSTANCE.provideContextRumTraceManager(factory);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
