/*
 * Builds a GetEarlyPayPaycheckTileDataUseCase on demand from six injected providers. The
 * constructor only stores the providers and does not resolve them. Each get() call asks every
 * provider for a value and passes the six values to the use case constructor in a fixed order.
 * Nothing is cached here, so each call yields a new use case; whether the dependencies themselves
 * are shared depends on how each provider is bound.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory used to create an {@link GetEarlyPayPaycheckTileDataUseCase}.
 */
public final class GetEarlyPayPaycheckTileDataUseCase_Factory
        implements Factory<GetEarlyPayPaycheckTileDataUseCase> {
    /**
     * These provider fields are public and final, assigned once in the constructor and read only
     * in get(), so changing a dependency means passing a different provider at construction.
     */
    public final Provider<ProductRepository> productRepositoryProvider;
    public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;
    public final Provider<DDUpgradeConfigVars> dDUpgradeConfigVarsProvider;
    public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;

    /**
     * Constructor.
     */
    public GetEarlyPayPaycheckTileDataUseCase_Factory(
            Provider<ProductRepository> productRepositoryProvider,
            Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
            Provider<HomeRepository> homeRepositoryProvider,
            Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider,
            Provider<DDUpgradeConfigVars> dDUpgradeConfigVarsProvider,
            Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider) {
        // Assignment only: no provider is called here, so creating the factory creates no
        // dependencies.
        this.productRepositoryProvider = productRepositoryProvider;
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.dDUpgradeConfigVarsProvider = dDUpgradeConfigVarsProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
    }

    @Override
    public GetEarlyPayPaycheckTileDataUseCase get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // declaration order. If one throws, the later ones are not queried and no use case is
        // built. The order must match the use case constructor's parameter list.
        return new GetEarlyPayPaycheckTileDataUseCase(
                productRepositoryProvider.get(),
                directDepositApiRepositoryProvider.get(),
                homeRepositoryProvider.get(),
                ralvorioAccountApiDataSourceProvider.get(),
                dDUpgradeConfigVarsProvider.get(),
                isActiveRalvoRioPayrollUseCaseProvider.get()
        );
    }
}
