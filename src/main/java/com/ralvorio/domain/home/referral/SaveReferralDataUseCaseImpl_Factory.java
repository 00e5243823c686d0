/*
 * Builds a SaveReferralDataUseCaseImpl each time get() is called, using seven stored providers,
 * one for each constructor argument. The providers are kept but not resolved at construction, so
 * no dependency is fetched until get() runs. Whether a dependency is shared or new depends on how
 * its provider is bound.
 */
package com.ralvorio.domain.home.referral;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * {@link SaveReferralDataUseCaseImpl_Factory} provider factory for injection
 */
public final class SaveReferralDataUseCaseImpl_Factory implements Factory<SaveReferralDataUseCaseImpl> {
  /**
   * get() passes these providers' results by position, in the order of the use case constructor's
   * parameters.
   */
  public final Provider<ReferralGrantRepository> referralGrantRepositoryProvider;
  public final Provider<ReferralSharedPrefs> referralSharedPrefsProvider;
  public final Provider<ClockProvider> clockProvider;
  public final Provider<ReferralConfigVars> configVarsProvider;
  public final Provider<ProductRepository> productRepositoryProvider;
  public final Provider<HomeRepository> homeRepositoryProvider;
  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that fails to resolve shows
   * up when get() is called, not here.
   */
  public SaveReferralDataUseCaseImpl_Factory(
      Provider<ReferralGrantRepository> referralGrantRepositoryProvider,
      Provider<ReferralSharedPrefs> referralSharedPrefsProvider, Provider<ClockProvider> clockProvider,
      Provider<ReferralConfigVars> configVarsProvider, Provider<ProductRepository> productRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.referralGrantRepositoryProvider = referralGrantRepositoryProvider;
    this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.configVarsProvider = configVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final SaveReferralDataUseCaseImpl get() {
    // Calls every provider's get() on each call, so two calls return two distinct use case
    // objects.
    return new SaveReferralDataUseCaseImpl(referralGrantRepositoryProvider.get(), referralSharedPrefsProvider.get(),
        clockProvider.get(), configVarsProvider.get(), productRepositoryProvider.get(),
        homeRepositoryProvider.get(), coroutineScopeProvider.get());
  }
}
