/*
 * Supplies a SaveReferralDataUseCase from seven inputs: a referral grant repository, referral
 * shared preferences, a clock, referral config, a product repository, a home repository and a
 * CoroutineScope. get() resolves every provider in constructor order and passes the values through
 * the static provideSaveReferralDataUseCase to DomainHomeModule.INSTANCE, then rejects a null
 * result. The factory holds no use case or scope of its own between calls.
 */
package com.ralvorio.domain.home.di;

import com.ralvorio.configvars.referral.ReferralConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.referrals.repo.ReferralGrantRepository;
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs;
import com.ralvorio.domain.home.referral.SaveReferralDataUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DomainHomeModule_ProvideSaveReferralDataUseCaseFactory implements Factory<SaveReferralDataUseCase> {
  private final Provider<ReferralGrantRepository> referralGrantRepositoryProvider;

  private final Provider<ReferralSharedPrefs> referralSharedPrefsProvider;

  /**
   * Holds a Provider of ClockProvider; the name matches the static method's parameter, which is
   * the resolved ClockProvider itself.
   */
  private final Provider<ClockProvider> clockProvider;

  private final Provider<ReferralConfigVars> referralConfigVarsProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * The CoroutineScope is taken from a provider on each get(), so the use case gets whatever scope
   * the provider returns at that call. The factory itself neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DomainHomeModule_ProvideSaveReferralDataUseCaseFactory(
      Provider<ReferralGrantRepository> referralGrantRepositoryProvider,
      Provider<ReferralSharedPrefs> referralSharedPrefsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<ReferralConfigVars> referralConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.referralGrantRepositoryProvider = referralGrantRepositoryProvider;
    this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.referralConfigVarsProvider = referralConfigVarsProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SaveReferralDataUseCase get() {
    // The seven providers are resolved left to right; an exception from any of them stops the rest
    // and the module call.
    return provideSaveReferralDataUseCase(referralGrantRepositoryProvider.get(), referralSharedPrefsProvider.get(), clockProvider.get(), referralConfigVarsProvider.get(), productRepositoryProvider.get(), homeRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static DomainHomeModule_ProvideSaveReferralDataUseCaseFactory create(
      Provider<ReferralGrantRepository> referralGrantRepositoryProvider,
      Provider<ReferralSharedPrefs> referralSharedPrefsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<ReferralConfigVars> referralConfigVarsProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    // Returns a new factory; the providers are stored unchecked.
    return new DomainHomeModule_ProvideSaveReferralDataUseCaseFactory(referralGrantRepositoryProvider, referralSharedPrefsProvider, clockProvider, referralConfigVarsProvider, productRepositoryProvider, homeRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Callers that already hold all seven values can use this directly; the parameter order matches
   * get() and the module call.
   */
  public static SaveReferralDataUseCase provideSaveReferralDataUseCase(
      ReferralGrantRepository referralGrantRepository, ReferralSharedPrefs referralSharedPrefs,
      ClockProvider clockProvider, ReferralConfigVars referralConfigVars,
      ProductRepository productRepository, HomeRepository homeRepository,
      CoroutineScope coroutineScope) {
    SaveReferralDataUseCase useCase = DomainHomeModule.INSTANCE.provideSaveReferralDataUseCase(referralGrantRepository, referralSharedPrefs, clockProvider, referralConfigVars, productRepository, homeRepository, coroutineScope);
    // A null use case from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
