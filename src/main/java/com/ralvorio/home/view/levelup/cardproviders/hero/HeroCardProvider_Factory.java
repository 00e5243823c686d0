/*
 * Wires a HeroCardProvider from ten providers. They cover a HeroCardMapper, account and card data
 * sources, repeat-cashout and payroll-user use cases, product and home repositories, two config
 * objects and a RUM trace manager. The constructor just keeps the providers. Each get() call
 * resolves them in field order and hands the results to a new HeroCardProvider.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero;

import com.ralvorio.cashout.repeatcashout.GetRepeatCashoutStateUseCase;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earninpayroll.usecases.IsPastOrPresentRalvoRioPayrollUserUseCase;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.platform.services.rum.RumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory used to create an {@link HeroCardProvider}.
 */
public final class HeroCardProvider_Factory
        implements Factory<HeroCardProvider> {
    /**
     * The mapper is obtained through a provider like every other dependency and is resolved first
     * in get(), before any data source or repository.
     */
    public final Provider<HeroCardMapper> heroCardMapperProvider;
    public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;
    /**
     * The field is named cardDataSourceProvider while its type is CardCardDataSource; it is filled
     * from the constructor parameter of the same name.
     */
    public final Provider<CardCardDataSource> cardDataSourceProvider;
    public final Provider<GetRepeatCashoutStateUseCase> getRepeatCashoutStateUseCaseProvider;
    public final Provider<ProductRepository> productRepositoryProvider;
    public final Provider<MultiProductConfigVars> multiProductConfigVarsProvider;
    public final Provider<RumTraceManager> rumTraceManagerProvider;
    public final Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> isPastOrPresentRalvoRioPayrollUserUseCaseProvider;
    /**
     * CashOutPayrollConfig is also a dependency of HeroCardMapper. The card provider and its
     * mapper therefore each receive one, through their own providers.
     */
    public final Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider;
    /**
     * The home repository is the last dependency here, so its position in get() follows this card
     * provider's constructor.
     */
    public final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Constructor
     */
    public HeroCardProvider_Factory(
            Provider<HeroCardMapper> heroCardMapperProvider,
            Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
            Provider<CardCardDataSource> cardDataSourceProvider,
            Provider<GetRepeatCashoutStateUseCase> getRepeatCashoutStateUseCaseProvider,
            Provider<ProductRepository> productRepositoryProvider,
            Provider<MultiProductConfigVars> multiProductConfigVarsProvider,
            Provider<RumTraceManager> rumTraceManagerProvider,
            Provider<IsPastOrPresentRalvoRioPayrollUserUseCase> isPastOrPresentRalvoRioPayrollUserUseCaseProvider,
            Provider<CashOutPayrollConfig> cashOutPayrollConfigProvider,
            Provider<HomeRepository> homeRepositoryProvider
    ) {
        // Stores providers only; no dependency is created until get() is called.
        this.heroCardMapperProvider = heroCardMapperProvider;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
        this.cardDataSourceProvider = cardDataSourceProvider;
        this.getRepeatCashoutStateUseCaseProvider = getRepeatCashoutStateUseCaseProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.multiProductConfigVarsProvider = multiProductConfigVarsProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
        this.isPastOrPresentRalvoRioPayrollUserUseCaseProvider = isPastOrPresentRalvoRioPayrollUserUseCaseProvider;
        this.cashOutPayrollConfigProvider = cashOutPayrollConfigProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public HeroCardProvider get() {
        // All ten providers are called left to right on each call. An exception from any one
        // leaves the remaining providers unqueried, and no card provider is created.
        return new HeroCardProvider(
                heroCardMapperProvider.get(),
                ralvorioAccountDataSourceProvider.get(),
                cardDataSourceProvider.get(),
                getRepeatCashoutStateUseCaseProvider.get(),
                productRepositoryProvider.get(),
                multiProductConfigVarsProvider.get(),
                rumTraceManagerProvider.get(),
                isPastOrPresentRalvoRioPayrollUserUseCaseProvider.get(),
                cashOutPayrollConfigProvider.get(),
                homeRepositoryProvider.get()
        );
    }
}
