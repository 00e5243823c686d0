/*
 * Holds the 32 Dagger providers that OnboardViewModel_Factory_Impl draws on to build an
 * OnboardViewModel: repositories, use cases, config values, analytics and platform services. The
 * constructor only stores them, so creating this factory builds no dependency. Each provider's get
 * is called later, once per create call on the Impl, in the same order as the fields are declared
 * here.
 */
package com.ralvorio.onboarding.ui.onboard;

import dagger.internal.Provider;

public final class OnboardViewModel_Factory {
  /**
   * Every field has the raw Provider type, so the concrete type is known only at the cast in the
   * Impl; a wrong binding fails there, at create time.
   */
  public final Provider cashOutRepositoryProvider;

  public final Provider nativeApiProvider;

  public final Provider onboardingSharedPrefsProvider;

  public final Provider userModelPrefsProvider;

  public final Provider gpsEarningsRepositoryProvider;

  public final Provider onboardRepositoryProvider;

  public final Provider trackingManagerProvider;

  public final Provider shouldShowWhyTipUseCaseProvider;

  public final Provider getProductFunnelStepsUseCaseProvider;

  public final Provider overrideFunnelStepDecisionUseCaseProvider;

  public final Provider multiProductConfigVarsProvider;

  /**
   * SmsVerificationCodeViewModel_Factory keeps a provider of this kind too. Each factory calls its
   * own provider, so whether the two view models share one logger depends on the binding's scope.
   */
  public final Provider loggerManagerProvider;

  public final Provider navigatorProvider;

  public final Provider stepAdapterProvider;

  public final Provider onboardingStepTrackerProvider;

  public final Provider deepLinkRepositoryProvider;

  public final Provider deepLinkHandlerRepositoryProvider;

  /**
   * ExitOnboardingModalViewModel_Factory also holds a multi-product mapper provider, and the same
   * scoping point applies.
   */
  public final Provider multiProductMapperProvider;

  public final Provider appEventRepositoryProvider;

  public final Provider productRepositoryProvider;

  /**
   * The two enrollment use-case providers sit side by side with the same raw type, so swapping
   * them would compile and fail only when the Impl casts them.
   */
  public final Provider enrollOnboardingHomeScreenUseCaseProvider;

  public final Provider enrollPayrollHomeScreenUseCaseProvider;

  public final Provider insertProgressAnimationStepsUseCaseProvider;

  public final Provider rumAttributesManagerProvider;

  public final Provider workInfoConfigVarsProvider;

  public final Provider isEligibleToCashOutActE60UseCaseProvider;

  public final Provider isActiveRalvoRioPayrollUseCaseProvider;

  public final Provider getDomicileBlockedModalUseCaseProvider;

  public final Provider shouldNavigateToOffersListPreviewUseCaseProvider;

  public final Provider ralvoRioCardFunnelAnalyticsProvider;

  public final Provider earlyPayFunnelAnalyticsProvider;

  public final Provider evaluateIsOlpEligibleUseCaseProvider;

  /**
   * Arguments are matched by position only. With 32 parameters of one type, any reordering still
   * compiles and shows up as a ClassCastException the first time create runs.
   */
  public OnboardViewModel_Factory(Provider cashOutRepositoryProvider,
      Provider nativeApiProvider, Provider onboardingSharedPrefsProvider,
      Provider userModelPrefsProvider, Provider gpsEarningsRepositoryProvider,
      Provider onboardRepositoryProvider, Provider trackingManagerProvider,
      Provider shouldShowWhyTipUseCaseProvider,
      Provider getProductFunnelStepsUseCaseProvider,
      Provider overrideFunnelStepDecisionUseCaseProvider,
      Provider multiProductConfigVarsProvider, Provider loggerManagerProvider,
      Provider navigatorProvider, Provider stepAdapterProvider,
      Provider onboardingStepTrackerProvider, Provider deepLinkRepositoryProvider,
      Provider deepLinkHandlerRepositoryProvider,
      Provider multiProductMapperProvider, Provider appEventRepositoryProvider,
      Provider productRepositoryProvider,
      Provider enrollOnboardingHomeScreenUseCaseProvider,
      Provider enrollPayrollHomeScreenUseCaseProvider,
      Provider insertProgressAnimationStepsUseCaseProvider,
      Provider rumAttributesManagerProvider, Provider workInfoConfigVarsProvider,
      Provider isEligibleToCashOutActE60UseCaseProvider,
      Provider isActiveRalvoRioPayrollUseCaseProvider,
      Provider getDomicileBlockedModalUseCaseProvider,
      Provider shouldNavigateToOffersListPreviewUseCaseProvider,
      Provider ralvoRioCardFunnelAnalyticsProvider,
      Provider earlyPayFunnelAnalyticsProvider,
      Provider evaluateIsOlpEligibleUseCaseProvider) {
    // Assignments follow the parameter order one to one. Because every field is final, a field
    // left unassigned would not compile.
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
    // Last field; the Impl reads it last and passes it to OnboardViewModel immediately before the
    // caller-supplied creationExtras.
    this.evaluateIsOlpEligibleUseCaseProvider = evaluateIsOlpEligibleUseCaseProvider;
  }
}
