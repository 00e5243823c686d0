/*
 * Holds the three injected providers, for the OTP use case, the resend use case and tracking, that
 * OtpViewModel_Factory_Impl reads when it builds an OtpViewModel. No provider is called here, so
 * resolving them waits until creation.
 */
package com.ralvorio.authentication.login.otp;

import com.ralvorio.data.authentication.usecases.otp.OtpUseCase;
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

import javax.inject.Provider;

public final class OtpViewModel_Factory {
  public final Provider<OtpUseCase> otpLoginProvider;

  public final Provider<ResendOtpUseCase> resendOtpProvider;

  public final Provider<TrackingManager> trackerProvider;

  /**
   * The three provider parameters have different types, so swapping any two of them fails to
   * compile.
   */
  public OtpViewModel_Factory(Provider<OtpUseCase> otpLoginProvider,
      Provider<ResendOtpUseCase> resendOtpProvider, Provider<TrackingManager> trackerProvider) {
    this.otpLoginProvider = otpLoginProvider;
    this.resendOtpProvider = resendOtpProvider;
    this.trackerProvider = trackerProvider;
  }
}
