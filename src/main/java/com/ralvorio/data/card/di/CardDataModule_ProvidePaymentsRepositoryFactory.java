/*
 * Provides PaymentsRepository from the injected CardApi through CardDataModule's INSTANCE; several
 * repository factories in this package take the same CardApi type.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.network.card.api.CardApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final Provider<CardApi> apiProvider;

  public CardDataModule_ProvidePaymentsRepositoryFactory(Provider<CardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentsRepository get() {
    // The API provider is resolved on each call, so this factory holds no CardApi of its own
    // between calls.
    return providePaymentsRepository(apiProvider.get());
  }

  public static CardDataModule_ProvidePaymentsRepositoryFactory create(
      Provider<CardApi> apiProvider) {
    return new CardDataModule_ProvidePaymentsRepositoryFactory(apiProvider);
  }

  public static PaymentsRepository providePaymentsRepository(CardApi api) {
    PaymentsRepository repository = CardDataModule.INSTANCE.providePaymentsRepository(api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
