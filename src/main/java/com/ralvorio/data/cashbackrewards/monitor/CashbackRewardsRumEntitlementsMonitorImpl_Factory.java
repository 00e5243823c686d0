/*
 * Dagger factory that builds a new CashbackRewardsRumEntitlementsMonitorImpl on every get() call,
 * taking its RumTraceManager from the stored provider at that moment rather than when the factory
 * is created.
 */
package com.ralvorio.data.cashbackrewards.monitor;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsRumEntitlementsMonitorImpl_Factory implements Factory {
  public final Provider rumTraceManagerProvider;

  public CashbackRewardsRumEntitlementsMonitorImpl_Factory(Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  @Override
  public final Object get() {
    return new CashbackRewardsRumEntitlementsMonitorImpl((RumTraceManager) this.rumTraceManagerProvider.get());
  }
}
