/*
 * Holds the TrackingManager and LoggerManager providers for CreatePasswordViewModel. It has no
 * create method of its own; CreatePasswordViewModel_Factory_Impl reads both public fields to build
 * each view model.
 */
package com.ralvorio.onboarding.createpassword;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

public final class CreatePasswordViewModel_Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public CreatePasswordViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
