/*
 * Supplies a CoroutineDispatcher by asking the module object and throwing if it returns null. The
 * factory has no fields, so create() always returns the same holder instance.
 */
package com.ralvorio.data.bankorchestration.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BankOrchestrationDataModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static BankOrchestrationDataModule_ProvideCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * No caching happens here, so each call asks the module again. Whether the same dispatcher comes
   * back depends on the module.
   */
  public static CoroutineDispatcher provideCoroutineDispatcher() {
    CoroutineDispatcher dispatcher = BankOrchestrationDataModule.INSTANCE.provideCoroutineDispatcher();
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    static final BankOrchestrationDataModule_ProvideCoroutineDispatcherFactory INSTANCE = new BankOrchestrationDataModule_ProvideCoroutineDispatcherFactory();

    private InstanceHolder() {}
  }
}
