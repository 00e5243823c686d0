/*
 * Builds a DatadogRumActionManager from an untyped dependency provider, a LoggerManager and a
 * CoroutineScope. get resolves the logger and the scope immediately and builds a new manager on
 * each call. The untyped dependency has no declared type, so nothing in this factory checks what
 * it yields.
 */
package com.ralvorio.tools.rum.datadog;

import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DatadogRumActionManager_Factory implements Factory {
   /**
    * Raw Provider with no element type fixed here; this class stores and forwards it but never
    * calls it.
    */
   public final Provider dependencyProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   public final Provider<CoroutineScope> coroutineProvider;
   
   public DatadogRumActionManager_Factory(Provider dependencyProvider, Provider<LoggerManager> loggerManagerProvider, Provider<CoroutineScope> coroutineProvider) {
      this.dependencyProvider = dependencyProvider;
      this.loggerManagerProvider = loggerManagerProvider;
      this.coroutineProvider = coroutineProvider;
   }
   
   @Override
   public final Object get() {
      LoggerManager manager = this.loggerManagerProvider.get();
      CoroutineScope coroutine = this.coroutineProvider.get();
      // the first dependency is handed over as a provider, not resolved here
      return new DatadogRumActionManager(this.dependencyProvider, manager, coroutine);
   }
}
