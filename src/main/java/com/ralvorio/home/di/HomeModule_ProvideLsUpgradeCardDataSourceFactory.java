/*
 * Builds the data source behind the pending transfer-out card by resolving eight dependencies and
 * passing them to HomeModule.INSTANCE.provideLsUpgradeCardDataSource. The constructor and the
 * static create method only store the eight Provider handles, so nothing is resolved until get()
 * runs. Each get() call pulls one value from every provider in parameter order and hands them to
 * the static provide method. That method returns whatever the module built, after a null check.
 * The result type, PendingTransferOutCardDataSource, is the same type that the LS-upgrade card
 * provider factory in this package takes as its second input.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.pendingtransferout.TransferOutLifecycleConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.IsLsUpgradeEligibleUseCase;
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.LatestTransferAccountActivitiesUseCase;
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.PendingTransferOutCardDataSource;
import com.ralvorio.platform.services.logger.LoggerManager;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideLsUpgradeCardDataSourceFactory implements Factory<PendingTransferOutCardDataSource> {
    private final Provider<HomeRepository> homeRepositoryProvider;
    private final Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider;
    /**
     * The field name speaks of a first-pending-transfer check, but the provider supplies a
     * LatestTransferAccountActivitiesUseCase. get() passes it as the third argument, which the
     * static method names latestTransferAccountActivitiesUseCase.
     */
    private final Provider<LatestTransferAccountActivitiesUseCase> isFirstTransferOutPendingUseCaseProvider;
    private final Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider;
    private final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;
    private final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;
    private final Provider<TransferOutActivityDataSource> transferOutActivityDataSourceProvider;
    private final Provider<LoggerManager> loggerManagerProvider;

    /**
     * Only assigns fields, so building this factory creates no dependencies. The providers are not
     * null-checked here, and a null one only fails once get() dereferences it.
     */
    public HomeModule_ProvideLsUpgradeCardDataSourceFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider, Provider<LatestTransferAccountActivitiesUseCase> isFirstTransferOutPendingUseCaseProvider, Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider, Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider, Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider, Provider<TransferOutActivityDataSource> transferOutActivityDataSourceProvider, Provider<LoggerManager> loggerManagerProvider) {
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.isLsUpgradeEligibleUseCaseProvider = isLsUpgradeEligibleUseCaseProvider;
        this.isFirstTransferOutPendingUseCaseProvider = isFirstTransferOutPendingUseCaseProvider;
        this.transferOutLifecycleConfigVarsProvider = transferOutLifecycleConfigVarsProvider;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
        this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
        this.transferOutActivityDataSourceProvider = transferOutActivityDataSourceProvider;
        this.loggerManagerProvider = loggerManagerProvider;
    }

    @Override
    public PendingTransferOutCardDataSource get() {
        // Java evaluates arguments left to right, so the eight providers are queried in field
        // order. If one throws, the later ones are never asked and the module is not called.
        // Nothing is cached in this class, so every get() reaches the module again.
        return provideLsUpgradeCardDataSource(this.homeRepositoryProvider.get(), this.isLsUpgradeEligibleUseCaseProvider.get(), this.isFirstTransferOutPendingUseCaseProvider.get(), this.transferOutLifecycleConfigVarsProvider.get(), this.ralvorioAccountDataSourceProvider.get(), this.cashOutSharedPrefsProvider.get(), this.transferOutActivityDataSourceProvider.get(), this.loggerManagerProvider.get());
    }

    /**
     * Static entry point that skips the providers, for a caller that already holds all eight
     * instances. get() also funnels through here, so both paths share the same null check.
     */
    public static PendingTransferOutCardDataSource provideLsUpgradeCardDataSource(HomeRepository homeRepository, IsLsUpgradeEligibleUseCase isLsUpgradeEligibleUseCase, LatestTransferAccountActivitiesUseCase latestTransferAccountActivitiesUseCase, TransferOutLifecycleConfigVars transferOutLifecycleConfigVars, RalvorioAccountDataSource ralvorioAccountDataSource, CashOutSharedPrefs cashOutSharedPrefs, TransferOutActivityDataSource transferOutActivityDataSource, LoggerManager loggerManager) {
        PendingTransferOutCardDataSource dataSource = HomeModule.INSTANCE.provideLsUpgradeCardDataSource(homeRepository, isLsUpgradeEligibleUseCase, latestTransferAccountActivitiesUseCase, transferOutLifecycleConfigVars, ralvorioAccountDataSource, cashOutSharedPrefs, transferOutActivityDataSource, loggerManager);
        // Throws NullPointerException if the module returned null, so callers of this method never
        // receive a null data source.
        Preconditions.checkNotNullFromProvides(dataSource);
        return dataSource;
    }

    /**
     * Equivalent to the constructor. Each call allocates a new, independent factory over the given
     * providers.
     */
    public static HomeModule_ProvideLsUpgradeCardDataSourceFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<IsLsUpgradeEligibleUseCase> isLsUpgradeEligibleUseCaseProvider, Provider<LatestTransferAccountActivitiesUseCase> isFirstTransferOutPendingUseCaseProvider, Provider<TransferOutLifecycleConfigVars> transferOutLifecycleConfigVarsProvider, Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider, Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider, Provider<TransferOutActivityDataSource> transferOutActivityDataSourceProvider, Provider<LoggerManager> loggerManagerProvider) {
        return new HomeModule_ProvideLsUpgradeCardDataSourceFactory(homeRepositoryProvider, isLsUpgradeEligibleUseCaseProvider, isFirstTransferOutPendingUseCaseProvider, transferOutLifecycleConfigVarsProvider, ralvorioAccountDataSourceProvider, cashOutSharedPrefsProvider, transferOutActivityDataSourceProvider, loggerManagerProvider);
    }
}
