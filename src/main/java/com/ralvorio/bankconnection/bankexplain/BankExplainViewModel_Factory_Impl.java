/*
 * Implements BankExplainViewModel.Factory by combining six dependencies with the enrollment
 * product and step configuration supplied on each call. The dependencies come from the delegate
 * factory's providers. Every create call invokes get on every provider, so whether two view models
 * share an instance depends on how each provider is scoped, not on this class.
 */
package com.ralvorio.bankconnection.bankexplain;

import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.routing.StepConfiguration;

public final class BankExplainViewModel_Factory_Impl implements BankExplainViewModel.Factory {
  public final BankExplainViewModel_Factory delegateFactory;

  public BankExplainViewModel_Factory_Impl(BankExplainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankExplainViewModel create(EnrollmentProduct enrollmentProduct,
      StepConfiguration stepConfiguration) {
    BankExplainViewModel_Factory factory = this.delegateFactory;
    // Each cast checks the provider's value. A mismatched provider throws ClassCastException here,
    // before any later provider is read and before the view model exists.
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    GetSignUpHasGrantedAccessUseCase signUpAccessUseCase =
        (GetSignUpHasGrantedAccessUseCase) factory.signUpAccessUseCaseProvider.get();
    AuthenticationConfigVars authConfigVars =
        (AuthenticationConfigVars) factory.authConfigVarsProvider.get();
    BankSelectorConfigVars bankSelectorConfigVars =
        (BankSelectorConfigVars) factory.bankSelectorConfigVarsProvider.get();
    ContextRumTraceManager.Factory rumTraceFactory =
        (ContextRumTraceManager.Factory) factory.rumTraceFactoryProvider.get();
    GetStepProgressUseCase stepProgressUseCase =
        (GetStepProgressUseCase) factory.stepProgressUseCaseProvider.get();
    // The injected dependencies go first and the two per-call values last, in the positional order
    // of the BankExplainViewModel constructor. Adding a dependency means adding a provider, a read
    // here and an argument in matching positions.
    return new BankExplainViewModel(trackingManager, signUpAccessUseCase, authConfigVars,
        bankSelectorConfigVars, rumTraceFactory, stepProgressUseCase, enrollmentProduct,
        stepConfiguration);
  }
}
