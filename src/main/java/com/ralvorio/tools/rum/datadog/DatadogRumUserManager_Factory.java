/*
 * Builds a DatadogRumUserManager from a Datadog SdkCore and a LoggerManager. Both are resolved
 * from their providers on each get and passed to a freshly created manager.
 */
package com.ralvorio.tools.rum.datadog;

import com.datadog.android.api.SdkCore;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatadogRumUserManager_Factory implements Factory {
   /**
    * Here the datadog api SdkCore, not the rum package type that
    * RumTrackerImpl_Factory imports under the same name.
    */
   public final Provider<SdkCore> datadogApiProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   
   public DatadogRumUserManager_Factory(Provider<SdkCore> datadogApiProvider, Provider<LoggerManager> loggerManagerProvider) {
      this.datadogApiProvider = datadogApiProvider;
      this.loggerManagerProvider = loggerManagerProvider;
   }
   
   @Override
   public final Object get() {
      // The SDK core is resolved before the logger. Both are taken at call time, so the factory
      // can be constructed before either dependency is available.
      SdkCore datadogApi = this.datadogApiProvider.get();
      LoggerManager manager = this.loggerManagerProvider.get();
      return new DatadogRumUserManager(datadogApi, manager);
   }
}
