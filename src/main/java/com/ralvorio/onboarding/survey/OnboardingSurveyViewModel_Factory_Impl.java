/*
 * Builds OnboardingSurveyViewModel instances from two caller-supplied partial codes, a
 * SavedStateHandle and five dependencies. The dependencies are drawn from the wrapped factory's
 * providers at the moment create runs.
 */
package com.ralvorio.onboarding.survey;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.data.referrals.repo.ReferralCodeUpdateRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class OnboardingSurveyViewModel_Factory_Impl implements OnboardingSurveyViewModel.Factory {
  public final OnboardingSurveyViewModel_Factory factory;

  public OnboardingSurveyViewModel_Factory_Impl(OnboardingSurveyViewModel_Factory factory) {
    this.factory = factory;
  }

  @Override
  public final OnboardingSurveyViewModel create(String initialPartialCodeCity,
      String initialPartialCodeZip, SavedStateHandle creationExtras) {
    OnboardingSurveyViewModel_Factory factory = this.factory;
    // get is called on every create, so whether two view models share a dependency depends on how
    // that binding is scoped, not on this class.
    OnboardingSurveyDataModel dataModel = (OnboardingSurveyDataModel) factory.onboardingSurveyDataModelProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    InboundReferralRepository inboundReferralRepository = (InboundReferralRepository) factory.inboundReferralRepositoryProvider.get();
    ReferralCodeUpdateRepository referralCodeUpdateRepository = (ReferralCodeUpdateRepository) factory.referralCodeUpdateRepositoryProvider.get();
    UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
    // The caller's arguments come first and the injected ones after, the reverse of the SMS
    // factory. The two String parameters sit side by side, so swapping city and zip would compile
    // unnoticed.
    return new OnboardingSurveyViewModel(initialPartialCodeCity, initialPartialCodeZip, creationExtras, dataModel,
        trackingManager, inboundReferralRepository, referralCodeUpdateRepository, userModelPrefs);
  }
}
