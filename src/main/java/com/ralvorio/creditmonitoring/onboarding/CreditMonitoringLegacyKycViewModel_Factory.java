/*
 * Holds the three providers (config vars, KYC repository and analytics) that the companion _Impl
 * factory reads when it builds a legacy KYC view model. This class builds nothing itself and never
 * calls the providers.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import javax.inject.Provider;

public final class CreditMonitoringLegacyKycViewModel_Factory {
  /**
   * The fields are public so that the _Impl factory can read them directly; each is assigned once
   * in the constructor.
   */
  public final Provider<CreditMonitoringConfigVars> configVarsProvider;

  public final Provider<CreditMonitoringKycRepository> repositoryProvider;

  public final Provider<CreditMonitoringAnalytics> creditMonitoringAnalyticsProvider;

  public CreditMonitoringLegacyKycViewModel_Factory(
      Provider<CreditMonitoringConfigVars> configVarsProvider,
      Provider<CreditMonitoringKycRepository> repositoryProvider,
      Provider<CreditMonitoringAnalytics> creditMonitoringAnalyticsProvider) {
    this.configVarsProvider = configVarsProvider;
    this.repositoryProvider = repositoryProvider;
    this.creditMonitoringAnalyticsProvider = creditMonitoringAnalyticsProvider;
  }
}
