/*
 * Members injector for the referral fragment whose injectMembers does nothing to the instance.
 */
package com.ralvorio.referrals.incentivized.addressbookv3;

import dagger.MembersInjector;

public final class ReferralFragmentV3_MembersInjector implements MembersInjector<ReferralFragmentV3> {
  @Override
  public void injectMembers(ReferralFragmentV3 instance) {
  }
}
