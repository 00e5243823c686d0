/*
 * Satisfies RegisterGeoFenceWorker.Factory by combining the caller's WorkerParameters with a
 * Context and GeoFenceManager taken from the delegate's providers when create runs.
 */
package com.ralvorio.earnings.location.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.sensors.geofence.GeoFenceManager;

public final class RegisterGeoFenceWorker_Factory_Impl implements RegisterGeoFenceWorker.Factory {
  public final RegisterGeoFenceWorker_Factory delegateFactory;

  public RegisterGeoFenceWorker_Factory_Impl(
      RegisterGeoFenceWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RegisterGeoFenceWorker create(WorkerParameters workerParams) {
    // Providers are resolved on each call, so each worker gets what they yield at creation time.
    Context context = delegateFactory.contextProvider.get();
    GeoFenceManager geoFenceManager = delegateFactory.geoFenceManagerProvider.get();
    return new RegisterGeoFenceWorker(context, workerParams, geoFenceManager);
  }
}
