/*
 * Adapts SensorDataModule.provideActivityUpdateEventDao to a Dagger Factory. get() takes a
 * database from the held provider and routes it through the static helper, which callers that
 * already hold a database can also use directly. The helper rejects a null DAO from the module, so
 * a null fails here instead of in the repository that consumes it.
 */
package com.ralvorio.data.sensors.di;

import com.ralvorio.data.sensors.db.RalvorioSensorDatabase;
import com.ralvorio.data.sensors.db.motion.ActivityUpdateEventDao;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDataModule_ProvideActivityUpdateEventDaoFactory implements Factory {
  private final Provider ralvorioSensorDatabaseProvider;

  @Override
  public ActivityUpdateEventDao get() {
    return provideActivityUpdateEventDao((RalvorioSensorDatabase) ralvorioSensorDatabaseProvider.get());
  }

  public SensorDataModule_ProvideActivityUpdateEventDaoFactory(Provider ralvorioSensorDatabaseProvider
  ) {
    this.ralvorioSensorDatabaseProvider = ralvorioSensorDatabaseProvider;
  }

  /**
   * create() only calls the constructor and keeps no cache, so each call yields a separate
   * factory.
   */
  public static SensorDataModule_ProvideActivityUpdateEventDaoFactory create(Provider ralvorioSensorDatabaseProvider
  ) {
    return new SensorDataModule_ProvideActivityUpdateEventDaoFactory(ralvorioSensorDatabaseProvider);
  }

  public static ActivityUpdateEventDao provideActivityUpdateEventDao(RalvorioSensorDatabase ralvorioSensorDatabase
  ) {
    ActivityUpdateEventDao dao = SensorDataModule.INSTANCE.provideActivityUpdateEventDao(ralvorioSensorDatabase);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
