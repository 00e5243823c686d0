/*
 * Builds the earning-method view model from four provider-backed services plus two values given
 * per call: a SavedStateHandle and the enrollment product. The delegate factory supplies only the
 * providers. create() resolves each one at call time and then adds the caller's arguments.
 */
package com.ralvorio.workinfo.workaddress;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.workinfo.usecases.GetPreselectedEarningsMethodUseCase;

public final class ChooseEarningMethodViewModel_Factory_Impl implements ChooseEarningMethodViewModel.Factory {
  public final ChooseEarningMethodViewModel_Factory delegateFactory;

  public ChooseEarningMethodViewModel_Factory_Impl(
      ChooseEarningMethodViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChooseEarningMethodViewModel create(SavedStateHandle creationExtras,
      EnrollmentProduct product) {
    ChooseEarningMethodViewModel_Factory factory = delegateFactory;
    TrackingManager manager = (TrackingManager) factory.trackingManagerProvider.get();
    GetPreselectedEarningsMethodUseCase getPreselectedEarningsMethodUseCase = (GetPreselectedEarningsMethodUseCase) factory.getPreselectedEarningsMethodUseCaseProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
    // The handle parameter is named creationExtras but is a SavedStateHandle, and it is passed
    // through unchanged ahead of the product.
    return new ChooseEarningMethodViewModel(manager, getPreselectedEarningsMethodUseCase, loggerManager, getStepProgressUseCase, creationExtras, product);
  }
}
