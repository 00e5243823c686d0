/*
 * Builds an EarlyPayPaycheckTileProvider from the paycheck tile data use case and
 * EarlyPayPaycheckTileMapper, whose own factory is in this package. Both providers are held from
 * construction and resolved only inside get().
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay;

import com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase.GetEarlyPayPaycheckTileDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayPaycheckTileProvider_Factory implements Factory<EarlyPayPaycheckTileProvider> {
  public final Provider<GetEarlyPayPaycheckTileDataUseCase> getEarlyPayPaycheckTileDataUseCaseProvider;

  public final Provider<EarlyPayPaycheckTileMapper> earlyPayPaycheckTileMapperProvider;

  public EarlyPayPaycheckTileProvider_Factory(
      Provider<GetEarlyPayPaycheckTileDataUseCase> getEarlyPayPaycheckTileDataUseCaseProvider,
      Provider<EarlyPayPaycheckTileMapper> earlyPayPaycheckTileMapperProvider) {
    this.getEarlyPayPaycheckTileDataUseCaseProvider = getEarlyPayPaycheckTileDataUseCaseProvider;
    this.earlyPayPaycheckTileMapperProvider = earlyPayPaycheckTileMapperProvider;
  }

  @Override
  public EarlyPayPaycheckTileProvider get() {
    // Resolves the data use case first and the mapper second, and each call returns a new tile
    // provider.
    return new EarlyPayPaycheckTileProvider(getEarlyPayPaycheckTileDataUseCaseProvider.get(), earlyPayPaycheckTileMapperProvider.get());
  }
}
