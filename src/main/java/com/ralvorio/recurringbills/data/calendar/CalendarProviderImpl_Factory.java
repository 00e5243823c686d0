package com.ralvorio.recurringbills.data.calendar;

import dagger.internal.d;

/**
 * Only keeps the providers. Instances are built through CalendarProviderImpl_Factory_Impl, which
 * supplies the runtime arguments.
 */
public final class CalendarProviderImpl_Factory {
    public final d contextProvider;
    public final d dateUtilsProvider;

    public CalendarProviderImpl_Factory(d contextProvider, d dateUtilsProvider) {
        this.contextProvider = contextProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
