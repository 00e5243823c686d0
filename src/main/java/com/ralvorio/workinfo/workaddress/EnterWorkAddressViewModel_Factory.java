package com.ralvorio.workinfo.workaddress;

import dagger.internal.d;

/**
 * Seven providers for the paired create(); the screen context, texts, initial address and
 * coordinates, back-button flag and creation extras come per call instead.
 */
public final class EnterWorkAddressViewModel_Factory {
  public final d contextProvider;

  public final d onboardingSharedPrefsProvider;

  public final d geocoderProvider;

  public final d loggerManagerProvider;

  public final d trackingManagerProvider;

  public final d getStepProgressUseCaseProvider;

  public final d getLocationPermissionStatusUseCaseProvider;

  public EnterWorkAddressViewModel_Factory(d contextProvider,
      d onboardingSharedPrefsProvider, d geocoderProvider,
      d loggerManagerProvider, d trackingManagerProvider,
      d getStepProgressUseCaseProvider,
      d getLocationPermissionStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.geocoderProvider = geocoderProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.getStepProgressUseCaseProvider = getStepProgressUseCaseProvider;
    this.getLocationPermissionStatusUseCaseProvider = getLocationPermissionStatusUseCaseProvider;
  }
}
