/*
 * Implements CreatePasswordViewModel.Factory. Each create call combines the caller's
 * SavedStateHandle with a TrackingManager and a LoggerManager fetched from the delegate's
 * providers, and returns a new view model.
 */
package com.ralvorio.onboarding.createpassword;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class CreatePasswordViewModel_Factory_Impl implements CreatePasswordViewModel.Factory {
  public final CreatePasswordViewModel_Factory delegateFactory;

  public CreatePasswordViewModel_Factory_Impl(CreatePasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CreatePasswordViewModel create(SavedStateHandle state) {
    CreatePasswordViewModel_Factory factory = delegateFactory;
    // Both providers are read on each create, not when this object is built, so each view model
    // gets the instances the providers yield at that moment.
    TrackingManager trackingManager = factory.trackingManagerProvider.get();
    LoggerManager loggerManager = factory.loggerManagerProvider.get();
    return new CreatePasswordViewModel(state, trackingManager, loggerManager);
  }
}
