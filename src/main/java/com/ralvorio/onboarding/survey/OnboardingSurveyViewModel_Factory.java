/*
 * Stores the five Dagger providers that OnboardingSurveyViewModel_Factory_Impl reads on each
 * create: the survey data model, tracking, the two referral repositories and user preferences.
 */
package com.ralvorio.onboarding.survey;

import dagger.internal.Provider;

public final class OnboardingSurveyViewModel_Factory {
  public final Provider onboardingSurveyDataModelProvider;

  public final Provider trackingManagerProvider;

  public final Provider inboundReferralRepositoryProvider;

  public final Provider referralCodeUpdateRepositoryProvider;

  public final Provider userModelPrefsProvider;

  /**
   * All five parameters share the raw Provider type, so passing them in a different order still
   * compiles; the mismatch shows up only when the Impl casts the provided objects.
   */
  public OnboardingSurveyViewModel_Factory(Provider onboardingSurveyDataModelProvider,
      Provider trackingManagerProvider, Provider inboundReferralRepositoryProvider,
      Provider referralCodeUpdateRepositoryProvider, Provider userModelPrefsProvider) {
    this.onboardingSurveyDataModelProvider = onboardingSurveyDataModelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.referralCodeUpdateRepositoryProvider = referralCodeUpdateRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }
}
