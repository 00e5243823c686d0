/*
 * Holds the seven providers MpoSpeedSelectionViewModel needs, without implementing a factory
 * interface or building anything itself. MpoSpeedSelectionViewModel_Factory_Impl reads these
 * public fields inside create() and passes the resolved instances to the view model constructor,
 * so this class only contains providers fixed at construction.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Provider;

public final class MpoSpeedSelectionViewModel_Factory {
  /**
   * Fields are public and final: each is set once here and read directly by the Impl rather than
   * through accessors.
   */
  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<UpgradeFlowTracker> upgradeFlowTrackerProvider;

  /**
   * Resolved last by the Impl, matching its position as the view model's final constructor
   * argument.
   */
  public final Provider<ContextRumTraceManager> contextRumTraceManagerProvider;

  /**
   * Only stores the providers; none is resolved until create() is called on the Impl.
   */
  public MpoSpeedSelectionViewModel_Factory(
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<UpgradeFlowTracker> upgradeFlowTrackerProvider,
      Provider<ContextRumTraceManager> contextRumTraceManagerProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.upgradeFlowTrackerProvider = upgradeFlowTrackerProvider;
    this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
  }
}
