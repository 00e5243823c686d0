/*
 * Implements the explainer view model's Factory interface by delegating to a
 * PayrollEarlyPayExplainerViewModel_Factory. Each create call reads the seven providers held by
 * the delegate and passes their values to the view model constructor. create takes no runtime
 * arguments, so every dependency comes from injection.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;

public final class PayrollEarlyPayExplainerViewModel_Factory_Impl implements PayrollEarlyPayExplainerViewModel.Factory {
  public final PayrollEarlyPayExplainerViewModel_Factory delegateFactory;

  public PayrollEarlyPayExplainerViewModel_Factory_Impl(
      PayrollEarlyPayExplainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final PayrollEarlyPayExplainerViewModel create() {
    PayrollEarlyPayExplainerViewModel_Factory factory = delegateFactory;
    // The providers are queried on every create call, not when this object is built. Each view
    // model therefore gets whatever the bindings return at that moment.
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource = factory.ralvorioAccountApiDataSourceProvider.get();
    BankOrchestrationExternalRepository bankOrchestrationRepository = factory.bankOrchestrationRepositoryProvider.get();
    EarlyPayConfigVars earlyPayConfigVars = factory.earlyPayConfigVarsProvider.get();
    PayrollEarlyPayTracker payrollEarlyPayTracker = factory.payrollEarlyPayTrackerProvider.get();
    OnboardRepository onboardRepository = factory.onboardRepositoryProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = factory.ddUpgradeConfigVarsProvider.get();
    ProductRepository productRepository = factory.productRepositoryProvider.get();
    // The argument order follows the view model constructor. All seven parameter types differ, so
    // a misordered argument would fail to compile rather than wire the wrong object.
    return new PayrollEarlyPayExplainerViewModel(ralvorioAccountApiDataSource, bankOrchestrationRepository,
        earlyPayConfigVars, payrollEarlyPayTracker, onboardRepository, ddUpgradeConfigVars, productRepository);
  }
}
