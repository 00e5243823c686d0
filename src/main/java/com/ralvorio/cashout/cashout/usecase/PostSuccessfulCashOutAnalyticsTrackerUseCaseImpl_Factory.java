/*
 * Dagger factory for the analytics tracker used after a successful cash-out. It keeps four
 * providers. On each get it pulls one value from each provider and passes all four to the
 * tracker's constructor.
 */
package com.ralvorio.cashout.cashout.usecase;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tools.analytics.adjust.AdjustDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl_Factory implements Factory {
  public final Provider trackingManagerProvider;

  public final Provider adjustDataModelProvider;

  public final Provider onboardingSharedPrefsProvider;

  /**
   * Supplies the attribution-skip use case, which the returned tracker receives as its fourth
   * constructor argument.
   */
  public final Provider shouldSkipAttributionForSocialSecurityUseCase;

  public PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl_Factory(Provider trackingManagerProvider,
      Provider adjustDataModelProvider,
      Provider onboardingSharedPrefsProvider,
      Provider shouldSkipAttributionForSocialSecurityUseCase) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.adjustDataModelProvider = adjustDataModelProvider;
    this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    this.shouldSkipAttributionForSocialSecurityUseCase = shouldSkipAttributionForSocialSecurityUseCase;
  }

  @Override
  public final Object get() {
    // The four get calls run in field order, and each cast throws ClassCastException if its
    // provider yields another type. The constructor argument order below must stay matched to
    // these locals.
    TrackingManager trackingManager = (TrackingManager) trackingManagerProvider.get();
    AdjustDataModel adjustDataModel = (AdjustDataModel) adjustDataModelProvider.get();
    OnboardingSharedPrefs onboardingSharedPrefs = (OnboardingSharedPrefs) onboardingSharedPrefsProvider.get();
    ShouldSkipAttributionForSocialSecurityUseCase skipAttributionUseCase =
        (ShouldSkipAttributionForSocialSecurityUseCase) shouldSkipAttributionForSocialSecurityUseCase.get();
    return new PostSuccessfulCashOutAnalyticsTrackerUseCaseImpl(trackingManager, adjustDataModel,
        onboardingSharedPrefs, skipAttributionUseCase);
  }
}
