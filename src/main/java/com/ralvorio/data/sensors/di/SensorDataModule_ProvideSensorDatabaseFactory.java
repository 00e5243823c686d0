/*
 * Adapts SensorDataModule.provideSensorDatabase to a Dagger Factory. get() resolves a Context from
 * the held provider and passes it to the static helper, which calls the module and rejects a null
 * database. Nothing is cached here, so each get() asks the module again.
 */
package com.ralvorio.data.sensors.di;

import android.content.Context;

import com.ralvorio.data.sensors.db.RalvorioSensorDatabase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SensorDataModule_ProvideSensorDatabaseFactory implements Factory {
  private final Provider contextProvider;

  @Override
  public RalvorioSensorDatabase get() {
    // In DaggerSensorDataComponent this resolves through GetContextProvider, so every call
    // re-reads CoreComponent.getContext() and fails if that returns null.
    return provideSensorDatabase((Context) contextProvider.get());
  }

  public SensorDataModule_ProvideSensorDatabaseFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SensorDataModule_ProvideSensorDatabaseFactory create(Provider contextProvider) {
    return new SensorDataModule_ProvideSensorDatabaseFactory(contextProvider);
  }

  public static RalvorioSensorDatabase provideSensorDatabase(Context context) {
    RalvorioSensorDatabase database = SensorDataModule.INSTANCE.provideSensorDatabase(context);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
