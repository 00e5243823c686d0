/*
 * Dagger factory for CashbackOffersCacheRepositoryImpl, which needs no dependencies, so one shared
 * factory instance serves all callers.
 */
package com.ralvorio.data.cashbackrewards.cache;

import dagger.internal.Factory;

public final class CashbackOffersCacheRepositoryImpl_Factory implements Factory {
  public static CashbackOffersCacheRepositoryImpl_Factory create() {
    // Returns the same factory each time; get() on it still builds a new repository per call.
    return InstanceHolder.INSTANCE;
  }

  @Override
  public Object get() {
    return new CashbackOffersCacheRepositoryImpl();
  }

  /**
   * JVM class initialization creates INSTANCE once, on first access from create().
   */
  public static final class InstanceHolder {
    public static final CashbackOffersCacheRepositoryImpl_Factory INSTANCE = new CashbackOffersCacheRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
