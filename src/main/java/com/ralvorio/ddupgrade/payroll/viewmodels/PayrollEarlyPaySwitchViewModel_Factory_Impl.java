/*
 * Implements the switch view model's Factory. create takes the caller-supplied accountHasEarlyPay
 * flag, draws the other eight dependencies from the providers in the delegate
 * PayrollEarlyPaySwitchViewModel_Factory, and constructs the view model from both.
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

public final class PayrollEarlyPaySwitchViewModel_Factory_Impl implements PayrollEarlyPaySwitchViewModel.Factory {
  public final PayrollEarlyPaySwitchViewModel_Factory delegateFactory;

  public PayrollEarlyPaySwitchViewModel_Factory_Impl(
      PayrollEarlyPaySwitchViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PayrollEarlyPaySwitchViewModel create(boolean accountHasEarlyPay) {
    PayrollEarlyPaySwitchViewModel_Factory factory = delegateFactory;
    // Providers are read on each call rather than cached here. Two view models created one after
    // the other each get whatever the bindings return at that time.
    EarlyPayConfigVars earlyPayConfigVars = factory.earlyPayConfigVarsProvider.get();
    DirectDepositApiRepository directDepositApiRepository = factory.directDepositApiRepositoryProvider.get();
    BankOrchestrationExternalRepository bankOrchestrationRepository = factory.bankOrchestrationRepositoryProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource = factory.ralvorioAccountApiDataSourceProvider.get();
    RalvoRioPayrollRepository ralvoRioPayrollRepository = factory.ralvoRioPayrollRepositoryProvider.get();
    AppEventRepository appEventRepository = factory.appEventRepositoryProvider.get();
    LoggerManager loggerManager = factory.loggerManagerProvider.get();
    PayrollEarlyPayTracker payrollEarlyPayTracker = factory.payrollEarlyPayTrackerProvider.get();
    return new PayrollEarlyPaySwitchViewModel(accountHasEarlyPay, earlyPayConfigVars, directDepositApiRepository,
        bankOrchestrationRepository, ralvorioAccountApiDataSource, ralvoRioPayrollRepository, appEventRepository,
        loggerManager, payrollEarlyPayTracker);
  }
}
