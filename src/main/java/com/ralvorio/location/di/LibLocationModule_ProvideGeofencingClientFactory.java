/*
 * Supplies a GeofencingClient to the graph by resolving a Context from the injected provider on
 * each get and handing it to LocationServices. The static create and provideGeofencingClient
 * methods let callers use it either with a provider or with a ready Context.
 */
package com.ralvorio.location.di;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Declares a Factory of GeofencingClient; each get builds a client for the provided context.
 */
public final class LibLocationModule_ProvideGeofencingClientFactory implements Factory<GeofencingClient> {
  private final Provider<Context> contextProvider;

  public LibLocationModule_ProvideGeofencingClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    return provideGeofencingClient(contextProvider.get());
  }

  public static LibLocationModule_ProvideGeofencingClientFactory create(Provider<Context> contextProvider) {
    return new LibLocationModule_ProvideGeofencingClientFactory(contextProvider);
  }

  public static GeofencingClient provideGeofencingClient(Context context) {
    // Throws instead of returning null when no client comes back.
    return Preconditions.checkNotNullFromProvides(LocationServices.getGeofencingClient(context));
  }
}
