/*
 * Dagger factory that builds a ReferralHomescreenIconConfigVars from two providers, which the
 * constructor stores once in final fields. Nothing is cached: each get() asks both providers again
 * and constructs a fresh object.
 */
package com.ralvorio.lib.referrals.repo;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.lib.referrals.usecase.IncentivizedCampaignDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralHomescreenIconConfigVars_Factory
  implements Factory
{
  public final Provider<IncentivizedCampaignDataModel> dataModelProvider;
  public final Provider<ReferralConfigVars> configVarsProvider;
  
  public ReferralHomescreenIconConfigVars_Factory(Provider<IncentivizedCampaignDataModel> dataModelProvider, Provider<ReferralConfigVars> configVarsProvider)
  {
    this.dataModelProvider = dataModelProvider;
    this.configVarsProvider = configVarsProvider;
  }
  
  @Override
  public final Object get()
  {
    // Arguments are fetched in constructor order, the data model first and then the config vars.
    return new ReferralHomescreenIconConfigVars((IncentivizedCampaignDataModel)this.dataModelProvider.get(), (ReferralConfigVars)this.configVarsProvider.get());
  }
}
