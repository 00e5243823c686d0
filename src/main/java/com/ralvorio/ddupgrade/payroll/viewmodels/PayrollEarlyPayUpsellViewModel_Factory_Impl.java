/*
 * Implements the upsell view model's Factory by combining a caller-supplied PayrollAccountTypes
 * value with nine dependencies read from the providers of the delegate
 * PayrollEarlyPayUpsellViewModel_Factory. Each create call queries every provider and passes the
 * results, in constructor order, to a new PayrollEarlyPayUpsellViewModel.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCase;
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class PayrollEarlyPayUpsellViewModel_Factory_Impl implements PayrollEarlyPayUpsellViewModel.Factory {
  public final PayrollEarlyPayUpsellViewModel_Factory delegateFactory;

  public PayrollEarlyPayUpsellViewModel_Factory_Impl(
      PayrollEarlyPayUpsellViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PayrollEarlyPayUpsellViewModel create(PayrollAccountTypes accountType) {
    PayrollEarlyPayUpsellViewModel_Factory factory = delegateFactory;
    EarlyPayConfigVars earlyPayConfigVars = factory.earlyPayConfigVarsProvider.get();
    ExternalDocumentConfigVars externalDocumentConfigVars = factory.externalDocumentConfigVarsProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource = factory.ralvorioAccountApiDataSourceProvider.get();
    ProductRepository productRepository = factory.productRepositoryProvider.get();
    DirectDepositApiRepository directDepositApiRepository = factory.directDepositApiRepositoryProvider.get();
    CheckEarlyPayAccountExistsUseCase checkEarlyPayAccountExistsUseCase = factory.checkEarlyPayAccountExistsUseCaseProvider.get();
    VerifyDebitCardStatusUseCase verifyDebitCardStatusUseCase = factory.verifyDebitCardStatusUseCaseProvider.get();
    LoggerManager loggerManager = factory.loggerManagerProvider.get();
    PayrollEarlyPayTracker payrollEarlyPayTracker = factory.payrollEarlyPayTrackerProvider.get();
    // The two use cases are injected as ready objects alongside the repositories, so this factory
    // needs no knowledge of how they are built. All ten values are passed in one call, with the
    // caller's argument first.
    return new PayrollEarlyPayUpsellViewModel(accountType, earlyPayConfigVars, externalDocumentConfigVars,
        ralvorioAccountApiDataSource, productRepository, directDepositApiRepository,
        checkEarlyPayAccountExistsUseCase, verifyDebitCardStatusUseCase, loggerManager, payrollEarlyPayTracker);
  }
}
