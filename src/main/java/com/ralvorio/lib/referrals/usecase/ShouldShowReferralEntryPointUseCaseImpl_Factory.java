/*
 * Dagger factory for ShouldShowReferralEntryPointUseCaseImpl, holding providers for the product
 * repository, the home repository and referral config vars. Each get() builds a new use case from
 * freshly requested values.
 */
package com.ralvorio.lib.referrals.usecase;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowReferralEntryPointUseCaseImpl_Factory
  implements Factory
{
  public final Provider<ProductRepository> productRepositoryProvider;
  public final Provider<HomeRepository> homeRepositoryProvider;
  public final Provider<ReferralConfigVars> configVarsProvider;
  
  public ShouldShowReferralEntryPointUseCaseImpl_Factory(Provider<ProductRepository> productRepositoryProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<ReferralConfigVars> configVarsProvider)
  {
    this.productRepositoryProvider = productRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }
  
  @Override
  public final Object get()
  {
    // Values are requested in the order product repository, home repository, config vars, which
    // matches the use case constructor's parameter order. Any exception a provider throws
    // propagates out of get() unchanged.
    return new ShouldShowReferralEntryPointUseCaseImpl((ProductRepository)this.productRepositoryProvider.get(), (HomeRepository)this.homeRepositoryProvider.get(), (ReferralConfigVars)this.configVarsProvider.get());
  }
}
