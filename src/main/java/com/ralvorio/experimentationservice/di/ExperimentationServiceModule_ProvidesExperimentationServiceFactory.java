/*
 * Builds an ExperimentationService from six dependencies: a data source, a coroutine scope, a
 * tracker, device info, user-model preferences and an Android Context. The instance holds one
 * provider per dependency. get resolves all six in that fixed order and hands them to the static
 * providesExperimentationService, which delegates to ExperimentationServiceModule.INSTANCE and
 * null-checks what comes back. Unlike the parameterless factories in this package, create is a
 * plain constructor wrapper and shares no instance.
 */
package com.ralvorio.experimentationservice.di;

import android.content.Context;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker;
import com.ralvorio.experimentationservice.interfaces.ExperimentationService;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentationServiceModule_ProvidesExperimentationServiceFactory implements Factory<ExperimentationService> {
  /**
   * Every provider is resolved lazily, only inside get, so constructing this factory calls none of
   * them.
   */
  private final Provider<ExperimentationServiceDataSource> dataSourceProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ExperimentationServiceTracker> trackerProvider;

  private final Provider<DeviceInfoSource> deviceInfoSourceProvider;

  private final Provider<UserModelPrefs> userModelPrefsProvider;

  private final Provider<Context> contextProvider;

  public ExperimentationServiceModule_ProvidesExperimentationServiceFactory(
      Provider<ExperimentationServiceDataSource> dataSourceProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentationServiceTracker> trackerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExperimentationService get() {
    // All six providers are called on every get, left to right; if one throws, the ones after it
    // are not called and no service is built.
    return providesExperimentationService(dataSourceProvider.get(), scopeProvider.get(), trackerProvider.get(), deviceInfoSourceProvider.get(), userModelPrefsProvider.get(), contextProvider.get());
  }

  public static ExperimentationServiceModule_ProvidesExperimentationServiceFactory create(
      Provider<ExperimentationServiceDataSource> dataSourceProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ExperimentationServiceTracker> trackerProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<Context> contextProvider) {
    return new ExperimentationServiceModule_ProvidesExperimentationServiceFactory(dataSourceProvider, scopeProvider, trackerProvider, deviceInfoSourceProvider, userModelPrefsProvider, contextProvider);
  }

  public static ExperimentationService providesExperimentationService(
      ExperimentationServiceDataSource dataSource, CoroutineScope scope,
      ExperimentationServiceTracker tracker, DeviceInfoSource deviceInfoSource,
      UserModelPrefs userModelPrefs, Context context) {
    ExperimentationService service = ExperimentationServiceModule.INSTANCE.providesExperimentationService(dataSource, scope, tracker, deviceInfoSource, userModelPrefs, context);
    // Throws NullPointerException when the module returns null, so a caller of get never receives
    // a null service.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
