/*
 * Keeps the three Dagger providers for the OTP view model, in constructor order (verify-code use
 * case, resend use case, tracking manager), for PasswordResetOTPViewModel_Factory_Impl to read
 * when it creates one.
 */
package com.ralvorio.authentication.passwordreset.validateotp;

import dagger.internal.Provider;

public final class PasswordResetOTPViewModel_Factory {
  public final Provider verifyCodeUseCaseProvider;

  public final Provider resendPasswordResetUseCaseProvider;

  public final Provider trackingManagerProvider;

  public PasswordResetOTPViewModel_Factory(
      Provider verifyCodeUseCaseProvider,
      Provider resendPasswordResetUseCaseProvider,
      Provider trackingManagerProvider) {
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.resendPasswordResetUseCaseProvider = resendPasswordResetUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
