/*
 * Turns the module's debit card tracker method into a provider. get() first asks loggingProvider
 * for a LoggerManager, then passes it, together with the module instance captured at creation, to
 * the module method. A null tracker is rejected with NullPointerException.
 */
package com.ralvorio.data.lightningspeed.di;

import com.ralvorio.data.lightningspeed.v2.tracker.DebitCardDataEventTracker;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LightningSpeedDataModule_ProvideDebitCardDataEventTracker$data_lightning_speed_releaseFactory implements Factory<DebitCardDataEventTracker> {
  private final LightningSpeedDataModule module;

  private final Provider<LoggerManager> loggingProvider;

  public LightningSpeedDataModule_ProvideDebitCardDataEventTracker$data_lightning_speed_releaseFactory(
      LightningSpeedDataModule module, Provider<LoggerManager> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public DebitCardDataEventTracker get() {
    // The logger is fetched on every get(). In the lightning-speed component, the DoubleCheck
    // wrapped around this factory keeps get() from running more than once per component.
    return provideDebitCardDataEventTracker$data_lightning_speed_release(module, loggingProvider.get());
  }

  public static LightningSpeedDataModule_ProvideDebitCardDataEventTracker$data_lightning_speed_releaseFactory create(
      LightningSpeedDataModule module, Provider<LoggerManager> loggingProvider) {
    return new LightningSpeedDataModule_ProvideDebitCardDataEventTracker$data_lightning_speed_releaseFactory(module, loggingProvider);
  }

  /**
   * The static form lets a caller supply a module and logger directly, without providers, while
   * keeping the same null check.
   */
  public static DebitCardDataEventTracker provideDebitCardDataEventTracker$data_lightning_speed_release(
      LightningSpeedDataModule instance, LoggerManager logger) {
    DebitCardDataEventTracker tracker = instance.provideDebitCardDataEventTracker$data_lightning_speed_release(logger);
    Preconditions.checkNotNullFromProvides(tracker);
    return tracker;
  }
}
