/*
 * Implements EditBankAccountNumberViewModel.Factory for the edit-account-number screen. create
 * combines five services fetched from the delegate's providers with six caller values: connection
 * id, chosen account, enrollment product, screen context, bank scope and SavedStateHandle. Each
 * call builds a new view model.
 */
package com.ralvorio.bankconnection.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.models.BankScope;
import com.ralvorio.bankconnection.usecases.PatchAccountUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct;
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.tracking.models.ScreenContext;

public final class EditBankAccountNumberViewModel_Factory_Impl implements EditBankAccountNumberViewModel.Factory {
  public final EditBankAccountNumberViewModel_Factory delegateFactory;

  public EditBankAccountNumberViewModel_Factory_Impl(EditBankAccountNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EditBankAccountNumberViewModel create(String connectionId, BankConnectionAccount account,
      EnrollmentProduct enrollmentProduct, ScreenContext screenContext, BankScope bankScope,
      SavedStateHandle stateHandle) {
    // Injected services come first and runtime values after, in constructor order. Keep the casts
    // and positions in step with that constructor.
    return new EditBankAccountNumberViewModel((CashOutLinkConfigVars) delegateFactory.configVarsProvider.get(), (HomeRepository) delegateFactory.homeRepositoryProvider.get(), (ProductRepository) delegateFactory.productRepositoryProvider.get(), (GetStepProgressUseCase) delegateFactory.stepProgressUseCaseProvider.get(), (PatchAccountUseCase) delegateFactory.patchAccountUseCaseProvider.get(), connectionId, account, enrollmentProduct, screenContext, bankScope, stateHandle);
  }
}
