/*
 * Builds RalvoRioCardActivationSuccessViewModel for dagger from four providers: the home
 * repository, a paycheck router amount use case, an available balance use case and a success
 * tracker. The providers are stored at construction and resolved only inside get(). Because the
 * class implements Factory, the framework can use it directly as the view model's provider.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.RalvoRioCardActivationSuccessTracker;
import com.ralvorio.card.usecase.GetRalvoRioCardAvailableBalanceUseCase;
import com.ralvorio.data.card.usecases.GetPaycheckRouterAmountUseCase;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RalvoRioCardActivationSuccessViewModel_Factory implements Factory<RalvoRioCardActivationSuccessViewModel> {
    public final Provider<HomeRepository> homeRepositoryProvider;

    public final Provider<GetPaycheckRouterAmountUseCase> paycheckRouterAmountUseCaseProvider;

    public final Provider<GetRalvoRioCardAvailableBalanceUseCase> availableBalanceUseCaseProvider;

    public final Provider<RalvoRioCardActivationSuccessTracker> trackerProvider;

    public RalvoRioCardActivationSuccessViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
            Provider<GetPaycheckRouterAmountUseCase> paycheckRouterAmountUseCaseProvider,
            Provider<GetRalvoRioCardAvailableBalanceUseCase> availableBalanceUseCaseProvider,
            Provider<RalvoRioCardActivationSuccessTracker> trackerProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.paycheckRouterAmountUseCaseProvider = paycheckRouterAmountUseCaseProvider;
        this.availableBalanceUseCaseProvider = availableBalanceUseCaseProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public RalvoRioCardActivationSuccessViewModel get() {
        // Arguments are resolved left to right; if one provider throws, the later ones are not
        // called and no view model is built.
        return new RalvoRioCardActivationSuccessViewModel(homeRepositoryProvider.get(), paycheckRouterAmountUseCaseProvider.get(), availableBalanceUseCaseProvider.get(), trackerProvider.get());
    }
}
