/*
 * Gives out one shared factory instance. The holder class is loaded lazily, so INSTANCE is built
 * when create() is first called.
 */
package com.ralvorio.cashout.cashoutloading;

public final class CashOutLoadingViewModel_Factory {
  public static final class InstanceHolder {
    public static final CashOutLoadingViewModel_Factory INSTANCE = new CashOutLoadingViewModel_Factory();

    private InstanceHolder() {
    }
  }

  public static CashOutLoadingViewModel_Factory create() {
    // Every call returns the same object, so comparing results by identity always gives true.
    return InstanceHolder.INSTANCE;
  }
}
