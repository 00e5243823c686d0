/*
 * Stores one Dagger provider per injected dependency of the switch view model.
 * PayrollEarlyPaySwitchViewModel_Factory_Impl reads these public fields when it builds a view
 * model. The constructor only assigns the eight providers and calls none of them, so dependencies
 * are resolved later, at each create call. The boolean the view model also needs is not held here;
 * it arrives as a runtime argument to create.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

public final class PayrollEarlyPaySwitchViewModel_Factory {
  public final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;

  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<BankOrchestrationExternalRepository> bankOrchestrationRepositoryProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider;

  /**
   * Every field is final and assigned exactly once here, so a given factory always supplies the
   * same eight providers to each view model it helps build. Each provider has a distinct type, so
   * passing two arguments in the wrong order would fail to compile.
   */
  public PayrollEarlyPaySwitchViewModel_Factory(
      Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<BankOrchestrationExternalRepository> bankOrchestrationRepositoryProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider) {
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.payrollEarlyPayTrackerProvider = payrollEarlyPayTrackerProvider;
  }
}
