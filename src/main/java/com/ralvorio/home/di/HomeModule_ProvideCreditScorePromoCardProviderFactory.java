/*
 * Builds the credit score promo card's LevelUpCardProvider for Dagger. Three Providers are stored
 * when the factory is constructed. Each get() call pulls a Context, a
 * CreditMonitoringStatusUseCase and a RalvorioAccountDataSource from them, casts each value, and
 * passes them to the static provide method. That method delegates to HomeModule.INSTANCE and
 * rejects a null result.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideCreditScorePromoCardProviderFactory implements Factory {
    /**
     * This is a raw Provider, so its value is typed only by the cast in get(). A binding of
     * another type fails there with ClassCastException, not when the factory is built.
     */
    private final Provider contextProvider;

    private final Provider creditMonitoringStatusUseCaseProvider;

    private final Provider ralvorioAccountDataSourceProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // Nothing is cached here. Every call fetches fresh values from all three Providers and
        // runs the module method again.
        return provideCreditScorePromoCardProvider((Context) contextProvider.get(), (CreditMonitoringStatusUseCase) creditMonitoringStatusUseCaseProvider.get(), (RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get());
    }

    public HomeModule_ProvideCreditScorePromoCardProviderFactory(Provider contextProvider, Provider creditMonitoringStatusUseCaseProvider, Provider ralvorioAccountDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.creditMonitoringStatusUseCaseProvider = creditMonitoringStatusUseCaseProvider;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    }

    public static HomeModule_ProvideCreditScorePromoCardProviderFactory create(Provider contextProvider, Provider creditMonitoringStatusUseCaseProvider, Provider ralvorioAccountDataSourceProvider) {
        return new HomeModule_ProvideCreditScorePromoCardProviderFactory(contextProvider, creditMonitoringStatusUseCaseProvider, ralvorioAccountDataSourceProvider);
    }

    public static LevelUpCardProvider<?> provideCreditScorePromoCardProvider(Context context, CreditMonitoringStatusUseCase creditMonitoringStatusUseCase, RalvorioAccountDataSource ralvorioAccountDataSource) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideCreditScorePromoCardProvider(context, creditMonitoringStatusUseCase, ralvorioAccountDataSource);
        // Throws NullPointerException if the module method returned null, so callers of get()
        // never see null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
