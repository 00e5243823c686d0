/*
 * Implements Factory for ShouldShowIdVerificationUseCase, with a get that returns null on every
 * call. It also declares a public static int field, tmp, that starts at zero.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase;

import dagger.internal.Factory;

public final class CreditMonitoringModule_ProvidesShouldShowIdVerificationUseCaseFactory implements Factory<ShouldShowIdVerificationUseCase> {
  public static int tmp = 0;

  @Override
  public ShouldShowIdVerificationUseCase get() {
    return null;
  }
}
