package com.ralvorio.location.di;

import com.ralvorio.location.geofence.GeoFenceManager;

import dagger.internal.Factory;

/**
 * Declares a Factory of GeoFenceManager that has no members of its own.
 */
public final class LibLocationModule_ProvideGeoFenceManagerFactory implements Factory<GeoFenceManager> {
}
