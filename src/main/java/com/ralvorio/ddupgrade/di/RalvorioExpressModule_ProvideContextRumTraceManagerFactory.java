/*
 * get pulls a ContextRumTraceManager.Factory from its provider on each call and passes it to the
 * static provide method, which asks the module for a manager and rejects null. create and the
 * constructor only store the provider, so nothing is resolved until get runs.
 */
package com.ralvorio.ddupgrade.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that turns an injected ContextRumTraceManager.Factory into a manager through
 * RalvorioExpressModule.
 */
public final class RalvorioExpressModule_ProvideContextRumTraceManagerFactory implements Factory<ContextRumTraceManager> {
  private final Provider<ContextRumTraceManager.Factory> factoryProvider;

  @Override
  public ContextRumTraceManager get() {
    return provideContextRumTraceManager(factoryProvider.get());
  }

  public RalvorioExpressModule_ProvideContextRumTraceManagerFactory(
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static RalvorioExpressModule_ProvideContextRumTraceManagerFactory create(
      Provider<ContextRumTraceManager.Factory> factoryProvider) {
    return new RalvorioExpressModule_ProvideContextRumTraceManagerFactory(factoryProvider);
  }

  public static ContextRumTraceManager provideContextRumTraceManager(
      ContextRumTraceManager.Factory factory) {
    ContextRumTraceManager manager = RalvorioExpressModule.INSTANCE.provideContextRumTraceManager(factory);
    // Throws NullPointerException if the module returns null, so injection sites never receive a
    // null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
