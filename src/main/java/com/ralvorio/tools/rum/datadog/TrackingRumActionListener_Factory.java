/*
 * Creates a TrackingRumActionListener from a TrackingManager and a LoggerManager, resolving both
 * providers each time get runs.
 */
package com.ralvorio.tools.rum.datadog;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingRumActionListener_Factory implements Factory {
   public final Provider<TrackingManager> trackingManagerProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   
   public TrackingRumActionListener_Factory(Provider<TrackingManager> trackingManagerProvider, Provider<LoggerManager> loggerManagerProvider) {
      this.trackingManagerProvider = trackingManagerProvider;
      this.loggerManagerProvider = loggerManagerProvider;
   }
   
   @Override
   public final Object get() {
      TrackingManager manager = this.trackingManagerProvider.get();
      LoggerManager manager1 = this.loggerManagerProvider.get();
      // manager is the tracking manager and manager1 is the logger; they go to the listener
      // constructor in that order, and a new listener is built on each call.
      return new TrackingRumActionListener(manager, manager1);
   }
}
