/*
 * Supplies ExperimentationServiceImpl to the Dagger graph. It pulls six dependencies from stored
 * providers and passes them to the service constructor. The factory holds no instance, so each
 * get() builds a new service; any sharing of the data source, scope or context comes from the
 * providers it was given.
 */
package com.ralvorio.experimentationservice.implementations;

import android.content.Context;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.experimentationservice.analytics.ExperimentationServiceTracker;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ExperimentationServiceImpl_Factory implements Factory {
  public final Provider dataSourceProvider;

  public final Provider scopeProvider;

  public final Provider trackerProvider;

  public final Provider deviceInfoSourceProvider;

  public final Provider userModelPrefsProvider;

  public final Provider contextProvider;

  /**
   * The providers are only stored here and are not called yet. Swapping two of them at the call
   * site would not fail until get() runs, and then it fails as a ClassCastException.
   */
  public ExperimentationServiceImpl_Factory(Provider dataSourceProvider, Provider scopeProvider,
      Provider trackerProvider, Provider deviceInfoSourceProvider, Provider userModelPrefsProvider,
      Provider contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The providers are resolved in constructor order: data source, coroutine scope, tracker,
    // device info, user model prefs, then context.
    return new ExperimentationServiceImpl((ExperimentationServiceDataSource) dataSourceProvider.get(), (CoroutineScope) scopeProvider.get(), (ExperimentationServiceTracker) trackerProvider.get(), (DeviceInfoSource) deviceInfoSourceProvider.get(), (UserModelPrefs) userModelPrefsProvider.get(), (Context) contextProvider.get());
  }
}
