/*
 * Provides SettingsRepository by passing the injected CardApi together with an AppEventRepository
 * to CardDataModule's INSTANCE, and checks that the result is not null.
 */
package com.ralvorio.data.card.di;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.network.card.api.CardApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardDataModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final Provider<CardApi> apiProvider;

  /**
   * The only dependency here from the com.ralvorio.data.app package rather than the card or
   * network packages.
   */
  private final Provider<AppEventRepository> appEventRepositoryProvider;

  public CardDataModule_ProvideSettingsRepositoryFactory(Provider<CardApi> apiProvider,
      Provider<AppEventRepository> appEventRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both providers are resolved on each call, CardApi first and then the event repository, and
    // passed in that order.
    return provideSettingsRepository(apiProvider.get(), appEventRepositoryProvider.get());
  }

  public static CardDataModule_ProvideSettingsRepositoryFactory create(
      Provider<CardApi> apiProvider, Provider<AppEventRepository> appEventRepositoryProvider) {
    return new CardDataModule_ProvideSettingsRepositoryFactory(apiProvider, appEventRepositoryProvider);
  }

  public static SettingsRepository provideSettingsRepository(CardApi api,
      AppEventRepository appEventRepository) {
    SettingsRepository repository = CardDataModule.INSTANCE.provideSettingsRepository(api, appEventRepository);
    // A null return fails here with Dagger's NullPointerException instead of reaching the
    // injection site.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
