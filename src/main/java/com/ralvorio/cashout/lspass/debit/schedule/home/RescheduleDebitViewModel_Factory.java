/*
 * Holds the five providers needed to build RescheduleDebitViewModel: the first-time reschedule use
 * case, the schedule-debit data source, the config vars, GoPass analytics and a coroutine
 * dispatcher. It has no build method; RescheduleDebitViewModel_Factory_Impl reads these public
 * fields directly when it creates the view model.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home;

import com.ralvorio.cashout.lspass.GoPassAnalytics;
import com.ralvorio.datacashout.lspass.LSPassConfigVars;
import com.ralvorio.datacashout.lspass.network.LSPassScheduleDebitDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements no interface; it only carries providers for the Impl class to read.
 */
public final class RescheduleDebitViewModel_Factory {
    public final Provider<RescheduleLSPassDebitFirstTimeUseCase> useCaseProvider;
    public final Provider<LSPassScheduleDebitDataSource> dataSourceProvider;
    public final Provider<LSPassConfigVars> configProvider;
    public final Provider<GoPassAnalytics> goPassAnalyticsProvider;
    /**
     * Supplies the coroutine dispatcher the view model receives as its last constructor argument.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public RescheduleDebitViewModel_Factory(
            Provider<RescheduleLSPassDebitFirstTimeUseCase> useCaseProvider,
            Provider<LSPassScheduleDebitDataSource> dataSourceProvider,
            Provider<LSPassConfigVars> configProvider,
            Provider<GoPassAnalytics> goPassAnalyticsProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
        this.goPassAnalyticsProvider = goPassAnalyticsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
