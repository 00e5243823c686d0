/*
 * Holds one Dagger provider for each dependency of the explainer view model so that
 * PayrollEarlyPayExplainerViewModel_Factory_Impl can draw values from them when it builds a view
 * model. The constructor only stores the seven providers and calls none of them, so nothing is
 * resolved until a create call reads a field.
 */
package com.ralvorio.ddupgrade.payroll.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker;

import dagger.internal.Provider;

public final class PayrollEarlyPayExplainerViewModel_Factory {
  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<BankOrchestrationExternalRepository> bankOrchestrationRepositoryProvider;

  public final Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider;

  public final Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider;

  public final Provider<OnboardRepository> onboardRepositoryProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  /**
   * The fields are public and final so the _Impl class reads them directly. Each provider is set
   * once here and never replaced, so every view model built through one factory draws on the same
   * seven sources. Swapping two arguments would not compile, because every provider has a
   * different type.
   */
  public PayrollEarlyPayExplainerViewModel_Factory(
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<BankOrchestrationExternalRepository> bankOrchestrationRepositoryProvider,
      Provider<EarlyPayConfigVars> earlyPayConfigVarsProvider,
      Provider<PayrollEarlyPayTracker> payrollEarlyPayTrackerProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.bankOrchestrationRepositoryProvider = bankOrchestrationRepositoryProvider;
    this.earlyPayConfigVarsProvider = earlyPayConfigVarsProvider;
    this.payrollEarlyPayTrackerProvider = payrollEarlyPayTrackerProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }
}
