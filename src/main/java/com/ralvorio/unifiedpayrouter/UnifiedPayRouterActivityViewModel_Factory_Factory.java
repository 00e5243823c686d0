package com.ralvorio.unifiedpayrouter;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.CheckUPREnrollmentUseCase;
import com.ralvorio.unifiedpayrouter.instrumentation.UnifiedPayRouterRumTracker;

import dagger.internal.d;

/**
 * Same dependencies as UnifiedPayRouterActivityViewModel_Factory, but yields
 * UnifiedPayRouterActivityViewModel.Factory rather than the view model; keep both in step when
 * dependencies change.
 */
public final class UnifiedPayRouterActivityViewModel_Factory_Factory implements dagger.internal.b {
  public final d checkEnrollmentUseCaseProvider;

  public final d rumTrackerProvider;

  public UnifiedPayRouterActivityViewModel_Factory_Factory(
      d checkEnrollmentUseCaseProvider,
      d rumTrackerProvider) {
    this.checkEnrollmentUseCaseProvider = checkEnrollmentUseCaseProvider;
    this.rumTrackerProvider = rumTrackerProvider;
  }

  @Override
  public final Object get() {
    CheckUPREnrollmentUseCase checkEnrollmentUseCase = (CheckUPREnrollmentUseCase) checkEnrollmentUseCaseProvider.get();
    UnifiedPayRouterRumTracker rumTracker = (UnifiedPayRouterRumTracker) rumTrackerProvider.get();
    return new UnifiedPayRouterActivityViewModel.Factory(checkEnrollmentUseCase, rumTracker);
  }
}
