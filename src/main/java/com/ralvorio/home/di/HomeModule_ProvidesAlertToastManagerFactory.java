/*
 * Supplies the lightning-speed alert toast manager from the shared preferences repository and a
 * clock. get() reads both providers and forwards them to HomeModule, which must return non-null.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.LightningSpeedAlertToastManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesAlertToastManagerFactory implements Factory<LightningSpeedAlertToastManager> {
  private final Provider<SharedPrefsRepository> sharedPrefsProvider;

  /**
   * The clock arrives as a dependency like the preferences, so the manager gets its time from
   * whatever ClockProvider the graph binds.
   */
  private final Provider<ClockProvider> clockProvider;

  public HomeModule_ProvidesAlertToastManagerFactory(
      Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<ClockProvider> clockProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public LightningSpeedAlertToastManager get() {
    // Preferences are read before the clock, matching HomeModule's parameter order.
    return providesAlertToastManager(sharedPrefsProvider.get(), clockProvider.get());
  }

  public static HomeModule_ProvidesAlertToastManagerFactory create(
      Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<ClockProvider> clockProvider) {
    return new HomeModule_ProvidesAlertToastManagerFactory(sharedPrefsProvider, clockProvider);
  }

  public static LightningSpeedAlertToastManager providesAlertToastManager(
      SharedPrefsRepository sharedPrefs, ClockProvider clockProvider) {
    LightningSpeedAlertToastManager manager = HomeModule.INSTANCE.providesAlertToastManager(sharedPrefs, clockProvider);
    // Throws NullPointerException on a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
