/*
 * Implements BankChooseAccountViewModel.Factory by combining injected services with per-screen
 * arguments. create pulls the patch-account use case, tracking manager, step-progress use case and
 * cash-out config vars from the delegate's providers. It then passes them, with the screen
 * context, bank scope and enrollment product, to a new view model.
 */
package com.ralvorio.bankconnection.account;

import com.ralvorio.bankconnection.models.BankScope;
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class BankChooseAccountViewModel_Factory_Impl implements BankChooseAccountViewModel.Factory {
  public final BankChooseAccountViewModel_Factory delegateFactory;

  public BankChooseAccountViewModel_Factory_Impl(BankChooseAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankChooseAccountViewModel create(ScreenContext screenContext, BankScope bankScope,
      EnrollmentProduct enrollmentProduct) {
    // Providers are queried on every call, so each view model gets whatever they hand out at that
    // moment. The runtime arguments go last, in the caller's order.
    return new BankChooseAccountViewModel((PatchAccountUseCase) delegateFactory.patchAccountUseCaseProvider.get(), (TrackingManager) delegateFactory.trackingManagerProvider.get(), (GetStepProgressUseCase) delegateFactory.stepProgressUseCaseProvider.get(), (CashOutLinkConfigVars) delegateFactory.configVarsProvider.get(), screenContext, bankScope, enrollmentProduct);
  }
}
