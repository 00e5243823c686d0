/*
 * Holds one javax.inject Provider per dependency of StayEnrolledViewModel and builds nothing
 * itself. StayEnrolledViewModel_Factory_Impl reads these public fields and calls get() on each
 * when it creates a view model, so dependencies are resolved at creation time rather than when
 * this object is constructed.
 */
package com.ralvorio.balanceshieldV3.stayenroll;

import com.ralvorio.balanceshieldV3.StayEnrolledUseCase;
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase;
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;

import javax.inject.Provider;

public final class StayEnrolledViewModel_Factory {
  public final Provider<BashConfigVars> bashConfigVarsProvider;

  public final Provider<GetBashStatusUseCase> getBashStatusUseCaseProvider;

  public final Provider<StayEnrolledUseCase> stayEnrolledUseCaseProvider;

  public final Provider<StayEnrollAnalytics> stayEnrollAnalyticsProvider;

  public final Provider<StayEnrollResponseLocalCache> stayEnrollResponseLocalCacheProvider;

  public final Provider<AppEventRepository> appEventRepositoryProvider;

  /**
   * Only stores the references and calls no provider. The Impl passes the obtained values to the
   * StayEnrolledViewModel constructor in this same order, after its leading int argument.
   */
  public StayEnrolledViewModel_Factory(Provider<BashConfigVars> bashConfigVarsProvider,
      Provider<GetBashStatusUseCase> getBashStatusUseCaseProvider,
      Provider<StayEnrolledUseCase> stayEnrolledUseCaseProvider,
      Provider<StayEnrollAnalytics> stayEnrollAnalyticsProvider,
      Provider<StayEnrollResponseLocalCache> stayEnrollResponseLocalCacheProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.getBashStatusUseCaseProvider = getBashStatusUseCaseProvider;
    this.stayEnrolledUseCaseProvider = stayEnrolledUseCaseProvider;
    this.stayEnrollAnalyticsProvider = stayEnrollAnalyticsProvider;
    this.stayEnrollResponseLocalCacheProvider = stayEnrollResponseLocalCacheProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }
}
