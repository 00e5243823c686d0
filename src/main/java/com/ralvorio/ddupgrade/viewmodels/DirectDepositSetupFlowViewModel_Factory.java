package com.ralvorio.ddupgrade.viewmodels;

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

import dagger.internal.Provider;

/**
 * Holds the eighteen injected providers of DirectDepositSetupFlowViewModel, in the order
 * DaggerRalvorioExpressComponent passes them. DirectDepositSetupFlowViewModel_Factory_Impl reads
 * the fields each time it builds a view model.
 */
public final class DirectDepositSetupFlowViewModel_Factory {
  public final Provider<HomeRepository> homeRepositoryProvider;

  public final Provider<DirectDepositUpgradeSharedPrefs> directDepositUpgradeSharedPrefsProvider;

  public final Provider<RalvorioAccountApi> ralvorioAccountApiProvider;

  public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

  public final Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider;

  public final Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider;

  public final Provider<DDSetupFlowTracker> ddSetupFlowTrackerProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

  public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  public final Provider<OnboardRepository> onboardRepositoryProvider;

  public final Provider<ContextRumTraceManager> contextRumTraceManagerProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<RalvoRioCardFunnelAnalytics> ralvoRioCardFunnelAnalyticsProvider;

  public final Provider<EarlyPayFunnelAnalytics> earlyPayFunnelAnalyticsProvider;

  public final Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider;

  public final Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

  public DirectDepositSetupFlowViewModel_Factory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<DirectDepositUpgradeSharedPrefs> directDepositUpgradeSharedPrefsProvider,
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider,
      Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
      Provider<DDUpgradeConfigVars> ddUpgradeConfigVarsProvider,
      Provider<HomeStateSharedPrefs> homeStateSharedPrefsProvider,
      Provider<DDSetupFlowTracker> ddSetupFlowTrackerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
      Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider,
      Provider<AppEventRepository> appEventRepositoryProvider,
      Provider<OnboardRepository> onboardRepositoryProvider,
      Provider<ContextRumTraceManager> contextRumTraceManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<RalvoRioCardFunnelAnalytics> ralvoRioCardFunnelAnalyticsProvider,
      Provider<EarlyPayFunnelAnalytics> earlyPayFunnelAnalyticsProvider,
      Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider,
      Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.directDepositUpgradeSharedPrefsProvider = directDepositUpgradeSharedPrefsProvider;
    this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
    this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.homeStateSharedPrefsProvider = homeStateSharedPrefsProvider;
    this.ddSetupFlowTrackerProvider = ddSetupFlowTrackerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.ralvoRioCardFunnelAnalyticsProvider = ralvoRioCardFunnelAnalyticsProvider;
    this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
    this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
  }
}
