/*
 * Dagger factory that assembles GetMarketplaceListingPropertiesUseCaseImpl from seven providers:
 * cashback, affordable-benefits and Privonor UI-state repositories, the home repository, two
 * config-var sources and a logger. Each get call asks every provider for a value and passes them
 * straight to the constructor. Nothing is cached here, so every get returns a new use case
 * instance, and whether the dependencies are shared depends on each provider's binding.
 */
package com.ralvorio.promotions.presentation.usecases;

import com.ralvorio.configvars.affordablebenefits.AffordableBenefitsConfigVars;
import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.affordablebenefits.AffordableBenefitsUiStateRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMarketplaceListingPropertiesUseCaseImpl_Factory implements Factory {
  public final Provider cashbackRepoProvider;

  public final Provider affordableRepoProvider;

  public final Provider affordableConfigProvider;

  public final Provider privonorRepoProvider;

  public final Provider homeRepoProvider;

  public final Provider previMobileConfigProvider;

  public final Provider loggerProvider;

  /**
   * The argument order must match the fields that get reads. Because all parameters are raw
   * Provider types, swapping two arguments still compiles, and the mistake only shows up as a
   * ClassCastException when get runs.
   */
  public GetMarketplaceListingPropertiesUseCaseImpl_Factory(
      Provider cashbackRepoProvider,
      Provider affordableRepoProvider,
      Provider affordableConfigProvider,
      Provider privonorRepoProvider, Provider homeRepoProvider,
      Provider previMobileConfigProvider, Provider loggerProvider) {
    this.cashbackRepoProvider = cashbackRepoProvider;
    this.affordableRepoProvider = affordableRepoProvider;
    this.affordableConfigProvider = affordableConfigProvider;
    this.privonorRepoProvider = privonorRepoProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.previMobileConfigProvider = previMobileConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Each cast relies on the provider supplying exactly the declared type; a wrong binding fails
    // here rather than when the graph is wired.
    CashbackRewardsUiStateRepo cashbackRepo = (CashbackRewardsUiStateRepo) cashbackRepoProvider.get();
    AffordableBenefitsUiStateRepository affordableRepo = (AffordableBenefitsUiStateRepository) affordableRepoProvider.get();
    AffordableBenefitsConfigVars affordableConfig = (AffordableBenefitsConfigVars) affordableConfigProvider.get();
    PrivonorUiStateRepository privonorRepo = (PrivonorUiStateRepository) privonorRepoProvider.get();
    HomeRepository homeRepo = (HomeRepository) homeRepoProvider.get();
    PreviMobileConfigVars previMobileConfig = (PreviMobileConfigVars) previMobileConfigProvider.get();
    LoggerManager logger = (LoggerManager) loggerProvider.get();
    return new GetMarketplaceListingPropertiesUseCaseImpl(cashbackRepo, affordableRepo, affordableConfig, privonorRepo, homeRepo, previMobileConfig,
        logger);
  }
}
