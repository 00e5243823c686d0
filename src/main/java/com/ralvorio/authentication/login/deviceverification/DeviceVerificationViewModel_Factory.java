/*
 * Holds the two injected providers that DeviceVerificationViewModel_Factory_Impl reads each time
 * it builds a view model. Nothing here calls them, so resolving them waits until creation.
 */
package com.ralvorio.authentication.login.deviceverification;

import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class DeviceVerificationViewModel_Factory {
  public final Provider<DeviceVerificationRepository> deviceVerificationRepoProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public DeviceVerificationViewModel_Factory(
      Provider<DeviceVerificationRepository> deviceVerificationRepoProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.deviceVerificationRepoProvider = deviceVerificationRepoProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
