/*
 * Holds the provider for CreditMonitoringStatusUseCase.
 * CreditMonitoringActivityViewModel_Factory_Impl reads it to build view models and calls get on it
 * for each creation.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;

import dagger.internal.Provider;

public final class CreditMonitoringActivityViewModel_Factory {
  /**
   * Not called here. Each get happens in the Impl at creation time.
   */
  public final Provider<CreditMonitoringStatusUseCase> creditMonitoringStatusUseCaseProvider;

  public CreditMonitoringActivityViewModel_Factory(
      Provider<CreditMonitoringStatusUseCase> creditMonitoringStatusUseCaseProvider) {
    this.creditMonitoringStatusUseCaseProvider = creditMonitoringStatusUseCaseProvider;
  }
}
