/*
 * Supplies the CardSettingsUseCase. get() fetches a CardCardDataSource and a SettingsRepository
 * from their providers and passes them to HomeModule.INSTANCE through the static
 * provideCardSettingsUseCase.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.home.view.levelup.cardproviders.hero.usecase.cardlock.CardSettingsUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCardSettingsUseCaseFactory implements Factory {
    private final Provider cardDataSourceProvider;
    private final Provider settingsRepositoryProvider;

    public HomeModule_ProvideCardSettingsUseCaseFactory(Provider cardDataSource, Provider settingsRepository) {
        this.cardDataSourceProvider = cardDataSource;
        this.settingsRepositoryProvider = settingsRepository;
    }

    @Override
    public CardSettingsUseCase get() {
        // The data source provider is read before the settings repository provider, matching the
        // argument order of the module method. Either cast fails if its provider is wired to
        // another type.
        return provideCardSettingsUseCase((CardCardDataSource) this.cardDataSourceProvider.get(), (SettingsRepository) this.settingsRepositoryProvider.get());
    }

    public static HomeModule_ProvideCardSettingsUseCaseFactory create(Provider cardDataSource, Provider settingsRepository) {
        return new HomeModule_ProvideCardSettingsUseCaseFactory(cardDataSource, settingsRepository);
    }

    public static CardSettingsUseCase provideCardSettingsUseCase(CardCardDataSource cardDataSource, SettingsRepository settingsRepository) {
        CardSettingsUseCase provideCardSettingsUseCase = HomeModule.INSTANCE.provideCardSettingsUseCase(cardDataSource, settingsRepository);
        // A null from the module is turned into a NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideCardSettingsUseCase);
        return provideCardSettingsUseCase;
    }
}
