/*
 * Supplies StayEnrollAnalytics through Dagger's Factory.get(). get() sends a fixed key to route,
 * which reduces it modulo a value computed from DispatchKeys.mask(). Only a remainder of 1857
 * pulls a TrackingManager from the held provider and wraps it in a new StayEnrollAnalytics; any
 * other remainder returns null.
 */
package com.ralvorio.balanceshieldV3.stayenroll;

import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class StayEnrollAnalytics_Factory implements Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public StayEnrollAnalytics_Factory(Provider<TrackingManager> trackingManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Selects the operation by reducing the call key modulo the dispatch table size.
  private Object route(int what, Object... rec) {
    switch (what % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1857:
        {
          TrackingManager manager = trackingManagerProvider.get();
          return new StayEnrollAnalytics(manager);
        }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return route(819712);
  }

  public Object dispatch(int what, Object... rec) {
    return route(what, rec);
  }
}
