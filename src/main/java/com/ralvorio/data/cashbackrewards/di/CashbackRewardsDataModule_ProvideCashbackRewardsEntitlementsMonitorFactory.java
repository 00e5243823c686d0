/*
 * Dagger factory that obtains a CashbackRewardsRumEntitlementsMonitor from
 * CashbackRewardsDataModule.provideCashbackRewardsEntitlementsMonitor, feeding it the
 * RumTraceManager fetched from its provider. get() delegates to the static helper, which callers
 * can also use directly with a RumTraceManager they already hold.
 */
package com.ralvorio.data.cashbackrewards.di;

import com.ralvorio.data.cashbackrewards.monitor.CashbackRewardsRumEntitlementsMonitor;
import com.ralvorio.platform.services.rum.RumTraceManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsDataModule_ProvideCashbackRewardsEntitlementsMonitorFactory implements Factory {
  private final Provider rumTraceManagerProvider;

  public CashbackRewardsDataModule_ProvideCashbackRewardsEntitlementsMonitorFactory(
      Provider rumTraceManagerProvider) {
    this.rumTraceManagerProvider = rumTraceManagerProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static CashbackRewardsDataModule_ProvideCashbackRewardsEntitlementsMonitorFactory create(
      Provider rumTraceManagerProvider) {
    return new CashbackRewardsDataModule_ProvideCashbackRewardsEntitlementsMonitorFactory(rumTraceManagerProvider);
  }

  /**
   * Shared by get() and by code that supplies the RumTraceManager itself instead of going through
   * a provider.
   */
  public static CashbackRewardsRumEntitlementsMonitor provideCashbackRewardsEntitlementsMonitor(
      RumTraceManager rumTraceManager) {
    CashbackRewardsRumEntitlementsMonitor monitor = CashbackRewardsDataModule.INSTANCE.provideCashbackRewardsEntitlementsMonitor(rumTraceManager);
    // Throws NullPointerException if the module method returned null, so a null monitor never
    // enters the graph.
    Preconditions.checkNotNullFromProvides(monitor);
    return monitor;
  }

  @Override
  public CashbackRewardsRumEntitlementsMonitor get() {
    return provideCashbackRewardsEntitlementsMonitor((RumTraceManager) rumTraceManagerProvider.get());
  }
}
