/*
 * Builds the OptimizelyConfigurationSource from shared prefs, user model prefs, device info and
 * A/B experiment user-attribute prefs by delegating to LibReferralsModule.INSTANCE. get() takes
 * each dependency from its stored provider and forwards them to the static provide method. That
 * method throws if the module returns null.
 */
package com.ralvorio.lib.referrals.di;

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource;
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.tools.configuration.optimizely.OptimizelyConfigurationSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LibReferralsModule_ProvideOptimizelyConfigSourceFactory implements Factory {
  private final Provider sharedPrefsRepositoryProvider;

  private final Provider userPrefsProvider;

  private final Provider deviceInfoSourceProvider;

  /**
   * Supplies ABExperimentUserAttributesSharedPrefs, which is declared as a different prefs type
   * from the SharedPrefsRepository above.
   */
  private final Provider abExperimentUserAttributesSharedPrefsProvider;

  public LibReferralsModule_ProvideOptimizelyConfigSourceFactory(
      Provider sharedPrefsRepositoryProvider,
      Provider userPrefsProvider,
      Provider deviceInfoSourceProvider,
      Provider abExperimentUserAttributesSharedPrefsProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.deviceInfoSourceProvider = deviceInfoSourceProvider;
    this.abExperimentUserAttributesSharedPrefsProvider = abExperimentUserAttributesSharedPrefsProvider;
  }

  /**
   * Does the same as the constructor; no provider is called until get().
   */
  public static LibReferralsModule_ProvideOptimizelyConfigSourceFactory create(
      Provider sharedPrefsRepositoryProvider,
      Provider userPrefsProvider,
      Provider deviceInfoSourceProvider,
      Provider abExperimentUserAttributesSharedPrefsProvider) {
    return new LibReferralsModule_ProvideOptimizelyConfigSourceFactory(
        sharedPrefsRepositoryProvider,
        userPrefsProvider,
        deviceInfoSourceProvider,
        abExperimentUserAttributesSharedPrefsProvider);
  }

  /**
   * Can be called directly with resolved values, for example from wiring written by hand, without
   * going through the providers.
   */
  public static OptimizelyConfigurationSource provideOptimizelyConfigSource(
      SharedPrefsRepository sharedPrefsRepository,
      UserModelPrefs userPrefs,
      DeviceInfoSource deviceInfoSource,
      ABExperimentUserAttributesSharedPrefs abExperimentUserAttributesSharedPrefs) {
    OptimizelyConfigurationSource configurationSource =
        LibReferralsModule.INSTANCE.provideOptimizelyConfigSource(
            sharedPrefsRepository,
            userPrefs,
            deviceInfoSource,
            abExperimentUserAttributesSharedPrefs);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(configurationSource);
    return configurationSource;
  }

  @Override
  public OptimizelyConfigurationSource get() {
    // Each call resolves all four providers again and asks the module for a new configuration
    // source; this factory keeps no result between calls.
    return provideOptimizelyConfigSource(
        (SharedPrefsRepository) sharedPrefsRepositoryProvider.get(),
        (UserModelPrefs) userPrefsProvider.get(),
        (DeviceInfoSource) deviceInfoSourceProvider.get(),
        (ABExperimentUserAttributesSharedPrefs) abExperimentUserAttributesSharedPrefsProvider.get());
  }
}
