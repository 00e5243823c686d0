/*
 * Exposes LibSensorModule.provideGeofencingClient through a static method, used by
 * DaggerLibSensorComponent, and through a Factory whose get() reads a Context from its provider.
 */
package com.ralvorio.sensors.di;

import android.content.Context;

import dagger.internal.Preconditions;
import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibSensorModule_ProvideGeofencingClientFactory implements Factory {
  private final LibSensorModule module;

  private final Provider contextProvider;

  @Override
  public GeofencingClient get() {
    return provideGeofencingClient(module, (Context) contextProvider.get());
  }

  public LibSensorModule_ProvideGeofencingClientFactory(LibSensorModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LibSensorModule_ProvideGeofencingClientFactory create(LibSensorModule module,
      Provider contextProvider) {
    return new LibSensorModule_ProvideGeofencingClientFactory(module, contextProvider);
  }

  public static GeofencingClient provideGeofencingClient(LibSensorModule instance, Context context) {
    GeofencingClient client = instance.provideGeofencingClient(context);
    // A null client from the module throws a NullPointerException, so geofence code built on it
    // never gets null.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
