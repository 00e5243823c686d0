/*
 * Supplies an ExperimentationServiceRepository built from the experiment network service, device
 * info, user-model preferences and an app version name and build number. get resolves the five
 * providers in order and forwards them to the static providesExperimentationServiceRepository,
 * which calls ExperimentationServiceModule.INSTANCE and refuses a null result. In
 * DaggerLibExperimentationServiceComponent the version providers are fed from Context and the
 * result is memoized, so there this factory's get runs once per component.
 */
package com.ralvorio.experimentationservice.di;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.experimentationservice.interfaces.ExperimentationServiceRepository;
import com.ralvorio.network.experimentservice.api.ExperimentService;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExperimentationServiceModule_ProvidesExperimentationServiceRepositoryFactory implements Factory<ExperimentationServiceRepository> {
  private final Provider<ExperimentService> experimentServiceProvider;

  private final Provider<DeviceInfoSource> deviceInfoSourceProvider;

  private final Provider<UserModelPrefs> userModelPrefsProvider;

  /**
   * The version name is passed on as given; nothing in this class checks it.
   */
  private final Provider<String> ralvorioVersionProvider;

  /**
   * Held as Provider<Long> but consumed as a primitive long by the static method below.
   */
  private final Provider<Long> ralvorioBuildProvider;

  public ExperimentationServiceModule_ProvidesExperimentationServiceRepositoryFactory(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<String> ralvorioVersionProvider, Provider<Long> ralvorioBuildProvider) {
    this.experimentServiceProvider = experimentServiceProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.ralvorioVersionProvider = ralvorioVersionProvider;
    this.ralvorioBuildProvider = ralvorioBuildProvider;
  }

  @Override
  public ExperimentationServiceRepository get() {
    // ralvorioBuildProvider.get() is unboxed to long here, so a null from that provider throws
    // NullPointerException before the module is called.
    return providesExperimentationServiceRepository(experimentServiceProvider.get(), deviceInfoSourceProvider.get(), userModelPrefsProvider.get(), ralvorioVersionProvider.get(), ralvorioBuildProvider.get());
  }

  public static ExperimentationServiceModule_ProvidesExperimentationServiceRepositoryFactory create(
      Provider<ExperimentService> experimentServiceProvider,
      Provider<DeviceInfoSource> deviceInfoSourceProvider, Provider<UserModelPrefs> userModelPrefsProvider,
      Provider<String> ralvorioVersionProvider, Provider<Long> ralvorioBuildProvider) {
    return new ExperimentationServiceModule_ProvidesExperimentationServiceRepositoryFactory(experimentServiceProvider, deviceInfoSourceProvider, userModelPrefsProvider, ralvorioVersionProvider, ralvorioBuildProvider);
  }

  /**
   * Takes ralvorioBuild as a primitive long, so direct callers cannot pass null for it; the other
   * four parameters are not checked before the module call.
   */
  public static ExperimentationServiceRepository providesExperimentationServiceRepository(
      ExperimentService experimentService, DeviceInfoSource deviceInfoSource,
      UserModelPrefs userModelPrefs, String ralvorioVersion, long ralvorioBuild) {
    ExperimentationServiceRepository repository = ExperimentationServiceModule.INSTANCE.providesExperimentationServiceRepository(experimentService, deviceInfoSource, userModelPrefs, ralvorioVersion, ralvorioBuild);
    // Only the module's return value is null-checked; a null repository becomes a
    // NullPointerException here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
