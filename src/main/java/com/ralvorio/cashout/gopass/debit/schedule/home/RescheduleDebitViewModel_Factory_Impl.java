/*
 * Implements the view model's Factory interface by delegating to the factory that holds the
 * providers. Each create call pulls a fresh value from all five providers and constructs a new
 * RescheduleDebitViewModel, so nothing is cached here. Callers that need one shared view model
 * must keep the instance themselves.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home;

import com.ralvorio.cashout.gopass.GoPassAnalytics;
import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.datacashout.gopass.network.GoPassScheduleDebitDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RescheduleDebitViewModel_Factory_Impl implements RescheduleDebitViewModel.Factory {
    public final RescheduleDebitViewModel_Factory delegateFactory;

    public RescheduleDebitViewModel_Factory_Impl(RescheduleDebitViewModel_Factory rescheduleDebitViewModelFactory) {
        this.delegateFactory = rescheduleDebitViewModelFactory;
    }

    @Override // com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel.Factory
    public final RescheduleDebitViewModel create() {
        RescheduleDebitViewModel_Factory rescheduleDebitViewModelFactory = this.delegateFactory;
        // Arguments are pulled in constructor order: use case, data source, config vars,
        // analytics, then the dispatcher. A provider of the wrong type throws ClassCastException
        // before the view model is created.
        return new RescheduleDebitViewModel((RescheduleGoPassDebitFirstTimeUseCase) rescheduleDebitViewModelFactory.useCaseProvider.get(), (GoPassScheduleDebitDataSource) rescheduleDebitViewModelFactory.dataSourceProvider.get(), (GoPassConfigVars) rescheduleDebitViewModelFactory.varsProvider.get(), (GoPassAnalytics) rescheduleDebitViewModelFactory.analyticsProvider.get(), (CoroutineDispatcher) rescheduleDebitViewModelFactory.scopeProvider.get());
    }
}
