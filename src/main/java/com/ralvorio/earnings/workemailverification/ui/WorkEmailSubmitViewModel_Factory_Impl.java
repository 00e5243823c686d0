/*
 * Creates WorkEmailSubmitViewModel instances for the view model's Factory interface. Each create
 * call fetches ten dependencies from the delegate WorkEmailSubmitViewModel_Factory, casts each one
 * to its concrete type and adds the caller's SavedStateHandle as the final constructor argument.
 * The delegate is the only state held here, and every view model built by this object reads
 * through it.
 */
package com.ralvorio.earnings.workemailverification.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.FlowDataSource;
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.earnings.EarningsConfigVars;
import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.earnings.util.TopLevelDomainTypoDetector;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;
import com.ralvorio.earnings.workemailverification.usecase.EmitWorkplaceVerifiedEventUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class WorkEmailSubmitViewModel_Factory_Impl implements WorkEmailSubmitViewModel.Factory {
  public final WorkEmailSubmitViewModel_Factory delegateFactory;

  public WorkEmailSubmitViewModel_Factory_Impl(WorkEmailSubmitViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WorkEmailSubmitViewModel create(SavedStateHandle extras) {
    // Java evaluates these arguments from left to right, so the providers are called in the order
    // written. If configVarsProvider.get() throws, flowDataSourceProvider and every provider after
    // it are never called, and no view model is built. The argument order must match the view
    // model's constructor.
    return new WorkEmailSubmitViewModel((WorkEmailVerificationRepository) delegateFactory.repositoryProvider.get(), (TrackingManager) delegateFactory.trackingManagerProvider.get(), (UserModelPrefs) delegateFactory.userPrefsProvider.get(), (EarningsConfigVars) delegateFactory.configVarsProvider.get(), (FlowDataSource) delegateFactory.flowDataSourceProvider.get(), (WorkEmailResponseMapper) delegateFactory.responseMapperProvider.get(), (OnboardingSharedPrefs) delegateFactory.onboardingPrefsProvider.get(), (TopLevelDomainTypoDetector) delegateFactory.domainTypoDetectorProvider.get(), (GetStepProgressUseCase) delegateFactory.stepProgressUseCaseProvider.get(), (EmitWorkplaceVerifiedEventUseCase) delegateFactory.emitWorkplaceVerifiedEventUseCaseProvider.get(), extras);
  }
}
