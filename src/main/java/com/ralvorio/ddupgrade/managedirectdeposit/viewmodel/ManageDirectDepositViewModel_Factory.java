/*
 * Builds a ManageDirectDepositViewModel from ten injected providers, which cover account, home,
 * paycheck-router and direct-deposit data, tracking, config, tracing, the unified pay router
 * check, the progressive max experiment check and its mapper. The constructor only stores the
 * providers. Each call to get() pulls one value from every provider, in the order the view model
 * constructor expects, and returns a new view model built from those values.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.viewmodel;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.accountactivity.repos.PaycheckRouterRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.ddupgrade.managedirectdeposit.util.ManageDirectDepositTracker;
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase;
import com.ralvorio.ddupgrade.progressivemax.ProgressiveMaxTrackerMapper;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;
import com.ralvorio.platform.services.rum.ContextRumTraceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The provider fields are declared in a different order from the constructor parameters. Their
 * names, not their positions, show which dependency each one supplies.
 */
public final class ManageDirectDepositViewModel_Factory implements Factory {
    public final Provider<ManageDirectDepositTracker> trackerProvider;
    public final Provider<RalvorioAccountDataSource> sourceProvider;
    public final Provider<DDUpgradeConfigVars> configVarsProvider;
    public final Provider<ContextRumTraceManager> rumTraceManagerProvider;
    public final Provider<ShouldShowUnifiedPayRouterUseCase> shouldShowUnifiedPayRouterUseCaseProvider;
    public final Provider<IsProgressiveMaxExperimentEnabledUseCase> isProgressiveMaxExperimentEnabledUseCaseProvider;
    public final Provider<ProgressiveMaxTrackerMapper> mapperProvider;
    public final Provider<PaycheckRouterRepository> paycheckRouterRepositoryProvider;
    public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;

    public final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * The parameter order here matches the argument order used in get(). The
     * directDepositTrackerProvider parameter is stored in trackerProvider, and configProvider is
     * stored in configVarsProvider.
     */
    public ManageDirectDepositViewModel_Factory(Provider sourceProvider, Provider homeRepositoryProvider, Provider paycheckRouterRepositoryProvider, Provider directDepositApiRepositoryProvider, Provider directDepositTrackerProvider, Provider configProvider, Provider rumTraceManagerProvider, Provider shouldShowUnifiedPayRouterUseCaseProvider, Provider isProgressiveMaxExperimentEnabledUseCaseProvider, Provider mapperProvider) {
        this.sourceProvider = sourceProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.paycheckRouterRepositoryProvider = paycheckRouterRepositoryProvider;
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.trackerProvider = directDepositTrackerProvider;
        this.configVarsProvider = configProvider;
        this.rumTraceManagerProvider = rumTraceManagerProvider;
        this.shouldShowUnifiedPayRouterUseCaseProvider = shouldShowUnifiedPayRouterUseCaseProvider;
        this.isProgressiveMaxExperimentEnabledUseCaseProvider = isProgressiveMaxExperimentEnabledUseCaseProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        // Every call asks all ten providers for a value, from the account source through to the
        // mapper, and constructs a new view model. If any provider's get() throws, nothing is
        // constructed. The casts restate the types that the typed fields already declare.
        return new ManageDirectDepositViewModel((RalvorioAccountDataSource) this.sourceProvider.get(), (HomeRepository) this.homeRepositoryProvider.get(), (PaycheckRouterRepository) this.paycheckRouterRepositoryProvider.get(), (DirectDepositApiRepository) this.directDepositApiRepositoryProvider.get(), (ManageDirectDepositTracker) this.trackerProvider.get(), (DDUpgradeConfigVars) this.configVarsProvider.get(), (ContextRumTraceManager) this.rumTraceManagerProvider.get(), (ShouldShowUnifiedPayRouterUseCase) this.shouldShowUnifiedPayRouterUseCaseProvider.get(), (IsProgressiveMaxExperimentEnabledUseCase) this.isProgressiveMaxExperimentEnabledUseCaseProvider.get(), (ProgressiveMaxTrackerMapper) this.mapperProvider.get());
    }
}
