/*
 * Builds the direct deposit upgrade promo card's LevelUpCardProvider for Dagger from nine
 * Providers. These cover the account API data source, card model, DD upgrade config,
 * product-blocking use case, product repository, direct deposit repository, HomeRepository, DD
 * incentive use case and active payroll use case. The constructor only stores them. get() resolves
 * each in turn, casts it, and passes them to the static provide method, which forwards to
 * HomeModule.INSTANCE and throws if the result is null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import com.ralvorio.home.usecases.DdIncentiveUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.home.view.levelup.cardproviders.ddaccountupgradepromocard.DDAccountUpgradePromoCardModel;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory implements Factory {
    /**
     * Uses RalvorioAccountApiDataSource, not the RalvorioAccountDataSource that the credit score and
     * hero card factories take.
     */
    private final Provider ralvorioAccountApiDataSourceProvider;

    /**
     * Yields the DDAccountUpgradePromoCardModel, which is passed to the module as one of its
     * inputs.
     */
    private final Provider cardModelProvider;

    private final Provider ddUpgradeConfigProvider;

    private final Provider isBlockedByProductUseCaseProvider;

    private final Provider productRepositoryProvider;

    private final Provider directDepositRepositoryProvider;

    private final Provider homeRepositoryProvider;

    /**
     * Yields DdIncentiveUseCase. Among the factories here, only this one takes that type.
     */
    private final Provider ddIncentiveUseCaseProvider;

    /**
     * Yields IsActiveRalvoRioPayrollUseCase, a type that the upsell toast and upgrade alert
     * factories also take.
     */
    private final Provider isActiveRalvoRioPayrollUseCaseProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // The order here must match the nine parameters of
        // provideDDAccountUpgradePromoCardProvider. With raw Providers, a swapped pair still
        // compiles and fails only at this call, as ClassCastException. Every call fetches all nine
        // values anew and re-runs the module method, since the factory holds no instance.
        return provideDDAccountUpgradePromoCardProvider((RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (DDAccountUpgradePromoCardModel) cardModelProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (IsBlockedByProductUseCase) isBlockedByProductUseCaseProvider.get(), (ProductRepository) productRepositoryProvider.get(), (DirectDepositApiRepository) directDepositRepositoryProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (DdIncentiveUseCase) ddIncentiveUseCaseProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get());
    }

    /**
     * Stores the Providers without calling them, so nothing is resolved until get(). A null
     * Provider is not caught here.
     */
    public HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory(Provider ralvorioAccountApiDataSourceProvider, Provider cardModelProvider, Provider ddUpgradeConfigProvider, Provider isBlockedByProductUseCaseProvider, Provider productRepositoryProvider, Provider directDepositRepositoryProvider, Provider homeRepositoryProvider, Provider ddIncentiveUseCaseProvider, Provider isActiveRalvoRioPayrollUseCaseProvider) {
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.cardModelProvider = cardModelProvider;
        this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
        this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.directDepositRepositoryProvider = directDepositRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ddIncentiveUseCaseProvider = ddIncentiveUseCaseProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    }

    /**
     * Static twin of the constructor, with the identical nine-argument order and no added
     * validation.
     */
    public static HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory create(Provider ralvorioAccountApiDataSourceProvider, Provider cardModelProvider, Provider ddUpgradeConfigProvider, Provider isBlockedByProductUseCaseProvider, Provider productRepositoryProvider, Provider directDepositRepositoryProvider, Provider homeRepositoryProvider, Provider ddIncentiveUseCaseProvider, Provider isActiveRalvoRioPayrollUseCaseProvider) {
        return new HomeModule_ProvideDDAccountUpgradePromoCardProviderFactory(ralvorioAccountApiDataSourceProvider, cardModelProvider, ddUpgradeConfigProvider, isBlockedByProductUseCaseProvider, productRepositoryProvider, directDepositRepositoryProvider, homeRepositoryProvider, ddIncentiveUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider);
    }

    public static LevelUpCardProvider<?> provideDDAccountUpgradePromoCardProvider(RalvorioAccountApiDataSource ralvorioAccountApiDataSource, DDAccountUpgradePromoCardModel dDAccountUpgradePromoCardModel, DDUpgradeConfigVars dDUpgradeConfigVars, IsBlockedByProductUseCase isBlockedByProductUseCase, ProductRepository productRepository, DirectDepositApiRepository directDepositApiRepository, HomeRepository homeRepository, DdIncentiveUseCase ddIncentiveUseCase, IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase) {
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideDDAccountUpgradePromoCardProvider(ralvorioAccountApiDataSource, dDAccountUpgradePromoCardModel, dDUpgradeConfigVars, isBlockedByProductUseCase, productRepository, directDepositApiRepository, homeRepository, ddIncentiveUseCase, isActiveRalvoRioPayrollUseCase);
        // Turns a null from the module into NullPointerException, so the card provider handed out
        // is never null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
