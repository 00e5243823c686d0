/*
 * Dagger factory for the CoroutineScope. It holds no state, so create() returns one shared
 * instance and every get() goes straight to CashOutModule.
 */
package com.ralvorio.cashout.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CashOutModule_ProvideCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CashOutModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    CoroutineScope scope = CashOutModule.INSTANCE.provideCoroutineScope();
    // A null scope from the module stops here with a NullPointerException instead of reaching the
    // class that injects it.
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final CashOutModule_ProvideCoroutineScopeFactory INSTANCE = new CashOutModule_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
