/*
 * Supplies the credit monitoring CoroutineScope to the Dagger graph through a stateless factory. A
 * single shared instance of this factory is handed out by create().
 */
package com.ralvorio.featurecreditcardstatement.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory implements Factory {
  /**
   * Holds the one factory instance. The class is initialised on first access through create(), so
   * no instance exists before that.
   */
  public static final class InstanceHolder {
    static final CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory INSTANCE = new CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory();

    private InstanceHolder() {
    }
  }

  public static CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory create() {
    return CreditCardStatementModule_ProvideCreditMonitoringCoroutineScopeFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again. Whether callers share one scope depends on what
   * CreditCardStatementModule returns; the null check throws NullPointerException on a null scope.
   */
  public static CoroutineScope provideCreditMonitoringCoroutineScope() {
    CoroutineScope scope = CreditCardStatementModule.INSTANCE.provideCreditMonitoringCoroutineScope();
    Preconditions.checkNotNullFromProvides(scope);
    return scope;
  }

  @Override
  public CoroutineScope get() {
    return provideCreditMonitoringCoroutineScope();
  }
}
