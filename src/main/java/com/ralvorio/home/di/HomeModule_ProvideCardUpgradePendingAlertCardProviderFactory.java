/*
 * Assembles the card upgrade pending alert LevelUpCardProvider from thirteen dependencies. They
 * are an Android Context, account, card, home and product data sources, three config-var objects,
 * the payroll, experiment and eligibility use cases, the direct deposit repository and a
 * CoroutineDispatcher. get() reads every provider, casts each value and hands the set to the
 * static provideCardUpgradePendingAlertCardProvider, which forwards to HomeModule.INSTANCE and
 * checks the result for null. Nothing is cached in the factory, so each get() runs all thirteen
 * providers and the module method again.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideCardUpgradePendingAlertCardProviderFactory implements Factory {
    /**
     * Fields are declared in alphabetical order, which differs from the constructor's parameter
     * order. Field names, not positions, tie each field to its argument.
     */
    private final Provider cardDataSourceProvider;
    private final Provider cardUpgradeConfigVarsProvider;
    private final Provider contextProvider;
    private final Provider ddUpgradeConfigProvider;
    private final Provider directDepositRepositoryProvider;
    /**
     * Supplies the CoroutineDispatcher that the built card provider receives; the factory itself
     * launches no coroutines.
     */
    private final Provider dispatcherProvider;
    private final Provider ralvorioAccountApiDataSourceProvider;
    private final Provider homeRepositoryProvider;
    private final Provider isActiveRalvoRioPayrollUseCaseProvider;
    private final Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
    private final Provider neobankDDUpgradeConfigVarsProvider;
    private final Provider observeRalvoRioCardEligibilityUseCaseProvider;
    private final Provider productRepositoryProvider;

    /**
     * Takes thirteen raw Providers in a fixed order: context, account API data source, card data
     * source, home repository, product repository, card upgrade config, active payroll use case,
     * ddUpgradeConfig, direct deposit repository, dispatcher, eligibility use case, neobank
     * upgrade config, neobank experiment use case. Because Provider is raw, swapping two positions
     * still compiles and shows up only as a ClassCastException on the first get().
     */
    public HomeModule_ProvideCardUpgradePendingAlertCardProviderFactory(Provider context, Provider ralvorioAccountApiDataSource, Provider cardDataSource, Provider homeRepository, Provider productRepository, Provider cardUpgradeConfigVars, Provider isActiveRalvoRioPayrollUseCase, Provider ddUpgradeConfig, Provider directDepositRepository, Provider dispatcher, Provider observeRalvoRioCardEligibilityUseCase, Provider neobankDDUpgradeConfigVars, Provider isNeobankDDUpgradeExperimentEnabledUseCase) {
        this.contextProvider = context;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSource;
        this.cardDataSourceProvider = cardDataSource;
        this.homeRepositoryProvider = homeRepository;
        this.productRepositoryProvider = productRepository;
        this.cardUpgradeConfigVarsProvider = cardUpgradeConfigVars;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCase;
        this.ddUpgradeConfigProvider = ddUpgradeConfig;
        this.directDepositRepositoryProvider = directDepositRepository;
        this.dispatcherProvider = dispatcher;
        this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCase;
        this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVars;
        this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCase;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Providers are read in constructor order, so any side effects of their own get() calls
        // happen in that order. The thirteen casts pin each value to the type the module method
        // declares.
        return provideCardUpgradePendingAlertCardProvider((Context) this.contextProvider.get(), (RalvorioAccountApiDataSource) this.ralvorioAccountApiDataSourceProvider.get(), (CardCardDataSource) this.cardDataSourceProvider.get(), (HomeRepository) this.homeRepositoryProvider.get(), (ProductRepository) this.productRepositoryProvider.get(), (CardUpgradeConfigVars) this.cardUpgradeConfigVarsProvider.get(), (IsActiveRalvoRioPayrollUseCase) this.isActiveRalvoRioPayrollUseCaseProvider.get(), (DDUpgradeConfigVars) this.ddUpgradeConfigProvider.get(), (DirectDepositApiRepository) this.directDepositRepositoryProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get(), (ObserveRalvoRioCardEligibilityUseCase) this.observeRalvoRioCardEligibilityUseCaseProvider.get(), (NeobankDDUpgradeConfigVars) this.neobankDDUpgradeConfigVarsProvider.get(), (IsNeobankDDUpgradeExperimentEnabledUseCase) this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get());
    }

    /**
     * Static entry point that takes the same thirteen providers in the same order as the
     * constructor and adds no checks of its own.
     */
    public static HomeModule_ProvideCardUpgradePendingAlertCardProviderFactory create(Provider context, Provider ralvorioAccountApiDataSource, Provider cardDataSource, Provider homeRepository, Provider productRepository, Provider cardUpgradeConfigVars, Provider isActiveRalvoRioPayrollUseCase, Provider ddUpgradeConfig, Provider directDepositRepository, Provider dispatcher, Provider observeRalvoRioCardEligibilityUseCase, Provider neobankDDUpgradeConfigVars, Provider isNeobankDDUpgradeExperimentEnabledUseCase) {
        return new HomeModule_ProvideCardUpgradePendingAlertCardProviderFactory(context, ralvorioAccountApiDataSource, cardDataSource, homeRepository, productRepository, cardUpgradeConfigVars, isActiveRalvoRioPayrollUseCase, ddUpgradeConfig, directDepositRepository, dispatcher, observeRalvoRioCardEligibilityUseCase, neobankDDUpgradeConfigVars, isNeobankDDUpgradeExperimentEnabledUseCase);
    }

    /**
     * Direct path that skips the providers for callers that already hold instances. Every argument
     * is passed unchanged, in the same position, to HomeModule.INSTANCE.
     */
    public static LevelUpCardProvider<?> provideCardUpgradePendingAlertCardProvider(Context context, RalvorioAccountApiDataSource ralvorioAccountApiDataSource, CardCardDataSource cardDataSource, HomeRepository homeRepository, ProductRepository productRepository, CardUpgradeConfigVars cardUpgradeConfigVars, IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase, DDUpgradeConfigVars ddUpgradeConfig, DirectDepositApiRepository directDepositRepository, CoroutineDispatcher dispatcher, ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase, NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars, IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase) {
        LevelUpCardProvider<?> provideCardUpgradePendingAlertCardProvider = HomeModule.INSTANCE.provideCardUpgradePendingAlertCardProvider(context, ralvorioAccountApiDataSource, cardDataSource, homeRepository, productRepository, cardUpgradeConfigVars, isActiveRalvoRioPayrollUseCase, ddUpgradeConfig, directDepositRepository, dispatcher, observeRalvoRioCardEligibilityUseCase, neobankDDUpgradeConfigVars, isNeobankDDUpgradeExperimentEnabledUseCase);
        // A null return from the module surfaces as NullPointerException here instead of reaching
        // the caller.
        Preconditions.checkNotNullFromProvides(provideCardUpgradePendingAlertCardProvider);
        return provideCardUpgradePendingAlertCardProvider;
    }
}
