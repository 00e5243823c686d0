package com.ralvorio.authentication.passwordreset.validateotp;

import dagger.internal.d;

/**
 * Only stores the three holders. PasswordResetOTPViewModel_Factory_Impl reads them each time it
 * creates a view model.
 */
public final class PasswordResetOTPViewModel_Factory {
  public final d verifyCodeUseCaseProvider;

  public final d resendPasswordResetUseCaseProvider;

  public final d trackingManagerProvider;

  public PasswordResetOTPViewModel_Factory(
      d verifyCodeUseCaseProvider,
      d resendPasswordResetUseCaseProvider,
      d trackingManagerProvider) {
    this.verifyCodeUseCaseProvider = verifyCodeUseCaseProvider;
    this.resendPasswordResetUseCaseProvider = resendPasswordResetUseCaseProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }
}
