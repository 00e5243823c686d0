package com.ralvorio.onboarding.ui.onboard;

/**
 * Holds the 32 providers that OnboardViewModel_Factory_Impl reads on every create call. They are
 * in the same order as the leading parameters of the OnboardViewModel constructor.
 */
public final class OnboardViewModel_Factory {
  /**
   * Field order mirrors the constructor and the get() calls in create. Keep all three in step when
   * adding or removing a dependency.
   */
  public final dagger.internal.d cashOutRepositoryProvider;

  public final dagger.internal.d nativeApiProvider;

  public final dagger.internal.d onboardingSharedPrefsProvider;

  public final dagger.internal.d userModelPrefsProvider;

  public final dagger.internal.d gpsEarningsRepositoryProvider;

  public final dagger.internal.d onboardRepositoryProvider;

  public final dagger.internal.d trackingManagerProvider;

  public final dagger.internal.d shouldShowWhyTipUseCaseProvider;

  public final dagger.internal.d getProductFunnelStepsUseCaseProvider;

  public final dagger.internal.d overrideFunnelStepDecisionUseCaseProvider;

  public final dagger.internal.d multiProductConfigVarsProvider;

  public final dagger.internal.d loggerManagerProvider;

  public final dagger.internal.d navigatorProvider;

  public final dagger.internal.d stepAdapterProvider;

  public final dagger.internal.d onboardingStepTrackerProvider;

  public final dagger.internal.d deepLinkRepositoryProvider;

  public final dagger.internal.d deepLinkHandlerRepositoryProvider;

  public final dagger.internal.d multiProductMapperProvider;

  public final dagger.internal.d appEventRepositoryProvider;

  public final dagger.internal.d productRepositoryProvider;

  public final dagger.internal.d enrollOnboardingHomeScreenUseCaseProvider;

  public final dagger.internal.d enrollPayrollHomeScreenUseCaseProvider;

  public final dagger.internal.d insertProgressAnimationStepsUseCaseProvider;

  public final dagger.internal.d rumAttributesManagerProvider;

  public final dagger.internal.d workInfoConfigVarsProvider;

  public final dagger.internal.d isEligibleToCashOutActE60UseCaseProvider;

  public final dagger.internal.d isActiveRalvoRioPayrollUseCaseProvider;

  public final dagger.internal.d getDomicileBlockedModalUseCaseProvider;

  public final dagger.internal.d shouldNavigateToOffersListPreviewUseCaseProvider;

  public final dagger.internal.d ralvoRioCardFunnelAnalyticsProvider;

  public final dagger.internal.d earlyPayFunnelAnalyticsProvider;

  public final dagger.internal.d evaluateIsOlpEligibleUseCaseProvider;

  /**
   * All parameters share one type and are matched by position, so two swapped arguments still
   * compile. The mistake shows up only as a ClassCastException when create casts the provider's
   * result.
   */
  public OnboardViewModel_Factory(dagger.internal.d cashOutRepositoryProvider,
      dagger.internal.d nativeApiProvider, dagger.internal.d onboardingSharedPrefsProvider,
      dagger.internal.d userModelPrefsProvider, dagger.internal.d gpsEarningsRepositoryProvider,
      dagger.internal.d onboardRepositoryProvider, dagger.internal.d trackingManagerProvider,
      dagger.internal.d shouldShowWhyTipUseCaseProvider,
      dagger.internal.d getProductFunnelStepsUseCaseProvider,
      dagger.internal.d overrideFunnelStepDecisionUseCaseProvider,
      dagger.internal.d multiProductConfigVarsProvider, dagger.internal.d loggerManagerProvider,
      dagger.internal.d navigatorProvider, dagger.internal.d stepAdapterProvider,
      dagger.internal.d onboardingStepTrackerProvider, dagger.internal.d deepLinkRepositoryProvider,
      dagger.internal.d deepLinkHandlerRepositoryProvider,
      dagger.internal.d multiProductMapperProvider, dagger.internal.d appEventRepositoryProvider,
      dagger.internal.d productRepositoryProvider,
      dagger.internal.d enrollOnboardingHomeScreenUseCaseProvider,
      dagger.internal.d enrollPayrollHomeScreenUseCaseProvider,
      dagger.internal.d insertProgressAnimationStepsUseCaseProvider,
      dagger.internal.d rumAttributesManagerProvider, dagger.internal.d workInfoConfigVarsProvider,
      dagger.internal.d isEligibleToCashOutActE60UseCaseProvider,
      dagger.internal.d isActiveRalvoRioPayrollUseCaseProvider,
      dagger.internal.d getDomicileBlockedModalUseCaseProvider,
      dagger.internal.d shouldNavigateToOffersListPreviewUseCaseProvider,
      dagger.internal.d ralvoRioCardFunnelAnalyticsProvider,
      dagger.internal.d earlyPayFunnelAnalyticsProvider,
      dagger.internal.d evaluateIsOlpEligibleUseCaseProvider) {
    // Stored as given with no null checks. A null provider fails only when create calls get() on
    // it.
    this.cashOutRepositoryProvider = cashOutRepositoryProvider;
    this.nativeApiProvider = nativeApiProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
    this.gpsEarningsRepositoryProvider = gpsEarningsRepositoryProvider;
    this.onboardRepositoryProvider = onboardRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.shouldShowWhyTipUseCaseProvider = shouldShowWhyTipUseCaseProvider;
    this.getProductFunnelStepsUseCaseProvider = getProductFunnelStepsUseCaseProvider;
    this.overrideFunnelStepDecisionUseCaseProvider = overrideFunnelStepDecisionUseCaseProvider;
    this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.stepAdapterProvider = stepAdapterProvider;
    this.onboardingStepTrackerProvider = onboardingStepTrackerProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.deepLinkHandlerRepositoryProvider = deepLinkHandlerRepositoryProvider;
    this.multiProductMapperProvider = multiProductMapperProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.enrollOnboardingHomeScreenUseCaseProvider = enrollOnboardingHomeScreenUseCaseProvider;
    this.enrollPayrollHomeScreenUseCaseProvider = enrollPayrollHomeScreenUseCaseProvider;
    this.insertProgressAnimationStepsUseCaseProvider = insertProgressAnimationStepsUseCaseProvider;
    this.rumAttributesManagerProvider = rumAttributesManagerProvider;
    this.workInfoConfigVarsProvider = workInfoConfigVarsProvider;
    this.isEligibleToCashOutActE60UseCaseProvider = isEligibleToCashOutActE60UseCaseProvider;
    this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    this.getDomicileBlockedModalUseCaseProvider = getDomicileBlockedModalUseCaseProvider;
    this.shouldNavigateToOffersListPreviewUseCaseProvider = shouldNavigateToOffersListPreviewUseCaseProvider;
    this.ralvoRioCardFunnelAnalyticsProvider = ralvoRioCardFunnelAnalyticsProvider;
    this.earlyPayFunnelAnalyticsProvider = earlyPayFunnelAnalyticsProvider;
    this.evaluateIsOlpEligibleUseCaseProvider = evaluateIsOlpEligibleUseCaseProvider;
  }
}
