/*
 * Implements BankExplainV2ViewModel.Factory by reading eight dependencies from the delegate
 * factory's providers on each call. It merges them with the caller's enrollment product and step
 * configuration into one BankExplainV2ViewModel. No provider value is cached between calls, so
 * instance sharing follows each provider's own scoping.
 */
package com.ralvorio.bankconnection.bankexplainV2;

import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.authentication.AuthenticationConfigVars;
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.routing.StepConfiguration;

public final class BankExplainV2ViewModel_Factory_Impl implements BankExplainV2ViewModel.Factory {
  public final BankExplainV2ViewModel_Factory delegateFactory;

  public BankExplainV2ViewModel_Factory_Impl(BankExplainV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final BankExplainV2ViewModel create(EnrollmentProduct enrollmentProduct,
      StepConfiguration stepConfiguration) {
    BankExplainV2ViewModel_Factory factory = this.delegateFactory;
    // Providers are read in their declaration order. A wrongly typed value throws
    // ClassCastException at its cast, and providers after it are then never read.
    GetSignUpHasGrantedAccessUseCase signUpAccessUseCase =
        (GetSignUpHasGrantedAccessUseCase) factory.signUpAccessUseCaseProvider.get();
    AuthenticationConfigVars authConfigVars =
        (AuthenticationConfigVars) factory.authConfigVarsProvider.get();
    BankSelectorConfigVars bankSelectorConfigVars =
        (BankSelectorConfigVars) factory.bankSelectorConfigVarsProvider.get();
    BankExplainV2ConfigVars bankExplainV2ConfigVars =
        (BankExplainV2ConfigVars) factory.bankExplainV2ConfigVarsProvider.get();
    GetStepProgressUseCase stepProgressUseCase =
        (GetStepProgressUseCase) factory.stepProgressUseCaseProvider.get();
    ExternalDocumentConfigVars externalDocumentConfigVars =
        (ExternalDocumentConfigVars) factory.externalDocumentConfigVarsProvider.get();
    HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
    // The constructor interleaves per-call and injected values. enrollmentProduct comes fourth,
    // right after the bank selector config, and stepConfiguration comes last. So the argument
    // order here differs from the order the providers are read above, and it must follow the
    // BankExplainV2ViewModel constructor.
    return new BankExplainV2ViewModel(signUpAccessUseCase, authConfigVars, bankSelectorConfigVars,
        enrollmentProduct, bankExplainV2ConfigVars, stepProgressUseCase, externalDocumentConfigVars,
        homeRepository, productRepository, stepConfiguration);
  }
}
