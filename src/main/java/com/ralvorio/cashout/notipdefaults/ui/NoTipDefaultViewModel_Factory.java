/*
 * Holds the eight dependency providers that a no-tip-default view model needs, each in a public
 * final field set once by the constructor. The class has no creation method of its own.
 * NoTipDefaultViewModel_Factory_Impl reads these fields and calls get on each one when it builds a
 * view model, so the fields and the constructor order have to stay in step with that class.
 */
package com.ralvorio.cashout.notipdefaults.ui;

import dagger.internal.Provider;

public final class NoTipDefaultViewModel_Factory {
  public final Provider configRepositoryProvider;

  public final Provider tipThresholdsUtilProvider;

  public final Provider lsFeeRepositoryProvider;

  public final Provider cachedDataRepositoryProvider;

  public final Provider cashOutTrackerFactoryProvider;

  public final Provider lightningSpeedRepositoryProvider;

  public final Provider sharedPrefsProvider;

  public final Provider clockProvider;

  public NoTipDefaultViewModel_Factory(Provider configRepositoryProvider,
      Provider tipThresholdsUtilProvider,
      Provider lsFeeRepositoryProvider,
      Provider cachedDataRepositoryProvider,
      Provider cashOutTrackerFactoryProvider,
      Provider lightningSpeedRepositoryProvider,
      Provider sharedPrefsProvider, Provider clockProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.tipThresholdsUtilProvider = tipThresholdsUtilProvider;
    this.lsFeeRepositoryProvider = lsFeeRepositoryProvider;
    this.cachedDataRepositoryProvider = cachedDataRepositoryProvider;
    this.cashOutTrackerFactoryProvider = cashOutTrackerFactoryProvider;
    this.lightningSpeedRepositoryProvider = lightningSpeedRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.clockProvider = clockProvider;
  }
}
