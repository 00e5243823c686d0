package com.ralvorio.onboarding.smsverification;

import dagger.internal.d;

/**
 * Holds the two providers; SmsVerificationCodeViewModel_Factory_Impl reads them on every create
 * call.
 */
public final class SmsVerificationCodeViewModel_Factory {
  public final d trackingManagerProvider;

  public final d loggerManagerProvider;

  public SmsVerificationCodeViewModel_Factory(d trackingManagerProvider,
      d loggerManagerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }
}
