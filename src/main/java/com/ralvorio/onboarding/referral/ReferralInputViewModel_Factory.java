/*
 * Holds the TrackingManager and InboundReferralRepository providers for ReferralInputViewModel. It
 * has no get(), so ReferralInputViewModel_Factory_Impl reads these public fields directly when
 * building a view model.
 */
package com.ralvorio.onboarding.referral;

import com.ralvorio.data.referrals.repo.InboundReferralRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Provider;

public final class ReferralInputViewModel_Factory {
  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<InboundReferralRepository> inboundReferralRepositoryProvider;

  public ReferralInputViewModel_Factory(Provider<TrackingManager> trackingManagerProvider,
      Provider<InboundReferralRepository> inboundReferralRepositoryProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.inboundReferralRepositoryProvider = inboundReferralRepositoryProvider;
  }
}
