/*
 * Implements MembersInjector for ReferralShareFragment with an empty body, so injection sets no
 * fields.
 */
package com.ralvorio.referrals.main;

import dagger.MembersInjector;

public final class ReferralShareFragment_MembersInjector implements MembersInjector<ReferralShareFragment> {
  @Override
  public void injectMembers(ReferralShareFragment instance) {
  }
}
