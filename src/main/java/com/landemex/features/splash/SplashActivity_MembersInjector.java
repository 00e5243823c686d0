/*
 * Implements the members-injector contract for SplashActivity. The constructor takes eight
 * providers and stores none of them, and injectMembers returns without touching the instance it is
 * given.
 */
package com.landemex.features.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector {
  public SplashActivity_MembersInjector(Provider loggerManagerProvider,
      Provider googleAnalyticsTrackerProvider,
      Provider ralvoRioTrackerProvider, Provider statsigTrackerProvider,
      Provider loggerUserProvider, Provider userPrefsProvider,
      Provider requestPermissionLauncherProvider,
      Provider viewModelFactoryProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
