/*
 * Creates a new UnifiedPayRouterActivityViewModel on each get call from the enrollment check use
 * case and the RUM tracker held by its two providers.
 */
package com.ralvorio.unifiedpayrouter;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;

import dagger.internal.Provider;

public final class UnifiedPayRouterActivityViewModel_Factory implements dagger.internal.Factory {
  public final Provider checkEnrollmentUseCaseProvider;

  public final Provider rumTrackerProvider;

  public UnifiedPayRouterActivityViewModel_Factory(
      Provider checkEnrollmentUseCaseProvider,
      Provider rumTrackerProvider) {
    this.checkEnrollmentUseCaseProvider = checkEnrollmentUseCaseProvider;
    this.rumTrackerProvider = rumTrackerProvider;
  }

  @Override
  public final Object get() {
    // Values are cast unchecked and passed in constructor order, use case first; swapping the
    // providers at construction would fail here with a ClassCastException.
    CheckUPREnrollmentUseCase checkEnrollmentUseCase = (CheckUPREnrollmentUseCase) checkEnrollmentUseCaseProvider.get();
    UnifiedPayRouterRumTracker rumTracker = (UnifiedPayRouterRumTracker) rumTrackerProvider.get();
    return new UnifiedPayRouterActivityViewModel(checkEnrollmentUseCase, rumTracker);
  }
}
