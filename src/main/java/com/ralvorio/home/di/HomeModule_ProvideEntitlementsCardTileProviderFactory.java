/*
 * Builds the entitlements LevelUpCardProvider from three dependencies: a Privonor UI state
 * repository, a cashback rewards UI state repository and marketplace entitlements config vars. The
 * constructor and create() store three untyped Providers in that order. get() reads each one,
 * casts it to its expected type and hands all three to the static provide method. That method
 * delegates to HomeModule.INSTANCE and throws through Preconditions if the module returns null, so
 * callers never receive null.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackRewardsUiStateRepo;
import com.ralvorio.data.marketplace.config.MarketplaceEntitlementsConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEntitlementsCardTileProviderFactory implements Factory {
  private final Provider privonorUiStateRepositoryProvider;

  private final Provider cashbackRewardsUiStateRepoProvider;

  private final Provider marketplaceEntitlementsConfigVarsProvider;

  /**
   * Arguments are positional and untyped, so swapping two Providers compiles and only fails as a
   * ClassCastException on the first get().
   */
  public HomeModule_ProvideEntitlementsCardTileProviderFactory(
      Provider privonorUiStateRepositoryProvider,
      Provider cashbackRewardsUiStateRepoProvider,
      Provider marketplaceEntitlementsConfigVarsProvider) {
    this.privonorUiStateRepositoryProvider = privonorUiStateRepositoryProvider;
    this.cashbackRewardsUiStateRepoProvider = cashbackRewardsUiStateRepoProvider;
    this.marketplaceEntitlementsConfigVarsProvider = marketplaceEntitlementsConfigVarsProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Providers are read left to right in parameter order on each call, and nothing is cached; a
    // Provider that throws aborts the call before the module is reached.
    return provideEntitlementsCardTileProvider((PrivonorUiStateRepository) privonorUiStateRepositoryProvider.get(), (CashbackRewardsUiStateRepo) cashbackRewardsUiStateRepoProvider.get(), (MarketplaceEntitlementsConfigVars) marketplaceEntitlementsConfigVarsProvider.get());
  }

  public static HomeModule_ProvideEntitlementsCardTileProviderFactory create(
      Provider privonorUiStateRepositoryProvider,
      Provider cashbackRewardsUiStateRepoProvider,
      Provider marketplaceEntitlementsConfigVarsProvider) {
    return new HomeModule_ProvideEntitlementsCardTileProviderFactory(privonorUiStateRepositoryProvider, cashbackRewardsUiStateRepoProvider, marketplaceEntitlementsConfigVarsProvider);
  }

  public static LevelUpCardProvider<?> provideEntitlementsCardTileProvider(
      PrivonorUiStateRepository privonorUiStateRepository,
      CashbackRewardsUiStateRepo cashbackRewardsUiStateRepo,
      MarketplaceEntitlementsConfigVars marketplaceEntitlementsConfigVars) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideEntitlementsCardTileProvider(privonorUiStateRepository, cashbackRewardsUiStateRepo, marketplaceEntitlementsConfigVars);
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
