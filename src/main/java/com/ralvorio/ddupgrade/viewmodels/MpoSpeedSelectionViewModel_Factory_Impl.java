/*
 * Implements MpoSpeedSelectionViewModel.Factory with a parameterless create() that resolves the
 * seven providers held by MpoSpeedSelectionViewModel_Factory and builds a new view model from
 * them. No caller value is mixed in, so every view model depends only on what the bindings supply.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

public final class MpoSpeedSelectionViewModel_Factory_Impl implements MpoSpeedSelectionViewModel.Factory {
  public final MpoSpeedSelectionViewModel_Factory delegateFactory;

  public MpoSpeedSelectionViewModel_Factory_Impl(MpoSpeedSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each call fetches every dependency afresh from its provider, so scoping is decided by the
   * bindings and not by this method.
   */
  @Override
  public MpoSpeedSelectionViewModel create() {
    DirectDepositApiRepository directDepositApiRepository = delegateFactory.directDepositApiRepositoryProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource = delegateFactory.ralvorioAccountApiDataSourceProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = delegateFactory.ddUpgradeConfigVarsProvider.get();
    HomeRepository homeRepository = delegateFactory.homeRepositoryProvider.get();
    ProductRepository productRepository = delegateFactory.productRepositoryProvider.get();
    UpgradeFlowTracker upgradeFlowTracker = delegateFactory.upgradeFlowTrackerProvider.get();
    ContextRumTraceManager contextRumTraceManager = delegateFactory.contextRumTraceManagerProvider.get();
    // Argument order follows the delegate's provider fields one for one.
    return new MpoSpeedSelectionViewModel(directDepositApiRepository, ralvorioAccountApiDataSource,
        ddUpgradeConfigVars, homeRepository, productRepository, upgradeFlowTracker, contextRumTraceManager);
  }
}
