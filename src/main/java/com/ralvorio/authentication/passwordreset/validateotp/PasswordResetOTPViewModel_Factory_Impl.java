/*
 * Creates PasswordResetOTPViewModel objects: create gets the verify-code use case, the resend use
 * case and the tracking manager from the delegate factory's providers, then adds the caller's
 * SavedStateHandle as the last constructor argument.
 */
package com.ralvorio.authentication.passwordreset.validateotp;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.authentication.usecase.ResendPasswordResetUseCase;
import com.ralvorio.authentication.usecase.VerifyCodePasswordResetUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class PasswordResetOTPViewModel_Factory_Impl implements PasswordResetOTPViewModel.Factory {
  public final PasswordResetOTPViewModel_Factory delegateFactory;

  public PasswordResetOTPViewModel_Factory_Impl(PasswordResetOTPViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PasswordResetOTPViewModel create(SavedStateHandle creationExtras) {
    // Each provider is read once per create call; with raw Provider types these casts are the only
    // type check, so a mismatched binding fails here with ClassCastException.
    VerifyCodePasswordResetUseCase verifyCodeUseCase = (VerifyCodePasswordResetUseCase) delegateFactory.verifyCodeUseCaseProvider.get();
    ResendPasswordResetUseCase resendPasswordResetUseCase = (ResendPasswordResetUseCase) delegateFactory.resendPasswordResetUseCaseProvider.get();
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    return new PasswordResetOTPViewModel(verifyCodeUseCase, resendPasswordResetUseCase, trackingManager, creationExtras);
  }
}
