package com.ralvorio.tools.rum.datadog;

import com.datadog.android.api.e;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatadogRumUserManager_Factory implements Factory {
   /**
    * Here e is the com.datadog.android.api type, not the rum package type that
    * RumTrackerImpl_Factory imports under the same name.
    */
   public final Provider<e> datadogApiProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   
   public DatadogRumUserManager_Factory(Provider<e> datadogApiProvider, Provider<LoggerManager> loggerManagerProvider) {
      this.datadogApiProvider = datadogApiProvider;
      this.loggerManagerProvider = loggerManagerProvider;
   }
   
   @Override
   public final Object get() {
      // Both are resolved on each get(), so every call builds a new DatadogRumUserManager.
      e datadogApi = this.datadogApiProvider.get();
      LoggerManager manager = this.loggerManagerProvider.get();
      return new DatadogRumUserManager(datadogApi, manager);
   }
}
