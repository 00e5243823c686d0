/*
 * Supplies the coroutine scope used by bank orchestration by delegating to the module's scope
 * method and rejecting a null result. The factory holds no state, so create() hands out one shared
 * instance instead of building a new factory.
 */
package com.ralvorio.data.bankorchestration.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class BankOrchestrationDataModule_ProvideBankOrchestrationScopeCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideBankOrchestrationScopeCoroutineScope();
  }

  public static BankOrchestrationDataModule_ProvideBankOrchestrationScopeCoroutineScopeFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideBankOrchestrationScopeCoroutineScope() {
    CoroutineScope scope = BankOrchestrationDataModule.INSTANCE.provideBankOrchestrationScopeCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  /**
   * The shared factory is built when INSTANCE is first read, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    static final BankOrchestrationDataModule_ProvideBankOrchestrationScopeCoroutineScopeFactory INSTANCE = new BankOrchestrationDataModule_ProvideBankOrchestrationScopeCoroutineScopeFactory();

    private InstanceHolder() {}
  }
}
