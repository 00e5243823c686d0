package com.ralvorio.onboarding.survey;

import dagger.internal.d;

/**
 * Five providers read by OnboardingSurveyViewModel_Factory_Impl. There are no null checks here, so
 * a null provider fails only when create calls get() on it.
 */
public final class OnboardingSurveyViewModel_Factory {
  public final d onboardingSurveyDataModelProvider;

  public final d trackingManagerProvider;

  public final d inboundReferralRepositoryProvider;

  public final d referralCodeUpdateRepositoryProvider;

  public final d userModelPrefsProvider;

  public OnboardingSurveyViewModel_Factory(d onboardingSurveyDataModelProvider,
      d trackingManagerProvider, d inboundReferralRepositoryProvider,
      d referralCodeUpdateRepositoryProvider, d userModelPrefsProvider) {
    this.onboardingSurveyDataModelProvider = onboardingSurveyDataModelProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
    this.referralCodeUpdateRepositoryProvider = referralCodeUpdateRepositoryProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }
}
