/*
 * Implements OtpViewModel.Factory. create passes the saved state handle and org id to handle,
 * which adds values from the delegate's providers and constructs the OtpViewModel. dispatch
 * reaches the same switch with any id, and the case chosen depends on a divisor computed from
 * DispatchKeys.key().
 */
package com.ralvorio.authentication.login.otp;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.authentication.usecases.otp.OtpUseCase;
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import config.DispatchKeys;

public final class OtpViewModel_Factory_Impl implements OtpViewModel.Factory {
  public final OtpViewModel_Factory delegateFactory;

  public OtpViewModel_Factory_Impl(OtpViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Maps a call id to its case; the divisor is derived from DispatchKeys at runtime.
  private Object handle(int id, Object... args) {
    switch (id % (0x4fac69dd ^ DispatchKeys.key())) {
      case 1002:
        {
          // args must hold a SavedStateHandle followed by a String. A missing element throws
          // ArrayIndexOutOfBoundsException, and a null orgId is passed on unchecked.
          SavedStateHandle savedStateHandle = (SavedStateHandle) args[0];
          String orgId = (String) args[1];
          OtpViewModel_Factory delegateFactory = this.delegateFactory;
          // Each provider is called again on every creation, so separate view models may receive
          // separate or shared instances, as the providers decide.
          OtpUseCase otpLogin = delegateFactory.otpLoginProvider.get();
          ResendOtpUseCase resendOtpUseCase = delegateFactory.resendOtpProvider.get();
          TrackingManager tracker = delegateFactory.trackerProvider.get();
          return new OtpViewModel(savedStateHandle, orgId, otpLogin, resendOtpUseCase, tracker);
        }
      default:
        return null;
    }
  }

  @Override
  public OtpViewModel create(SavedStateHandle savedStateHandle, String orgId) {
    // A null from an unmatched remainder passes through the cast, so create can return null.
    return (OtpViewModel) handle(414234, savedStateHandle, orgId);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
