package com.ralvorio.cashbackrewards.earnings;

import android.content.Context;

import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTracker;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Provider;

/**
 * Holds one provider for each injected dependency of the earnings view model. The funnel type is
 * absent because callers pass it to create on CashbackEarningsViewModel_Factory_Impl.
 */
public final class CashbackEarningsViewModel_Factory {
    public final Provider<CashbackClaimsRepository> cashbackClaimsRepositoryProvider;

    public final Provider<CashbackRewardsConfigVars> cashbackRewardsConfigVarsProvider;

    public final Provider<MultipleEntitlementsDataSource> multipleEntitlementsDataSourceProvider;

    public final Provider<CashbackOffersRepository> cashbackOffersRepositoryProvider;

    public final Provider<SavingsUserStatusCachedDatasource> savingsUserStatusCachedDatasourceProvider;

    public final Provider<TipJarsRepository> tipJarsRepositoryProvider;

    public final Provider<LoggerManager> loggerManagerProvider;

    public final Provider<CashbackRewardsRumMonitor> cashbackRewardsRumMonitorProvider;

    public final Provider<CashbackEarningsTracker> cashbackEarningsTrackerProvider;

    public final Provider<Context> contextProvider;

    public CashbackEarningsViewModel_Factory(
            Provider<CashbackClaimsRepository> cashbackClaimsRepositoryProvider,
            Provider<CashbackRewardsConfigVars> cashbackRewardsConfigVarsProvider,
            Provider<MultipleEntitlementsDataSource> multipleEntitlementsDataSourceProvider,
            Provider<CashbackOffersRepository> cashbackOffersRepositoryProvider,
            Provider<SavingsUserStatusCachedDatasource> savingsUserStatusCachedDatasourceProvider,
            Provider<TipJarsRepository> tipJarsRepositoryProvider,
            Provider<LoggerManager> loggerManagerProvider,
            Provider<CashbackRewardsRumMonitor> cashbackRewardsRumMonitorProvider,
            Provider<CashbackEarningsTracker> cashbackEarningsTrackerProvider,
            Provider<Context> contextProvider) {
        this.cashbackClaimsRepositoryProvider = cashbackClaimsRepositoryProvider;
        this.cashbackRewardsConfigVarsProvider = cashbackRewardsConfigVarsProvider;
        this.multipleEntitlementsDataSourceProvider = multipleEntitlementsDataSourceProvider;
        this.cashbackOffersRepositoryProvider = cashbackOffersRepositoryProvider;
        this.savingsUserStatusCachedDatasourceProvider = savingsUserStatusCachedDatasourceProvider;
        this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.cashbackRewardsRumMonitorProvider = cashbackRewardsRumMonitorProvider;
        this.cashbackEarningsTrackerProvider = cashbackEarningsTrackerProvider;
        this.contextProvider = contextProvider;
    }
}
