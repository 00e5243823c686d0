/*
 * Builds the employer selection intro view model by combining two dependencies resolved from the
 * delegate's providers with an enrollment product that the caller supplies at create() time.
 */
package com.ralvorio.workinfo.ui.employerintro;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;

public final class EmployerSelectionIntroViewModel_Factory_Impl implements EmployerSelectionIntroViewModel.Factory {
  public final EmployerSelectionIntroViewModel_Factory delegateFactory;

  public EmployerSelectionIntroViewModel_Factory_Impl(
      EmployerSelectionIntroViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EmployerSelectionIntroViewModel create(EnrollmentProduct product) {
    EmployerSelectionIntroViewModel_Factory factory = delegateFactory;
    CashOutLinkConfigVars vars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
    GetStepProgressUseCase getStepProgressUseCase = (GetStepProgressUseCase) factory.getStepProgressUseCaseProvider.get();
    // Constructor order is config vars, then step-progress use case, then product; reordering the
    // provider reads changes nothing, but reordering these arguments would not compile.
    return new EmployerSelectionIntroViewModel(vars, getStepProgressUseCase, product);
  }
}
