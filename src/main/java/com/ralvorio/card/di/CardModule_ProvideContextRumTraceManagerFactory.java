/*
 * Supplies a ContextRumTraceManager for dependency injection. get() takes a
 * ContextRumTraceManager.Factory from the held Provider and hands it, together with the
 * CardModule, to the static provideContextRumTraceManager, which asks the module to build the
 * manager.
 */
package com.ralvorio.card.di;

import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardModule_ProvideContextRumTraceManagerFactory implements Factory {
  private final CardModule module;

  private final Provider factoryProvider;

  public CardModule_ProvideContextRumTraceManagerFactory(CardModule module,
      Provider factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ContextRumTraceManager get() {
    // The raw Provider's result is cast to ContextRumTraceManager.Factory, so a mismatched binding
    // fails here with ClassCastException.
    return provideContextRumTraceManager(module, ((ContextRumTraceManager.Factory) factoryProvider.get()));
  }

  public static CardModule_ProvideContextRumTraceManagerFactory create(CardModule module,
      Provider factoryProvider) {
    return new CardModule_ProvideContextRumTraceManagerFactory(module, factoryProvider);
  }

  public static ContextRumTraceManager provideContextRumTraceManager(CardModule instance,
      ContextRumTraceManager.Factory factory) {
    ContextRumTraceManager manager = instance.provideContextRumTraceManager(factory);
    // A null result from the module is rejected with NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
