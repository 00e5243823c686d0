/*
 * Implements RescheduleDebitViewModel.Factory by wrapping a RescheduleDebitViewModel_Factory and
 * reading its five providers to build the view model. create() and dispatch() both go through one
 * private switch on a selector reduced by a divisor derived from DispatchKeys.key().
 */
package com.ralvorio.cashout.lspass.debit.schedule.home;

import config.DispatchKeys;

public final class RescheduleDebitViewModel_Factory_Impl implements RescheduleDebitViewModel.Factory {
    /**
     * Source of every provider used at creation; it is never replaced after construction.
     */
    public final RescheduleDebitViewModel_Factory delegateFactory;
    public static int $stable = 0;

    public RescheduleDebitViewModel_Factory_Impl(RescheduleDebitViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    private Object createViewModel(int i, Object... objArr) {
        // Unlike the 1857 used elsewhere, this switch builds only for remainder 1058, and returns
        // null for every other remainder.
        switch (i % (DispatchKeys.key() ^ 0x4fac69dd)) {
            case 1058:
                RescheduleDebitViewModel_Factory rescheduleDebitViewModel_Factory = this.delegateFactory;
                // Provider values are read in constructor order (use case, data source, config,
                // analytics, dispatcher), and each call yields a new view model.
                return new RescheduleDebitViewModel(rescheduleDebitViewModel_Factory.useCaseProvider.get(), rescheduleDebitViewModel_Factory.dataSourceProvider.get(), rescheduleDebitViewModel_Factory.configProvider.get(), rescheduleDebitViewModel_Factory.goPassAnalyticsProvider.get(), rescheduleDebitViewModel_Factory.dispatcherProvider.get());
            default:
                return null;
        }
    }

    @Override // com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleDebitViewModel.Factory
    public RescheduleDebitViewModel create() {
        // Passes an empty varargs array that createViewModel ignores; a null from the default
        // branch casts to null.
        return (RescheduleDebitViewModel) createViewModel(474553, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return createViewModel(i, objArr);
    }
}
