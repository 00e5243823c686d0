/*
 * Wraps SensorDataModule.provideBluetoothEventDao as a Dagger Factory. Each get() pulls a database
 * from the held provider and passes it through the static helper. Nothing is cached, so every
 * get() asks the module for a DAO again. The helper checks that the module did not return null
 * before handing the DAO back.
 */
package com.ralvorio.data.sensors.di;

import com.ralvorio.data.sensors.db.RalvorioSensorDatabase;
import com.ralvorio.data.sensors.db.bluetooth.BluetoothEventDao;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDataModule_ProvideBluetoothEventDaoFactory implements Factory {
  private final Provider ralvorioSensorDatabaseProvider;

  @Override
  public BluetoothEventDao get() {
    return provideBluetoothEventDao((RalvorioSensorDatabase) ralvorioSensorDatabaseProvider.get());
  }

  public SensorDataModule_ProvideBluetoothEventDaoFactory(Provider ralvorioSensorDatabaseProvider
  ) {
    this.ralvorioSensorDatabaseProvider = ralvorioSensorDatabaseProvider;
  }

  public static SensorDataModule_ProvideBluetoothEventDaoFactory create(Provider ralvorioSensorDatabaseProvider
  ) {
    return new SensorDataModule_ProvideBluetoothEventDaoFactory(ralvorioSensorDatabaseProvider);
  }

  public static BluetoothEventDao provideBluetoothEventDao(RalvorioSensorDatabase ralvorioSensorDatabase
  ) {
    // Preconditions rejects a null result here, so callers of this helper never receive a null
    // DAO.
    BluetoothEventDao dao = SensorDataModule.INSTANCE.provideBluetoothEventDao(ralvorioSensorDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
