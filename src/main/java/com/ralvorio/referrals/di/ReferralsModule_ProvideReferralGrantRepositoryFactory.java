/*
 * Hands out a single shared factory whose get() asks ReferralsModule for the grant repository on
 * every call, with no caching here.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.referrals.reward.ReferralGrantRepository;

import dagger.internal.Factory;

public final class ReferralsModule_ProvideReferralGrantRepositoryFactory implements Factory<ReferralGrantRepository> {
  @Override
  public ReferralGrantRepository get() {
    return provideReferralGrantRepository();
  }

  /**
   * Returns the holder's instance, which the JVM creates only when InstanceHolder is first
   * touched.
   */
  public static ReferralsModule_ProvideReferralGrantRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralGrantRepository provideReferralGrantRepository() {
    ReferralGrantRepository referralGrantRepository = ReferralsModule.provideReferralGrantRepository();
    // Checked only when assertions are enabled; otherwise a null passes straight through.
    assert referralGrantRepository != null;
    return referralGrantRepository;
  }

  private static final class InstanceHolder {
    private static final ReferralsModule_ProvideReferralGrantRepositoryFactory INSTANCE = new ReferralsModule_ProvideReferralGrantRepositoryFactory();
  }
}
