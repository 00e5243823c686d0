package com.ralvorio.data.card.di;

import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase;
import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the use case straight from RalvorioAccountApi, with no repository in between.
 * PaycheckRouterRepository is built from the same API type by its own factory, so the two share no
 * reference here.
 */
public final class CardDataModule_ProvideGetPaycheckRouterAmountUseCaseFactory implements Factory<GetPaycheckRouterAmountUseCase> {
  private final Provider<RalvorioAccountApi> ralvorioAccountApiProvider;

  public CardDataModule_ProvideGetPaycheckRouterAmountUseCaseFactory(
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider) {
    this.ralvorioAccountApiProvider = ralvorioAccountApiProvider;
  }

  @Override
  public GetPaycheckRouterAmountUseCase get() {
    return provideGetPaycheckRouterAmountUseCase(ralvorioAccountApiProvider.get());
  }

  public static CardDataModule_ProvideGetPaycheckRouterAmountUseCaseFactory create(
      Provider<RalvorioAccountApi> ralvorioAccountApiProvider) {
    return new CardDataModule_ProvideGetPaycheckRouterAmountUseCaseFactory(ralvorioAccountApiProvider);
  }

  public static GetPaycheckRouterAmountUseCase provideGetPaycheckRouterAmountUseCase(
      RalvorioAccountApi ralvorioAccountApi) {
    GetPaycheckRouterAmountUseCase useCase = CardDataModule.INSTANCE.provideGetPaycheckRouterAmountUseCase(ralvorioAccountApi);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
