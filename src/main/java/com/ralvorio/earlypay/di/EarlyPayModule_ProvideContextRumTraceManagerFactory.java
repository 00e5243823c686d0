/*
 * Turns EarlyPayModule's trace-manager method into a Provider. get() resolves the factory provider
 * and calls the static provideContextRumTraceManager, which the component also calls directly.
 */
package com.ralvorio.earlypay.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link EarlyPayModule_ProvideContextRumTraceManagerFactory} provider factory for injection
 */
public final class EarlyPayModule_ProvideContextRumTraceManagerFactory implements Factory<ContextRumTraceManager> {
  private final EarlyPayModule module;

  /**
   * Resolved on every get(), so the module receives whatever factory this provider returns at that
   * call.
   */
  private final Provider<ContextRumTraceManager.Factory> factoryProvider;

  public EarlyPayModule_ProvideContextRumTraceManagerFactory(EarlyPayModule module,
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContextRumTraceManager get() {
    return provideContextRumTraceManager(module, factoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching.
   */
  public static EarlyPayModule_ProvideContextRumTraceManagerFactory create(EarlyPayModule module,
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    return new EarlyPayModule_ProvideContextRumTraceManagerFactory(module, factoryProvider);
  }

  public static ContextRumTraceManager provideContextRumTraceManager(EarlyPayModule instance,
      ContextRumTraceManager.Factory factory) {
    ContextRumTraceManager manager = instance.provideContextRumTraceManager(factory);
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
