package com.ralvorio.location.di;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Factory;

/**
 * Declares a Factory of GeofencingClient that has no members of its own.
 */
public final class LibLocationModule_ProvideGeofencingClientFactory implements Factory<GeofencingClient> {
}
