package com.ralvorio.ddupgrade.payroll.viewmodels;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;
import com.ralvorio.ddupgrade.usecases.CheckEarlyPayAccountExistsUseCase;
import com.ralvorio.ddupgrade.usecases.VerifyDebitCardStatusUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Provider;

/**
 * Holds the nine injected providers of PayrollEarlyPayUpsellViewModel;
 * PayrollEarlyPayUpsellViewModel_Factory_Impl reads them on each create, in the constructor's order.
 */
public final class PayrollEarlyPayUpsellViewModel_Factory {
  public final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;
  public final Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider;
  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;
  public final Provider<ProductRepository> productRepositoryProvider;
  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;
  public final Provider<CheckEarlyPayAccountExistsUseCase> checkEarlyPayAccountExistsUseCaseProvider;
  public final Provider<VerifyDebitCardStatusUseCase> verifyDebitCardStatusUseCaseProvider;
  public final Provider<LoggerManager> loggerManagerProvider;
  public final Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider;

  public PayrollEarlyPayUpsellViewModel_Factory(Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider, Provider<ExternalDocumentConfigVars> externalDocumentConfigVarsProvider, Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider, Provider<ProductRepository> productRepositoryProvider, Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider, Provider<CheckEarlyPayAccountExistsUseCase> checkEarlyPayAccountExistsUseCaseProvider, Provider<VerifyDebitCardStatusUseCase> verifyDebitCardStatusUseCaseProvider, Provider<LoggerManager> loggerManagerProvider, Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider) {
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.checkEarlyPayAccountExistsUseCaseProvider = checkEarlyPayAccountExistsUseCaseProvider;
    this.verifyDebitCardStatusUseCaseProvider = verifyDebitCardStatusUseCaseProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.payrollEarlyPayTrackerProvider = payrollEarlyPayTrackerProvider;
  }
}
