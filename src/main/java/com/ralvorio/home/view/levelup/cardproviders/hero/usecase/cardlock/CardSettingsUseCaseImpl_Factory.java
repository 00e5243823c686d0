/*
 * Builds a CardSettingsUseCaseImpl for Dagger by pulling a card data source and a settings
 * repository from the two stored providers at each get call, so every call returns a new instance.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardSettingsUseCaseImpl_Factory implements Factory {
  public final Provider cardDataSourceProvider;

  public final Provider settingsRepositoryProvider;

  public CardSettingsUseCaseImpl_Factory(Provider cardDataSourceProvider,
      Provider settingsRepositoryProvider) {
    this.cardDataSourceProvider = cardDataSourceProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public final Object get() {
    CardCardDataSource cardDataSource = (CardCardDataSource) cardDataSourceProvider.get();
    SettingsRepository settingsRepository = (SettingsRepository) settingsRepositoryProvider.get();
    return new CardSettingsUseCaseImpl(cardDataSource, settingsRepository);
  }
}
