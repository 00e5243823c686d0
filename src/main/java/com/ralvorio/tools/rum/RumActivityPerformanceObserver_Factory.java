/*
 * Constructs a RumActivityPerformanceObserver around a RumTraceManager taken from the injected
 * provider. get builds a new observer on every call and returns it as Object, leaving the type
 * check to its caller.
 */
package com.ralvorio.tools.rum;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RumActivityPerformanceObserver_Factory implements Factory {
   public final Provider<RumTraceManager> traceManagerProvider;
   
   public RumActivityPerformanceObserver_Factory(Provider<RumTraceManager> traceManagerProvider) {
      this.traceManagerProvider = traceManagerProvider;
   }
   
   @Override
   public final Object get() {
      RumTraceManager manager = this.traceManagerProvider.get();
      return new RumActivityPerformanceObserver(manager);
   }
}
