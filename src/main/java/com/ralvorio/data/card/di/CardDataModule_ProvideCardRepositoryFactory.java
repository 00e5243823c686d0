/*
 * Supplies CardRepository by passing the bound CardApi to CardDataModule's INSTANCE, in the same
 * pattern as the other provider factories in this package.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.card.repos.card.CardRepository;
import com.ralvorio.network.card.api.CardApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideCardRepositoryFactory implements Factory<CardRepository> {
  private final Provider<CardApi> apiProvider;

  public CardDataModule_ProvideCardRepositoryFactory(Provider<CardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardRepository get() {
    // CardApi is resolved on each get() and routed through the static method, so the null check
    // applies on both paths.
    return provideCardRepository(apiProvider.get());
  }

  public static CardDataModule_ProvideCardRepositoryFactory create(Provider<CardApi> apiProvider) {
    return new CardDataModule_ProvideCardRepositoryFactory(apiProvider);
  }

  public static CardRepository provideCardRepository(CardApi api) {
    CardRepository repository = CardDataModule.INSTANCE.provideCardRepository(api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
