/*
 * Implements DirectDepositSetupFlowViewModel.Factory by merging four caller-supplied values (the
 * Application, a SavedStateHandle, the setup source and the openedFromMpo flag) with eighteen
 * dependencies taken from the providers on the DirectDepositSetupFlowViewModel_Factory delegate.
 * Each create() call resolves every provider once, in the order the view model's constructor takes
 * them, and returns a new view model. This class keeps no state besides the delegate. Because the
 * delegate owns the providers, a new dependency must be added there and passed here in its
 * matching position.
 */
package com.ralvorio.ddupgrade.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefs;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics;
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics;
import com.ralvorio.routing.IntentKey;

public final class DirectDepositSetupFlowViewModel_Factory_Impl implements DirectDepositSetupFlowViewModel.Factory {
  /**
   * Supplies every injected dependency; only the four create() parameters come from elsewhere.
   */
  public final DirectDepositSetupFlowViewModel_Factory delegateFactory;

  public DirectDepositSetupFlowViewModel_Factory_Impl(
      DirectDepositSetupFlowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The SavedStateHandle parameter named creationExtras is passed through unchanged as the view
   * model's second argument, right after the Application. openedFromMpo and source are likewise
   * forwarded as given, and this method does not branch on either.
   */
  @Override
  public DirectDepositSetupFlowViewModel create(Application application, SavedStateHandle creationExtras,
      IntentKey.DDSetup.Source source, boolean openedFromMpo) {
    // Each provider result is cast to the parameter type the constructor takes. A binding that
    // supplied another type would fail here with a ClassCastException before the view model is
    // built.
    HomeRepository homeRepository = (HomeRepository) delegateFactory.homeRepositoryProvider.get();
    DirectDepositUpgradeSharedPrefs directDepositUpgradeSharedPrefs =
        (DirectDepositUpgradeSharedPrefs) delegateFactory.directDepositUpgradeSharedPrefsProvider.get();
    RalvorioAccountApi ralvorioAccountApi = (RalvorioAccountApi) delegateFactory.ralvorioAccountApiProvider.get();
    RalvorioAccountApiDataSource ralvorioAccountApiDataSource =
        (RalvorioAccountApiDataSource) delegateFactory.ralvorioAccountApiDataSourceProvider.get();
    DDUpgradeConfigVars ddUpgradeConfigVars = (DDUpgradeConfigVars) delegateFactory.ddUpgradeConfigVarsProvider.get();
    HomeStateSharedPrefs homeStateSharedPrefs =
        (HomeStateSharedPrefs) delegateFactory.homeStateSharedPrefsProvider.get();
    DDSetupFlowTracker ddSetupFlowTracker = (DDSetupFlowTracker) delegateFactory.ddSetupFlowTrackerProvider.get();
    ProductRepository productRepository = (ProductRepository) delegateFactory.productRepositoryProvider.get();
    DirectDepositApiRepository directDepositApiRepository =
        (DirectDepositApiRepository) delegateFactory.directDepositApiRepositoryProvider.get();
    SharedPrefsRepository sharedPrefsRepository =
        (SharedPrefsRepository) delegateFactory.sharedPrefsRepositoryProvider.get();
    AppEventRepository appEventRepository = (AppEventRepository) delegateFactory.appEventRepositoryProvider.get();
    OnboardRepository onboardRepository = (OnboardRepository) delegateFactory.onboardRepositoryProvider.get();
    ContextRumTraceManager contextRumTraceManager =
        (ContextRumTraceManager) delegateFactory.contextRumTraceManagerProvider.get();
    // The analytics dependencies (the tracking manager and the two funnel analytics objects) are
    // resolved together and passed in this same order.
    TrackingManager trackingManager = (TrackingManager) delegateFactory.trackingManagerProvider.get();
    RalvoRioCardFunnelAnalytics ralvoRioCardFunnelAnalytics =
        (RalvoRioCardFunnelAnalytics) delegateFactory.ralvoRioCardFunnelAnalyticsProvider.get();
    EarlyPayFunnelAnalytics earlyPayFunnelAnalytics =
        (EarlyPayFunnelAnalytics) delegateFactory.earlyPayFunnelAnalyticsProvider.get();
    NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars =
        (NeobankDDUpgradeConfigVars) delegateFactory.neobankDDUpgradeConfigVarsProvider.get();
    // The neobank config vars and the experiment-enabled use case are the last two constructor
    // arguments.
    IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase =
        (IsNeobankDDUpgradeExperimentEnabledUseCase) delegateFactory.isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get();
    // The four caller-supplied values lead the argument list, followed by the eighteen resolved
    // dependencies in the order they were fetched.
    return new DirectDepositSetupFlowViewModel(application, creationExtras, source, openedFromMpo, homeRepository,
        directDepositUpgradeSharedPrefs, ralvorioAccountApi, ralvorioAccountApiDataSource, ddUpgradeConfigVars,
        homeStateSharedPrefs, ddSetupFlowTracker, productRepository, directDepositApiRepository,
        sharedPrefsRepository, appEventRepository, onboardRepository, contextRumTraceManager, trackingManager,
        ralvoRioCardFunnelAnalytics, earlyPayFunnelAnalytics, neobankDDUpgradeConfigVars,
        isNeobankDDUpgradeExperimentEnabledUseCase);
  }
}
