/*
 * Holds the two Dagger providers, for tracking and logging, that
 * SmsVerificationCodeViewModel_Factory_Impl reads each time it builds an
 * SmsVerificationCodeViewModel.
 */
package com.ralvorio.onboarding.smsverification;

import dagger.internal.Provider;

public final class SmsVerificationCodeViewModel_Factory {
  public final Provider trackingManagerProvider;

  public final Provider loggerManagerProvider;

  public SmsVerificationCodeViewModel_Factory(Provider trackingManagerProvider,
      Provider loggerManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
