/*
 * Reads three providers in get(), casts the values and passes them through the static
 * provideCreditScoreCardProvider to HomeModule.INSTANCE, which builds the card provider. A null
 * result is rejected before it reaches the caller. No instance is cached, so every get() repeats
 * the module call.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies the credit score LevelUpCardProvider from a Context, a credit monitoring status use
 * case and an RalvorioAccountDataSource.
 */
public final class HomeModule_ProvideCreditScoreCardProviderFactory implements Factory {
    private final Provider contextProvider;
    private final Provider creditMonitoringStatusUseCaseProvider;
    private final Provider ralvorioAccountDataSourceProvider;

    /**
     * The third argument is the domain RalvorioAccountDataSource, not the RalvorioAccountApiDataSource
     * taken by the card upgrade factory. Wiring the other type compiles and fails at the cast in
     * get().
     */
    public HomeModule_ProvideCreditScoreCardProviderFactory(Provider context, Provider creditMonitoringStatusUseCase, Provider ralvorioAccountDataSource) {
        this.contextProvider = context;
        this.creditMonitoringStatusUseCaseProvider = creditMonitoringStatusUseCase;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSource;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Providers are read in the order context, credit monitoring use case, account data
        // source, and each get() resolves them again.
        return provideCreditScoreCardProvider((Context) this.contextProvider.get(), (CreditMonitoringStatusUseCase) this.creditMonitoringStatusUseCaseProvider.get(), (RalvorioAccountDataSource) this.ralvorioAccountDataSourceProvider.get());
    }

    /**
     * Static route to the constructor with the same argument order; it performs no checks of its
     * own.
     */
    public static HomeModule_ProvideCreditScoreCardProviderFactory create(Provider context, Provider creditMonitoringStatusUseCase, Provider ralvorioAccountDataSource) {
        return new HomeModule_ProvideCreditScoreCardProviderFactory(context, creditMonitoringStatusUseCase, ralvorioAccountDataSource);
    }

    /**
     * Takes ready instances and forwards them unchanged, in the same positions, to the module
     * method.
     */
    public static LevelUpCardProvider<?> provideCreditScoreCardProvider(Context context, CreditMonitoringStatusUseCase creditMonitoringStatusUseCase, RalvorioAccountDataSource ralvorioAccountDataSource) {
        LevelUpCardProvider<?> provideCreditScoreCardProvider = HomeModule.INSTANCE.provideCreditScoreCardProvider(context, creditMonitoringStatusUseCase, ralvorioAccountDataSource);
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideCreditScoreCardProvider);
        return provideCreditScoreCardProvider;
    }
}
