/*
 * Dagger factory that assembles ReferralIncentiveSavingsUseCaseImpl from seven providers, covering
 * repositories, tracking, shared prefs, config vars, the campaign data model and another use case.
 * The constructor only captures the providers in final fields, so creating the factory resolves
 * nothing. get() later pulls one value from each provider and passes the values positionally to
 * the use case constructor, producing a new instance on every call.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralIncentiveSavingsUseCaseImpl_Factory
  implements Factory
{
  public final Provider<ReferralGrantRepository> grantRepositoryProvider;
  public final Provider<TrackingManager> trackingManagerProvider;
  public final Provider<IncentivizedCampaignDataModel> dataModelProvider;
  public final Provider<ReferralSharedPrefs> prefsProvider;
  /**
   * The entry-point decision reaches the savings use case as a ready-made use case object, not as
   * the repositories behind it.
   */
  public final Provider<ShouldShowReferralEntryPointUseCase> entryPointUseCaseProvider;
  public final Provider<ReferralConfigVars> configVarsProvider;
  public final Provider<ProductRepository> productRepositoryProvider;
  
  public ReferralIncentiveSavingsUseCaseImpl_Factory(Provider<ReferralGrantRepository> grantRepositoryProvider, Provider<TrackingManager> trackingManagerProvider, Provider<IncentivizedCampaignDataModel> dataModelProvider, Provider<ReferralSharedPrefs> prefsProvider, Provider<ShouldShowReferralEntryPointUseCase> entryPointUseCaseProvider, Provider<ReferralConfigVars> configVarsProvider, Provider<ProductRepository> productRepositoryProvider)
  {
    this.grantRepositoryProvider = grantRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dataModelProvider = dataModelProvider;
    this.prefsProvider = prefsProvider;
    this.entryPointUseCaseProvider = entryPointUseCaseProvider;
    this.configVarsProvider = configVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }
  
  @Override
  public final Object get()
  {
    // Providers are read left to right, from the grant repository to the product repository. A
    // failure in the last one therefore surfaces only after the first six values were already
    // obtained, and no use case is built.
    return new ReferralIncentiveSavingsUseCaseImpl((ReferralGrantRepository)this.grantRepositoryProvider.get(), (TrackingManager)this.trackingManagerProvider.get(), (IncentivizedCampaignDataModel)this.dataModelProvider.get(), (ReferralSharedPrefs)this.prefsProvider.get(), (ShouldShowReferralEntryPointUseCase)this.entryPointUseCaseProvider.get(), (ReferralConfigVars)this.configVarsProvider.get(), (ProductRepository)this.productRepositoryProvider.get());
  }
}
