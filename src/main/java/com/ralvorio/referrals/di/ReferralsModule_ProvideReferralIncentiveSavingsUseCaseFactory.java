/*
 * Supplies the referral incentive savings use case by delegating each get() to ReferralsModule.
 * One shared factory instance is kept in a lazily loaded holder class.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.referrals.incentivized.ReferralIncentiveSavingsUseCase;

import dagger.internal.Factory;

public final class ReferralsModule_ProvideReferralIncentiveSavingsUseCaseFactory implements Factory<ReferralIncentiveSavingsUseCase> {
  @Override
  public ReferralIncentiveSavingsUseCase get() {
    return provideReferralIncentiveSavingsUseCase();
  }

  public static ReferralsModule_ProvideReferralIncentiveSavingsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so callers can obtain the use case without a factory instance; the result is not
   * cached, so each call reaches ReferralsModule again.
   */
  public static ReferralIncentiveSavingsUseCase provideReferralIncentiveSavingsUseCase() {
    ReferralIncentiveSavingsUseCase referralIncentiveSavingsUseCase = ReferralsModule.provideReferralIncentiveSavingsUseCase();
    // Active only with assertions enabled; in other runs a null from the module is returned
    // unchanged.
    assert referralIncentiveSavingsUseCase != null;
    return referralIncentiveSavingsUseCase;
  }

  private static final class InstanceHolder {
    private static final ReferralsModule_ProvideReferralIncentiveSavingsUseCaseFactory INSTANCE = new ReferralsModule_ProvideReferralIncentiveSavingsUseCaseFactory();
  }
}
