/*
 * Builds the financial-impact LevelUpCardProvider from a single FinancialImpactPromoUseCase,
 * delegating construction to HomeModule.INSTANCE and rejecting a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.financialimpact.FinancialImpactPromoUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideFinancialImpactCardProviderFactory implements Factory {
  /**
   * Named for a repository but must yield a FinancialImpactPromoUseCase; get() casts to that type,
   * so any other object fails with a ClassCastException.
   */
  private final Provider repositoryProvider;

  public HomeModule_ProvideFinancialImpactCardProviderFactory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Each call re-reads the Provider and calls the module again; this factory keeps no result.
    return provideFinancialImpactCardProvider((FinancialImpactPromoUseCase) repositoryProvider.get());
  }

  public static HomeModule_ProvideFinancialImpactCardProviderFactory create(
      Provider repositoryProvider) {
    return new HomeModule_ProvideFinancialImpactCardProviderFactory(repositoryProvider);
  }

  public static LevelUpCardProvider<?> provideFinancialImpactCardProvider(
      FinancialImpactPromoUseCase financialImpactPromoUseCase) {
    LevelUpCardProvider provider = HomeModule.INSTANCE.provideFinancialImpactCardProvider(financialImpactPromoUseCase);
    // Throws if the module returned null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
