/*
 * Provides the referral invite sent repository through StayEnrolledViewModel, using the same
 * remainder-based branch choice as the other factories here: remainder 1857 creates it and
 * anything else gives null. A public holder exposes a shared instance, but getInstance returns it
 * only for remainder 2.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.balanceshieldV3.stayenroll.StayEnrolledViewModel;

import dagger.internal.Factory;

import config.DispatchKeys;

public final class ReferralsModule_ProvideReferralInviteSentRepositoryFactory implements Factory {
  private Object createReferralInviteSentRepository(int i,Object... objArr) {
    // The branch is picked from the key modulo a runtime-derived divisor
    switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
      case 1857:
        return StayEnrolledViewModel.provideReferralInviteSentRepository();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Fixed key 139601; the branch it reaches rests on the divisor computed at runtime from
    // DispatchKeys.
    return (Object) createReferralInviteSentRepository(139601, new Object[0]);
  }

  public Object dispatch(int i,Object... objArr) {
    return createReferralInviteSentRepository(i, objArr);
  }

  public static final class InstanceHolder {
    public static final ReferralsModule_ProvideReferralInviteSentRepositoryFactory INSTANCE = new ReferralsModule_ProvideReferralInviteSentRepositoryFactory();

    public static Object getInstance(int i,Object... objArr) {
      // Recomputes the divisor on every lookup, so a different seed can turn the same key from the
      // instance into null.
      switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
        case 2:
          return INSTANCE;
        default:
          return null;
      }
    }
  }
}
