package com.ralvorio.home.settings;

import dagger.internal.Provider;

/**
 * Holds the providers of HomeSettingsViewModel's injected arguments, in constructor order;
 * HomeSettingsViewModel_Factory_Impl adds the assisted isOlpReduced flag when it builds the view model.
 */
public final class HomeSettingsViewModel_Factory {
  public final Provider cashOutSharedPrefsProvider;

  public final Provider homeNavigationRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider cardCardDataSourceProvider;

  public final Provider ralvorioAccountDataSourceProvider;

  public final Provider settingsProfileDataSourceProvider;

  public final Provider coroutineProvider;

  public final Provider requestOidcEndSessionUseCaseProvider;

  public final Provider goPassSettingsUseCaseProvider;

  public final Provider goPassAnalyticsProvider;

  public final Provider heroCardConfigVarsProvider;

  public final Provider homeRepositoryProvider;

  public final Provider getBashEnrollmentStatusUseCaseProvider;

  public final Provider bashConfigVarsProvider;

  public final Provider ddUpgradeConfigVarsProvider;

  public final Provider externalDocumentConfigVarsProvider;

  public final Provider productRepositoryProvider;

  public final Provider multiProductConfigVarsProvider;

  public final Provider notificationPreferencesProviderProvider;

  public final Provider cardClosureConfigVarsProvider;

  public final Provider getEligiblePromoDataUseCaseProvider;

  public final Provider nonGpsEarningsConfigVarsProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider isRecurringTOEnabledUseCaseProvider;

  public final Provider ralvoRioPayrollConfigProvider;

  public final Provider cashOutPayrollConfigProvider;

  public final Provider cashOutLinkConfigVarsProvider;

  public final Provider contextRumTraceManagerProvider;

  public final Provider shouldShowReferralEntryPointUseCaseProvider;

  public final Provider isActiveRalvoRioPayrollUseCaseProvider;

  public final Provider hasTerminatedRalvoRioPayrollEmployersUseCaseProvider;

  public final Provider isPayrollFeatureEnabledInEarlyPayUseCaseProvider;

  public final Provider referralConfigVarsProvider;

  public final Provider observeRalvoRioCardEligibilityUseCaseProvider;

  public HomeSettingsViewModel_Factory(Provider cashOutSharedPrefsProvider,
      Provider homeNavigationRepositoryProvider,
      Provider trackingManagerProvider,
      Provider cardCardDataSourceProvider,
      Provider ralvorioAccountDataSourceProvider,
      Provider settingsProfileDataSourceProvider,
      Provider coroutineProvider,
      Provider requestOidcEndSessionUseCaseProvider,
      Provider goPassSettingsUseCaseProvider,
      Provider goPassAnalyticsProvider,
      Provider heroCardConfigVarsProvider,
      Provider homeRepositoryProvider,
      Provider getBashEnrollmentStatusUseCaseProvider,
      Provider bashConfigVarsProvider,
      Provider ddUpgradeConfigVarsProvider,
      Provider externalDocumentConfigVarsProvider,
      Provider productRepositoryProvider,
      Provider multiProductConfigVarsProvider,
      Provider notificationPreferencesProviderProvider,
      Provider cardClosureConfigVarsProvider,
      Provider getEligiblePromoDataUseCaseProvider,
      Provider nonGpsEarningsConfigVarsProvider,
      Provider onboardingSharedPrefsProvider,
      Provider isRecurringTOEnabledUseCaseProvider,
      Provider ralvoRioPayrollConfigProvider,
      Provider cashOutPayrollConfigProvider,
      Provider cashOutLinkConfigVarsProvider,
      Provider contextRumTraceManagerProvider,
      Provider shouldShowReferralEntryPointUseCaseProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider hasTerminatedRalvoRioPayrollEmployersUseCaseProvider,
      Provider isPayrollFeatureEnabledInEarlyPayUseCaseProvider,
      Provider referralConfigVarsProvider,
      Provider observeRalvoRioCardEligibilityUseCaseProvider) {
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
    this.homeNavigationRepositoryProvider = homeNavigationRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.cardCardDataSourceProvider = cardCardDataSourceProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.settingsProfileDataSourceProvider = settingsProfileDataSourceProvider;
    this.coroutineProvider = coroutineProvider;
    this.requestOidcEndSessionUseCaseProvider = requestOidcEndSessionUseCaseProvider;
    this.goPassSettingsUseCaseProvider = goPassSettingsUseCaseProvider;
    this.goPassAnalyticsProvider = goPassAnalyticsProvider;
    this.heroCardConfigVarsProvider = heroCardConfigVarsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.getBashEnrollmentStatusUseCaseProvider = getBashEnrollmentStatusUseCaseProvider;
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.ddUpgradeConfigVarsProvider = ddUpgradeConfigVarsProvider;
    this.externalDocumentConfigVarsProvider = externalDocumentConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.notificationPreferencesProviderProvider = notificationPreferencesProviderProvider;
    this.cardClosureConfigVarsProvider = cardClosureConfigVarsProvider;
    this.getEligiblePromoDataUseCaseProvider = getEligiblePromoDataUseCaseProvider;
    this.nonGpsEarningsConfigVarsProvider = nonGpsEarningsConfigVarsProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.isRecurringTOEnabledUseCaseProvider = isRecurringTOEnabledUseCaseProvider;
    this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
    this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
    this.cashOutLinkConfigVarsProvider = cashOutLinkConfigVarsProvider;
    this.contextRumTraceManagerProvider = contextRumTraceManagerProvider;
    this.shouldShowReferralEntryPointUseCaseProvider = shouldShowReferralEntryPointUseCaseProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.hasTerminatedRalvoRioPayrollEmployersUseCaseProvider = hasTerminatedRalvoRioPayrollEmployersUseCaseProvider;
    this.isPayrollFeatureEnabledInEarlyPayUseCaseProvider = isPayrollFeatureEnabledInEarlyPayUseCaseProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
  }
}
