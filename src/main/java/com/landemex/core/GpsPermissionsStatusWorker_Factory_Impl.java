/*
 * Builds GpsPermissionsStatusWorker objects by pairing the caller's WorkerParameters with a
 * context, a tracking manager and a shared-preferences repository. Those three are fetched from
 * the delegate factory's providers. The delegate is fixed at construction and shared by every
 * call.
 */
package com.landemex.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GpsPermissionsStatusWorker_Factory_Impl implements GpsPermissionsStatusWorker.Factory {
  public final GpsPermissionsStatusWorker_Factory delegateFactory;

  public GpsPermissionsStatusWorker_Factory_Impl(GpsPermissionsStatusWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Providers are read on each call in the order context, tracking manager, repository. A provider
  // that returns the wrong type shows up as a ClassCastException here, not inside the worker.
  @Override
  public final GpsPermissionsStatusWorker create(WorkerParameters params) {
    GpsPermissionsStatusWorker_Factory factory = delegateFactory;
    Context appContext = (Context) factory.contextProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    SharedPrefsRepository sharedPrefsRepository = (SharedPrefsRepository) factory.sharedPrefsRepositoryProvider.get();
    return new GpsPermissionsStatusWorker(appContext, trackingManager, sharedPrefsRepository, params);
  }
}
