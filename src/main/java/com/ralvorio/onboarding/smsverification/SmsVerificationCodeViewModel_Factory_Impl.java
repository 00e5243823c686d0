/*
 * Builds SmsVerificationCodeViewModel instances. Each create call pulls a TrackingManager and a
 * LoggerManager from the wrapped factory's providers and adds the caller's SavedStateHandle as the
 * last constructor argument.
 */
package com.ralvorio.onboarding.smsverification;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class SmsVerificationCodeViewModel_Factory_Impl implements SmsVerificationCodeViewModel.Factory {
  public final SmsVerificationCodeViewModel_Factory factory;

  public SmsVerificationCodeViewModel_Factory_Impl(SmsVerificationCodeViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final SmsVerificationCodeViewModel create(SavedStateHandle creationExtras) {
    SmsVerificationCodeViewModel_Factory factory = this.factory;
    // The providers are raw, so a binding of the wrong type surfaces here as a ClassCastException
    // at create time.
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    return new SmsVerificationCodeViewModel(trackingManager, loggerManager, creationExtras);
  }
}
