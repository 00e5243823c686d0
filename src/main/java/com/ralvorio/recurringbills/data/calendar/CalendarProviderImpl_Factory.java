/*
 * Holds the Context and DateUtils providers that CalendarProviderImpl_Factory_Impl reads when
 * creating a calendar provider. It has no creation method itself.
 */
package com.ralvorio.recurringbills.data.calendar;

import dagger.internal.Provider;

public final class CalendarProviderImpl_Factory {
    public final Provider contextProvider;
    public final Provider dateUtilsProvider;

    public CalendarProviderImpl_Factory(Provider contextProvider, Provider dateUtilsProvider) {
        this.contextProvider = contextProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }
}
