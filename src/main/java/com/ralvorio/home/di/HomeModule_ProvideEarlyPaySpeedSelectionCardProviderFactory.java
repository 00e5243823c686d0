/*
 * Supplies the early-pay speed-selection card as a LevelUpCardProvider from a direct-deposit
 * repository, a product repository and EarlyPaySpeedSelectionCardConfigVars. get() resolves the
 * three stored providers and casts each one. The static method passes the results to
 * HomeModule.INSTANCE and rejects null. The config vars are the type produced by
 * HomeModule_ProvideEarlyPaySpeedSelectionCardConfigVarsFactory.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars.EarlyPaySpeedSelectionCardConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory implements Factory {
  private final Provider directDepositApiRepositoryProvider;

  private final Provider productRepositoryProvider;

  /**
   * Yields the card's EarlyPaySpeedSelectionCardConfigVars; get() resolves it last, after both
   * repositories.
   */
  private final Provider earlyPaySpeedSelectionCardConfigVarsProvider;

  /**
   * Order is direct-deposit repository, product repository, config vars. All three are raw
   * Provider, so a swap compiles and only fails with a ClassCastException when get() casts.
   */
  public HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory(
      Provider directDepositApiRepositoryProvider,
      Provider productRepositoryProvider,
      Provider earlyPaySpeedSelectionCardConfigVarsProvider) {
    this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.earlyPaySpeedSelectionCardConfigVarsProvider = earlyPaySpeedSelectionCardConfigVarsProvider;
  }

  public static HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory create(
      Provider directDepositApiRepositoryProvider,
      Provider productRepositoryProvider,
      Provider earlyPaySpeedSelectionCardConfigVarsProvider) {
    // Builds a new factory on each call, with the providers kept in the constructor's order.
    return new HomeModule_ProvideEarlyPaySpeedSelectionCardProviderFactory(directDepositApiRepositoryProvider, productRepositoryProvider, earlyPaySpeedSelectionCardConfigVarsProvider);
  }

  public static LevelUpCardProvider<?> provideEarlyPaySpeedSelectionCardProvider(
      DirectDepositApiRepository directDepositApiRepository, ProductRepository productRepository,
      EarlyPaySpeedSelectionCardConfigVars earlyPaySpeedSelectionCardConfigVars) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideEarlyPaySpeedSelectionCardProvider(directDepositApiRepository, productRepository, earlyPaySpeedSelectionCardConfigVars);
    // A null card provider from the module becomes an immediate NullPointerException here.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Resolves the three providers on every call and in parameter order. If one of them throws,
    // the module is never reached.
    return provideEarlyPaySpeedSelectionCardProvider((DirectDepositApiRepository) directDepositApiRepositoryProvider.get(), (ProductRepository) productRepositoryProvider.get(), (EarlyPaySpeedSelectionCardConfigVars) earlyPaySpeedSelectionCardConfigVarsProvider.get());
  }
}
