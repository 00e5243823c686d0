/*
 * Builds ReferralHomescreenIconConfigVars directly with its constructor, giving it the
 * incentivized campaign data model from the stored provider. Creation goes through the same
 * remainder check as the referral factories: remainder 1857 yields a new object on each call, and
 * other remainders yield null.
 */
package com.ralvorio.referrals.home;

import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ReferralHomescreenIconConfigVars_Factory implements Factory {
public final Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider;

public ReferralHomescreenIconConfigVars_Factory(
      Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider) {
    this.incentivizedCampaignDataModelProvider=incentivizedCampaignDataModelProvider;
  }

  private Object createConfigVars(int i,Object... objArr) {
    // The branch is picked from the key modulo a runtime-derived divisor
    switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
      case 1857:
        // A new instance per matching call; the campaign model is fetched at this point, not when
        // the factory is built.
        return new ReferralHomescreenIconConfigVars(incentivizedCampaignDataModelProvider.get());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Fixed key 130992; the outcome depends on the divisor DispatchKeys yields at runtime.
    return (Object) createConfigVars(130992, new Object[0]);
  }

  public Object dispatch(int i,Object... objArr) {
    return createConfigVars(i, objArr);
  }
}
