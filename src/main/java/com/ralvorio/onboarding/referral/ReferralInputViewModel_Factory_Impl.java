/*
 * Implements ReferralInputViewModel.Factory by pairing a caller-supplied SavedStateHandle and
 * ReferralInputTrackingConfig with a TrackingManager and a repository. Both are resolved from the
 * delegate's providers on every create() call.
 */
package com.ralvorio.onboarding.referral;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

public final class ReferralInputViewModel_Factory_Impl implements ReferralInputViewModel.Factory {
  public final ReferralInputViewModel_Factory delegateFactory;

  public ReferralInputViewModel_Factory_Impl(ReferralInputViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ReferralInputViewModel create(SavedStateHandle state, ReferralInputTrackingConfig config) {
    TrackingManager manager = delegateFactory.trackingManagerProvider.get();
    InboundReferralRepository repository = delegateFactory.inboundReferralRepositoryProvider.get();
    // Arguments go in the order state, config, manager, repository, matching the view model's
    // constructor; the two caller values come first.
    return new ReferralInputViewModel(state, config, manager, repository);
  }
}
