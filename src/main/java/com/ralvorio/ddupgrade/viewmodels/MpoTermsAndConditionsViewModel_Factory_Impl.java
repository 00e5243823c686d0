/*
 * Implements MpoTermsAndConditionsViewModel.Factory by pairing a caller-supplied ddSetupType
 * string with fifteen dependencies resolved from the providers on the
 * MpoTermsAndConditionsViewModel_Factory delegate. Every create() call resolves each provider
 * once, builds a new view model and keeps nothing. The string is placed first in the constructor
 * call, ahead of all injected values. Because the delegate owns the providers, a dependency added
 * to the view model must be provided there and passed here at its matching position.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;

public final class MpoTermsAndConditionsViewModel_Factory_Impl implements MpoTermsAndConditionsViewModel.Factory {
  public final MpoTermsAndConditionsViewModel_Factory delegateFactory;

  public MpoTermsAndConditionsViewModel_Factory_Impl(
      MpoTermsAndConditionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * ddSetupType is forwarded untouched; no null or empty check happens here.
   */
  @Override
  public MpoTermsAndConditionsViewModel create(String ddSetupType) {
    // Each result is cast to the exact constructor parameter type. A binding supplying another
    // type fails here with a ClassCastException, before any view model exists.
    DirectDepositApiRepository directDepositApiRepository =
        (DirectDepositApiRepository) delegateFactory.directDepositApiRepositoryProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource =
        (RalvorioAccountApiDataSource) delegateFactory.ralvorioAccountApiDataSourceProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = (DDUpgradeConfigVars) delegateFactory.ddUpgradeConfigVarsProvider.get();
    // The two config sets, DD-upgrade and early-pay, are resolved back to back and passed in that
    // order.
    EarlyPayConfigVars earlyPayConfigVars = (EarlyPayConfigVars) delegateFactory.earlyPayConfigVarsProvider.get();
    HomeStateSharedPrefs homeStateSharedPrefs =
        (HomeStateSharedPrefs) delegateFactory.homeStateSharedPrefsProvider.get();
    HomeRepository homeRepository = (HomeRepository) delegateFactory.homeRepositoryProvider.get();
    UpgradeFlowTracker upgradeFlowTracker = (UpgradeFlowTracker) delegateFactory.upgradeFlowTrackerProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) delegateFactory.appEventRepositoryProvider.get();
    ProductRepository productRepository = (ProductRepository) delegateFactory.productRepositoryProvider.get();
    ContextRumTraceManager contextRumTraceManager =
        (ContextRumTraceManager) delegateFactory.contextRumTraceManagerProvider.get();
    // The neobank cashout experiment repository and the neobank DD-upgrade config vars both come
    // after the RUM trace manager in the argument list.
    NeobankCashoutExperimentRepository neobankCashoutExperimentRepository =
        (NeobankCashoutExperimentRepository) delegateFactory.neobankCashoutExperimentRepositoryProvider.get();
    NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars =
        (NeobankDDUpgradeConfigVars) delegateFactory.neobankDDUpgradeConfigVarsProvider.get();
    RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics =
        (RalvoRioCardFunnelAnalytics) delegateFactory.ralvoRioCardFunnelAnalyticsProvider.get();
    EarlyPayFunnelAnalytics earlyPayFunnelAnalytics =
        (EarlyPayFunnelAnalytics) delegateFactory.earlyPayFunnelAnalyticsProvider.get();
    // The tracking manager is resolved last and is the constructor's final argument, after both
    // funnel analytics objects.
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    return new MpoTermsAndConditionsViewModel(ddSetupType, directDepositApiRepository, ralvorioAccountApiDataSource,
        ddUpgradeConfigVars, earlyPayConfigVars, homeStateSharedPrefs, homeRepository, upgradeFlowTracker,
        appEventRepository, productRepository, contextRumTraceManager, neobankCashoutExperimentRepository,
        neobankDDUpgradeConfigVars, ralvoRioCardFunnelAnalytics, earlyPayFunnelAnalytics, trackingManager);
  }
}
