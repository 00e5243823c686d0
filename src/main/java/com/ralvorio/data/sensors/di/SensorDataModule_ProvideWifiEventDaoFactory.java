/*
 * Wraps SensorDataModule.provideWifiEventDao as a Dagger Factory. Each get() fetches a database
 * from the held provider and passes it through the static helper, which rejects a null DAO. No
 * instance is kept, so the module is asked for a DAO, and the provider for a database, on every
 * call.
 */
package com.ralvorio.data.sensors.di;

import com.ralvorio.data.sensors.db.RalvorioSensorDatabase;
import com.ralvorio.data.sensors.db.wifi.WifiEventDao;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDataModule_ProvideWifiEventDaoFactory implements Factory {
  private final Provider ralvorioSensorDatabaseProvider;

  @Override
  public WifiEventDao get() {
    return provideWifiEventDao((RalvorioSensorDatabase) ralvorioSensorDatabaseProvider.get());
  }

  public SensorDataModule_ProvideWifiEventDaoFactory(Provider ralvorioSensorDatabaseProvider
  ) {
    this.ralvorioSensorDatabaseProvider = ralvorioSensorDatabaseProvider;
  }

  public static SensorDataModule_ProvideWifiEventDaoFactory create(
      Provider ralvorioSensorDatabaseProvider) {
    return new SensorDataModule_ProvideWifiEventDaoFactory(ralvorioSensorDatabaseProvider);
  }

  public static WifiEventDao provideWifiEventDao(RalvorioSensorDatabase ralvorioSensorDatabase
  ) {
    // The module is reached through its static INSTANCE, so this helper needs no module object
    // passed in.
    WifiEventDao dao = SensorDataModule.INSTANCE.provideWifiEventDao(ralvorioSensorDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
