/*
 * Dagger factory for CalculatePendingReferrerRewardsUseCase, whose only dependency is an
 * OutboundReferralsRepository supplied through the single stored provider.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.data.referrals.repo.OutboundReferralsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalculatePendingReferrerRewardsUseCase_Factory
  implements Factory
{
  public final Provider<OutboundReferralsRepository> outboundReferralsRepositoryProvider;
  
  public CalculatePendingReferrerRewardsUseCase_Factory(Provider<OutboundReferralsRepository> outboundReferralsRepositoryProvider)
  {
    this.outboundReferralsRepositoryProvider = outboundReferralsRepositoryProvider;
  }
  
  @Override
  public final Object get()
  {
    // No caching happens here: every get() asks the provider again and wraps the result in a new
    // use case.
    return new CalculatePendingReferrerRewardsUseCase((OutboundReferralsRepository)this.outboundReferralsRepositoryProvider.get());
  }
}
