/*
 * Dagger factory that builds a new CashOutSuccessDataModel on every get() call; InstanceHolder
 * keeps one shared factory, created when that nested class is first used.
 */
package com.ralvorio.cashout.cashoutsuccess;

import dagger.internal.Factory;

public final class CashOutSuccessDataModel_Factory implements Factory<CashOutSuccessDataModel> {
  @Override
  public CashOutSuccessDataModel get() {
    return new CashOutSuccessDataModel();
  }

  public static final class InstanceHolder {
    public static final CashOutSuccessDataModel_Factory INSTANCE = new CashOutSuccessDataModel_Factory();
  }
}
