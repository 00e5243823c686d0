/*
 * Builds the direct deposit upgrade alert card's LevelUpCardProvider for Dagger. It is the widest
 * of these factories, with fifteen Providers. Besides data sources and repositories, it takes a
 * Context, a ClockProvider, a CoroutineDispatcher, card eligibility and card data inputs, and a
 * set of neobank DD upgrade config and use cases. The constructor only stores the Providers. get()
 * resolves all fifteen, casts each, and passes them in a fixed order to the static provide method,
 * which forwards to HomeModule.INSTANCE and throws if it gets null back.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.card.CardCardDataSource;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.home.HomeStateSharedPrefs;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import com.ralvorio.product.usecase.ObserveRalvoRioCardEligibilityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory implements Factory {
    /**
     * Yields an Android Context, which is passed straight through to the module.
     */
    private final Provider contextProvider;

    private final Provider ralvorioAccountApiDataSourceProvider;

    private final Provider homeRepositoryProvider;

    private final Provider ddUpgradeConfigProvider;

    private final Provider directDepositRepositoryProvider;

    /**
     * Cast to HomeStateSharedPrefs, not the SharedPrefsRepository that the incentive alert
     * factory's field of the same name yields. Binding the wrong one fails only at get().
     */
    private final Provider sharedPrefsProvider;

    private final Provider isActiveRalvoRioPayrollUseCaseProvider;

    /**
     * Despite its name, this field is a Dagger Provider whose value is a ClockProvider. get()
     * calls it once per call and passes the resulting ClockProvider on.
     */
    private final Provider clockProvider;

    /**
     * Yields the CoroutineDispatcher given to the module. This factory does not use it itself.
     */
    private final Provider dispatcherProvider;

    /**
     * Yields ObserveRalvoRioCardEligibilityUseCase. It and cardCardDataSourceProvider are card
     * inputs that no other factory here takes.
     */
    private final Provider observeRalvoRioCardEligibilityUseCaseProvider;

    private final Provider cardCardDataSourceProvider;

    private final Provider productRepositoryProvider;

    /**
     * Yields the neobank DD upgrade config. This config and the two neobank use cases below appear
     * in no other factory here.
     */
    private final Provider neobankDDUpgradeConfigVarsProvider;

    private final Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider;

    private final Provider isNeobankDDUpgradeEligibleUseCaseProvider;

    @Override
    public LevelUpCardProvider<?> get() {
        // All fifteen values are fetched on every call, in the exact order of the parameters of
        // provideDirectDepositUpgradeAlertCardProvider. Every field is a raw Provider, so two
        // swapped Providers still compile and fail only here, with ClassCastException.
        return provideDirectDepositUpgradeAlertCardProvider((Context) contextProvider.get(), (RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (HomeRepository) homeRepositoryProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get(), (DirectDepositApiRepository) directDepositRepositoryProvider.get(), (HomeStateSharedPrefs) sharedPrefsProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (ClockProvider) clockProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (ObserveRalvoRioCardEligibilityUseCase) observeRalvoRioCardEligibilityUseCaseProvider.get(), (CardCardDataSource) cardCardDataSourceProvider.get(), (ProductRepository) productRepositoryProvider.get(), (NeobankDDUpgradeConfigVars) neobankDDUpgradeConfigVarsProvider.get(), (IsNeobankDDUpgradeExperimentEnabledUseCase) isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get(), (IsNeobankDDUpgradeEligibleUseCase) isNeobankDDUpgradeEligibleUseCaseProvider.get());
    }

    /**
     * Stores the Providers without calling any of them, so no dependency is built until get(). A
     * null Provider is not rejected here.
     */
    public HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory(Provider contextProvider, Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider, Provider ddUpgradeConfigProvider, Provider directDepositRepositoryProvider, Provider sharedPrefsProvider, Provider isActiveRalvoRioPayrollUseCaseProvider, Provider clockProvider, Provider dispatcherProvider, Provider observeRalvoRioCardEligibilityUseCaseProvider, Provider cardCardDataSourceProvider, Provider productRepositoryProvider, Provider neobankDDUpgradeConfigVarsProvider, Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider isNeobankDDUpgradeEligibleUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
        this.directDepositRepositoryProvider = directDepositRepositoryProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.observeRalvoRioCardEligibilityUseCaseProvider = observeRalvoRioCardEligibilityUseCaseProvider;
        this.cardCardDataSourceProvider = cardCardDataSourceProvider;
        this.productRepositoryProvider = productRepositoryProvider;
        this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
        this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
        this.isNeobankDDUpgradeEligibleUseCaseProvider = isNeobankDDUpgradeEligibleUseCaseProvider;
    }

    /**
     * Static wrapper around the constructor with the same fifteen-argument order and no checks of
     * its own.
     */
    public static HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory create(Provider contextProvider, Provider ralvorioAccountApiDataSourceProvider, Provider homeRepositoryProvider, Provider ddUpgradeConfigProvider, Provider directDepositRepositoryProvider, Provider sharedPrefsProvider, Provider isActiveRalvoRioPayrollUseCaseProvider, Provider clockProvider, Provider dispatcherProvider, Provider observeRalvoRioCardEligibilityUseCaseProvider, Provider cardCardDataSourceProvider, Provider productRepositoryProvider, Provider neobankDDUpgradeConfigVarsProvider, Provider isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider isNeobankDDUpgradeEligibleUseCaseProvider) {
        return new HomeModule_ProvideDirectDepositUpgradeAlertCardProviderFactory(contextProvider, ralvorioAccountApiDataSourceProvider, homeRepositoryProvider, ddUpgradeConfigProvider, directDepositRepositoryProvider, sharedPrefsProvider, isActiveRalvoRioPayrollUseCaseProvider, clockProvider, dispatcherProvider, observeRalvoRioCardEligibilityUseCaseProvider, cardCardDataSourceProvider, productRepositoryProvider, neobankDDUpgradeConfigVarsProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider, isNeobankDDUpgradeEligibleUseCaseProvider);
    }

    public static LevelUpCardProvider<?> provideDirectDepositUpgradeAlertCardProvider(Context context, RalvorioAccountApiDataSource ralvorioAccountApiDataSource, HomeRepository homeRepository, DDUpgradeConfigVars dDUpgradeConfigVars, DirectDepositApiRepository directDepositApiRepository, HomeStateSharedPrefs homeStateSharedPrefs, IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase, ClockProvider clockProvider, CoroutineDispatcher dispatcher, ObserveRalvoRioCardEligibilityUseCase observeRalvoRioCardEligibilityUseCase, CardCardDataSource cardCardDataSource, ProductRepository productRepository, NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars, IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase, IsNeobankDDUpgradeEligibleUseCase isNeobankDDUpgradeEligibleUseCase) {
        // The factory keeps no instance, so each get() reaches this line and calls the module
        // method again.
        LevelUpCardProvider provider = HomeModule.INSTANCE.provideDirectDepositUpgradeAlertCardProvider(context, ralvorioAccountApiDataSource, homeRepository, dDUpgradeConfigVars, directDepositApiRepository, homeStateSharedPrefs, isActiveRalvoRioPayrollUseCase, clockProvider, dispatcher, observeRalvoRioCardEligibilityUseCase, cardCardDataSource, productRepository, neobankDDUpgradeConfigVars, isNeobankDDUpgradeExperimentEnabledUseCase, isNeobankDDUpgradeEligibleUseCase);
        // Turns a null from the module into NullPointerException, so get() never returns null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
