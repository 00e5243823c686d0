/*
 * Adapts the provider holder to the CalendarProviderImpl.Factory interface. create() combines the
 * caller's title and account name with a Context and DateUtils fetched fresh from the holder's
 * providers on every call.
 */
package com.ralvorio.recurringbills.data.calendar;

import android.content.Context;

import com.ralvorio.core.time.DateUtils;

public final class CalendarProviderImpl_Factory_Impl implements CalendarProviderImpl.Factory {
    public final CalendarProviderImpl_Factory delegateFactory;

    public CalendarProviderImpl_Factory_Impl(CalendarProviderImpl_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final CalendarProviderImpl create(String title, String accountName) {
        CalendarProviderImpl_Factory delegate = this.delegateFactory;
        Context context = (Context) delegate.contextProvider.get();
        DateUtils dateUtils = (DateUtils) delegate.dateUtilsProvider.get();
        // The last argument is the fixed value -256 on every call, so callers of create() cannot
        // choose it.
        return new CalendarProviderImpl(context, dateUtils, title, accountName, -256);
    }
}
