package com.ralvorio.cashout.di;

import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state, so one shared holder instance serves every create() call.
 */
public final class CashOutModule_ProvideCoroutineScopeFactory implements Factory {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static CashOutModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method keeps nothing, so whether callers share one scope is decided by the module.
   */
  public static CoroutineScope provideCoroutineScope() {
    CoroutineScope scope = CashOutModule.INSTANCE.provideCoroutineScope();
    e2.c(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final CashOutModule_ProvideCoroutineScopeFactory INSTANCE = new CashOutModule_ProvideCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }
}
