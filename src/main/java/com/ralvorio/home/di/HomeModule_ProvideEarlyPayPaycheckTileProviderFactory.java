/*
 * Supplies the early-pay paycheck tile as a LevelUpCardProvider by pairing a
 * GetEarlyPayPaycheckTileDataUseCase with an EarlyPayPaycheckTileMapper. get() resolves both from
 * the stored providers, and the static method forwards them to HomeModule.INSTANCE and fails on
 * null.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayPaycheckTileMapper;
import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetEarlyPayPaycheckTileDataUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideEarlyPayPaycheckTileProviderFactory implements Factory {
  private final Provider getEarlyPayPaycheckTileDataUseCaseProvider;

  private final Provider earlyPayPaycheckTileMapperProvider;

  /**
   * The use-case provider comes first and the mapper provider second. Both are raw Provider, so
   * reversing them compiles and surfaces only as a ClassCastException in get().
   */
  public HomeModule_ProvideEarlyPayPaycheckTileProviderFactory(
      Provider getEarlyPayPaycheckTileDataUseCaseProvider,
      Provider earlyPayPaycheckTileMapperProvider) {
    this.getEarlyPayPaycheckTileDataUseCaseProvider = getEarlyPayPaycheckTileDataUseCaseProvider;
    this.earlyPayPaycheckTileMapperProvider = earlyPayPaycheckTileMapperProvider;
  }

  public static HomeModule_ProvideEarlyPayPaycheckTileProviderFactory create(
      Provider getEarlyPayPaycheckTileDataUseCaseProvider,
      Provider earlyPayPaycheckTileMapperProvider) {
    return new HomeModule_ProvideEarlyPayPaycheckTileProviderFactory(getEarlyPayPaycheckTileDataUseCaseProvider, earlyPayPaycheckTileMapperProvider);
  }

  public static LevelUpCardProvider<?> provideEarlyPayPaycheckTileProvider(
      GetEarlyPayPaycheckTileDataUseCase getEarlyPayPaycheckTileDataUseCase,
      EarlyPayPaycheckTileMapper earlyPayPaycheckTileMapper) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideEarlyPayPaycheckTileProvider(getEarlyPayPaycheckTileDataUseCase, earlyPayPaycheckTileMapper);
    // Throws NullPointerException if the module returned null, so get() never returns null.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    // Queries both providers on every call, use case first. Nothing is stored here, so repeated
    // calls can yield distinct card providers.
    return provideEarlyPayPaycheckTileProvider((GetEarlyPayPaycheckTileDataUseCase) getEarlyPayPaycheckTileDataUseCaseProvider.get(), (EarlyPayPaycheckTileMapper) earlyPayPaycheckTileMapperProvider.get());
  }
}
