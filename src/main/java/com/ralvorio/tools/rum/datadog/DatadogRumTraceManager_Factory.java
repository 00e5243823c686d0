/*
 * Assembles a DatadogRumTraceManager from an action manager, a logger, a clock, a coroutine scope,
 * an attributes manager and one untyped dependency. get resolves the five typed providers in field
 * order and forwards dependencyProvider as the Provider object itself, deferring that lookup to
 * the trace manager. A new trace manager is constructed on every get.
 */
package com.ralvorio.tools.rum.datadog;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.platform.services.rum.RumActionManager;
import com.ralvorio.platform.services.rum.RumAttributesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DatadogRumTraceManager_Factory implements Factory {
   public final Provider<RumActionManager> actionManagerProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   public final Provider<ClockProvider> clockProviderProvider;
   public final Provider<CoroutineScope> coroutineProvider;
   public final Provider<RumAttributesManager> attributesManagerProvider;
   /**
    * Raw Provider with no declared element type; it is stored and forwarded but never called by
    * this factory.
    */
   public final Provider dependencyProvider;
   
   public DatadogRumTraceManager_Factory(Provider<RumActionManager> actionManagerProvider, Provider<LoggerManager> loggerManagerProvider, Provider<ClockProvider> clockProviderProvider, Provider<CoroutineScope> coroutineProvider, Provider<RumAttributesManager> attributesManagerProvider, Provider dependencyProvider) {
      this.actionManagerProvider = actionManagerProvider;
      this.loggerManagerProvider = loggerManagerProvider;
      this.clockProviderProvider = clockProviderProvider;
      this.coroutineProvider = coroutineProvider;
      this.attributesManagerProvider = attributesManagerProvider;
      this.dependencyProvider = dependencyProvider;
   }
   
   @Override
   public final Object get() {
      RumActionManager manager = this.actionManagerProvider.get();
      LoggerManager manager1 = this.loggerManagerProvider.get();
      ClockProvider provider = this.clockProviderProvider.get();
      CoroutineScope coroutine = this.coroutineProvider.get();
      RumAttributesManager manager2 = this.attributesManagerProvider.get();
      // the last dependency is handed over as a provider, not resolved here
      return new DatadogRumTraceManager(manager, manager1, provider, coroutine, manager2, this.dependencyProvider);
   }
}
