/*
 * Supplies UiRepository by giving the bound CardApi to CardDataModule's INSTANCE, with Dagger's
 * non-null check on the result.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.card.repos.ui.UiRepository;
import com.ralvorio.network.card.api.CardApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideUiRepositoryFactory implements Factory<UiRepository> {
  private final Provider<CardApi> apiProvider;

  public CardDataModule_ProvideUiRepositoryFactory(Provider<CardApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UiRepository get() {
    // Delegates to the static method so that get() and direct callers share one place for the
    // module call and the null check.
    return provideUiRepository(apiProvider.get());
  }

  public static CardDataModule_ProvideUiRepositoryFactory create(Provider<CardApi> apiProvider) {
    return new CardDataModule_ProvideUiRepositoryFactory(apiProvider);
  }

  public static UiRepository provideUiRepository(CardApi api) {
    UiRepository repository = CardDataModule.INSTANCE.provideUiRepository(api);
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
