/*
 * Holds seven providers for the first work-address view model: context, onboarding prefs,
 * geocoder, logger, tracking, step progress and location-permission status. The _Impl factory
 * resolves them in create().
 */
package com.ralvorio.workinfo.workaddress;

import dagger.internal.Provider;

public final class EnterWorkAddressViewModel_Factory {
  /**
   * Yields an Android Context that the _Impl factory passes to the view model constructor.
   */
  public final Provider contextProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider geocoderProvider;

  public final Provider loggerManagerProvider;

  public final Provider trackingManagerProvider;

  public final Provider getStepProgressUseCaseProvider;

  public final Provider getLocationPermissionStatusUseCaseProvider;

  public EnterWorkAddressViewModel_Factory(Provider contextProvider,
      Provider onboardingSharedPrefsProvider, Provider geocoderProvider,
      Provider loggerManagerProvider, Provider trackingManagerProvider,
      Provider getStepProgressUseCaseProvider,
      Provider getLocationPermissionStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.geocoderProvider = geocoderProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
    this.getLocationPermissionStatusUseCaseProvider = getLocationPermissionStatusUseCaseProvider;
  }
}
