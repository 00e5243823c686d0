/*
 * Assembles a RumTrackerImpl from six dependencies: a Datadog RumMonitor and SdkCore, a
 * LoggerManager, a ClockProvider, a DeviceInfoSource and a CoroutineScope. The constructor only
 * stores the providers. get resolves each one in field order and passes them positionally to the
 * RumTrackerImpl constructor. A new tracker is built on every get, and the factory adds no null
 * checks of its own.
 */
package com.ralvorio.tools.rum;

import com.datadog.android.rum.RumMonitor;
import com.datadog.android.api.SdkCore;
import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RumTrackerImpl_Factory implements Factory {
   public final Provider<RumMonitor> rumProvider;
   public final Provider<LoggerManager> loggerManagerProvider;
   public final Provider<SdkCore> datadogApiProvider;
   public final Provider<ClockProvider> clockProviderProvider;
   public final Provider<DeviceInfoSource> deviceInfoSourceProvider;
   public final Provider<CoroutineScope> coroutineProvider;
   
   public RumTrackerImpl_Factory(Provider<RumMonitor> rumProvider, Provider<LoggerManager> loggerManagerProvider, Provider<SdkCore> datadogApiProvider, Provider<ClockProvider> clockProviderProvider, Provider<DeviceInfoSource> deviceInfoSourceProvider, Provider<CoroutineScope> coroutineProvider) {
      this.rumProvider = rumProvider;
      this.loggerManagerProvider = loggerManagerProvider;
      this.datadogApiProvider = datadogApiProvider;
      this.clockProviderProvider = clockProviderProvider;
      this.deviceInfoSourceProvider = deviceInfoSourceProvider;
      this.coroutineProvider = coroutineProvider;
   }
   
   @Override
   public final Object get() {
      RumMonitor rum = this.rumProvider.get();
      LoggerManager manager = this.loggerManagerProvider.get();
      SdkCore datadogApi = this.datadogApiProvider.get();
      ClockProvider provider = this.clockProviderProvider.get();
      DeviceInfoSource source = this.deviceInfoSourceProvider.get();
      CoroutineScope coroutine = this.coroutineProvider.get();
      // The argument order must match the RumTrackerImpl constructor exactly; because the six
      // types all differ, a mismatch fails to compile rather than silently miswiring a dependency.
      return new RumTrackerImpl(rum, manager, datadogApi, provider, source, coroutine);
   }
}
