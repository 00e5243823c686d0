/*
 * Creates CashbackEarningsViewModel instances that need a funnel type chosen at runtime alongside
 * injected services. The wrapped delegate factory supplies only the providers: create reads ten of
 * them, casts each result, and passes them with the funnel type to the view model constructor.
 * Each create call fetches fresh values from the providers and builds a new view model, so no view
 * model is shared between calls.
 */
package com.ralvorio.cashbackrewards.earnings;

import android.content.Context;

import com.ralvorio.cashbackrewards.analytics.CashbackRewardsFunnelType;
import com.ralvorio.cashbackrewards.earnings.analytics.CashbackEarningsTracker;
import com.ralvorio.cashbackrewards.monitor.CashbackRewardsRumMonitor;
import com.ralvorio.configvars.cashbackrewards.CashbackRewardsConfigVars;
import com.ralvorio.data.cashbackrewards.repo.CashbackClaimsRepository;
import com.ralvorio.data.cashbackrewards.repo.CashbackOffersRepository;
import com.ralvorio.data.marketplace.entitlement.MultipleEntitlementsDataSource;
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class CashbackEarningsViewModel_Factory_Impl implements CashbackEarningsViewModel.Factory {
    public final CashbackEarningsViewModel_Factory delegateFactory;

    /**
     * The delegate is not null-checked here, so a null delegate fails on the first create call.
     */
    public CashbackEarningsViewModel_Factory_Impl(CashbackEarningsViewModel_Factory cashbackEarningsViewModel_Factory) {
        this.delegateFactory = cashbackEarningsViewModel_Factory;
    }

    @Override
    public final CashbackEarningsViewModel create(CashbackRewardsFunnelType cashbackRewardsFunnelType) {
        CashbackEarningsViewModel_Factory factory = this.delegateFactory;
        // The providers are read in the same order as the constructor parameters, so adding or
        // reordering a dependency means changing this list and the constructor call together.
        CashbackClaimsRepository cashbackClaimsRepository = (CashbackClaimsRepository) factory.cashbackClaimsRepositoryProvider.get();
        CashbackRewardsConfigVars cashbackRewardsConfigVars = (CashbackRewardsConfigVars) factory.cashbackRewardsConfigVarsProvider.get();
        MultipleEntitlementsDataSource multipleEntitlementsDataSource = (MultipleEntitlementsDataSource) factory.multipleEntitlementsDataSourceProvider.get();
        CashbackOffersRepository cashbackOffersRepository = (CashbackOffersRepository) factory.cashbackOffersRepositoryProvider.get();
        SavingsUserStatusCachedDatasource savingsUserStatusCachedDatasource = (SavingsUserStatusCachedDatasource) factory.savingsUserStatusCachedDatasourceProvider.get();
        TipJarsRepository tipJarsRepository = (TipJarsRepository) factory.tipJarsRepositoryProvider.get();
        LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
        CashbackRewardsRumMonitor cashbackRewardsRumMonitor = (CashbackRewardsRumMonitor) factory.cashbackRewardsRumMonitorProvider.get();
        CashbackEarningsTracker cashbackEarningsTracker = (CashbackEarningsTracker) factory.cashbackEarningsTrackerProvider.get();
        // The Context also comes from a provider, so the view model gets whatever Context the
        // graph binds rather than one from the caller.
        Context context = (Context) factory.contextProvider.get();
        // The funnel type is the only value the caller supplies, and it goes last without a null
        // check.
        return new CashbackEarningsViewModel(cashbackClaimsRepository, cashbackRewardsConfigVars, multipleEntitlementsDataSource,
                cashbackOffersRepository, savingsUserStatusCachedDatasource, tipJarsRepository, loggerManager,
                cashbackRewardsRumMonitor, cashbackEarningsTracker, context, cashbackRewardsFunnelType);
    }
}
