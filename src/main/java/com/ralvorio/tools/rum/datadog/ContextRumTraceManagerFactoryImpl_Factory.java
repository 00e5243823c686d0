/*
 * Wraps a RumTraceManager, resolved from the injected provider on each get, in a new
 * ContextRumTraceManagerFactoryImpl. Nothing is cached, so repeated calls yield distinct wrapper
 * instances, and whether they share one manager depends on what the provider returns.
 */
package com.ralvorio.tools.rum.datadog;

import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextRumTraceManagerFactoryImpl_Factory implements Factory {
   public final Provider<RumTraceManager> traceManagerProvider;
   
   public ContextRumTraceManagerFactoryImpl_Factory(Provider<RumTraceManager> traceManagerProvider) {
      this.traceManagerProvider = traceManagerProvider;
   }
   
   @Override
   public final Object get() {
      RumTraceManager manager = this.traceManagerProvider.get();
      return new ContextRumTraceManagerFactoryImpl(manager);
   }
}
