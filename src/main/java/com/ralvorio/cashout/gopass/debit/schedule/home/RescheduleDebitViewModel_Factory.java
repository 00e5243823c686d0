/*
 * Holds the five providers that RescheduleDebitViewModel needs but builds nothing itself. The
 * _Impl factory reads these public fields directly, so any rename or type change must be matched
 * there.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home;

import dagger.internal.Provider;

public final class RescheduleDebitViewModel_Factory {
    public final Provider useCaseProvider;
    public final Provider dataSourceProvider;
    public final Provider varsProvider;
    public final Provider analyticsProvider;
    /**
     * Supplies the CoroutineDispatcher, as the cast in the _Impl factory shows.
     */
    public final Provider scopeProvider;

    public RescheduleDebitViewModel_Factory(Provider useCaseProvider, Provider dataSourceProvider, Provider varsProvider, Provider analyticsProvider, Provider scopeProvider) {
        this.useCaseProvider = useCaseProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.varsProvider = varsProvider;
        this.analyticsProvider = analyticsProvider;
        this.scopeProvider = scopeProvider;
    }
}
