/*
 * Builds the ad level-up card provider from five dependencies: the ad card config, the cash-out
 * data source, the home repository, the product repository and the tipless cash-out eligibility
 * use case. The constructor only stores the five providers, and nothing is resolved until get().
 * get() pulls one instance from each provider and passes them, in that order, to the static
 * provideAdCardProvider, which delegates to HomeModule and checks that the result is non-null.
 * Nothing is cached, so every get() call resolves the providers and asks the module again.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.datacashout.CashoutDataSource;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.ad.AdCardConfig;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideAdCardProviderFactory implements Factory<LevelUpCardProvider<?>> {

    /**
     * Providers are held rather than instances, so dependencies are looked up at each get(). The
     * five fields are final and set once by the constructor.
     */
    private final Provider<AdCardConfig> adCardConfigProvider;

    private final Provider<CashoutDataSource> cashoutDataSourceProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider;

    public HomeModule_ProvideAdCardProviderFactory(
            Provider<AdCardConfig> adCardConfigProvider,
            Provider<CashoutDataSource> cashoutDataSourceProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider
    ) {
        this.adCardConfigProvider = adCardConfigProvider;
        this.cashoutDataSourceProvider = cashoutDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.isUserEligibleForTiplessCashOutUseCaseProvider = isUserEligibleForTiplessCashOutUseCaseProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Arguments are evaluated left to right, so the providers are asked in declaration order.
        // A provider that throws stops the later ones from being consulted.
        return provideAdCardProvider(
                adCardConfigProvider.get(),
                cashoutDataSourceProvider.get(),
                homeRepositoryProvider.get(),
                productRepositoryProvider.get(),
                isUserEligibleForTiplessCashOutUseCaseProvider.get()
        );
    }

    public static HomeModule_ProvideAdCardProviderFactory create(
            Provider<AdCardConfig> adCardConfigProvider,
            Provider<CashoutDataSource> cashoutDataSourceProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<IsUserEligibleForTiplessCashOutUseCase> isUserEligibleForTiplessCashOutUseCaseProvider
    ) {
        return new HomeModule_ProvideAdCardProviderFactory(
                adCardConfigProvider,
                cashoutDataSourceProvider,
                homeRepositoryProvider,
                productRepositoryProvider,
                isUserEligibleForTiplessCashOutUseCaseProvider
        );
    }

    /**
     * The parameter order must match HomeModule.provideAdCardProvider. The null check turns a null
     * module result into a NullPointerException at the point of provision rather than later at a
     * use site.
     */
    public static LevelUpCardProvider<?> provideAdCardProvider(
            AdCardConfig config,
            CashoutDataSource cashoutDataSource,
            HomeRepository homeRepository,
            ProductRepository productRepository,
            IsUserEligibleForTiplessCashOutUseCase isUserEligibleForTiplessCashOutUseCase
    ) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideAdCardProvider(
                config,
                cashoutDataSource,
                homeRepository,
                productRepository,
                isUserEligibleForTiplessCashOutUseCase
        );
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
