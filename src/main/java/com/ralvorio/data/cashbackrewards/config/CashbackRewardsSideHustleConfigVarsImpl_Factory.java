/*
 * Dagger factory that builds a new CashbackRewardsSideHustleConfigVarsImpl on every get() call,
 * layering it over the CashbackRewardsConfigVars fetched from its single provider.
 */
package com.ralvorio.data.cashbackrewards.config;

import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashbackRewardsSideHustleConfigVarsImpl_Factory implements Factory {
  public final Provider cashbackRewardsConfigVarsProvider;

  public CashbackRewardsSideHustleConfigVarsImpl_Factory(
      Provider cashbackRewardsConfigVarsProvider) {
    this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVarsProvider;
  }

  @Override
  public Object get() {
    // A provider value that is not a CashbackRewardsConfigVars fails this cast with
    // ClassCastException.
    return new CashbackRewardsSideHustleConfigVarsImpl((CashbackRewardsConfigVars) cashbackRewardsConfigVarsProvider.get());
  }
}
