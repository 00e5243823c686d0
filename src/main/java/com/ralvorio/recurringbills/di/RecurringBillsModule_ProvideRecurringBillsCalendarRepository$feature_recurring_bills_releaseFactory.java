/*
 * Supplies the feature's CalendarRepository by delegating to RecurringBillsModule. The instance
 * get() reads config vars and a CalendarProviderImpl.Factory from its two providers at call time.
 * The static provide method can also be called directly with values already in hand, as the
 * component does, skipping the providers. Both routes end in the same null check, so neither
 * returns a null repository.
 */
package com.ralvorio.recurringbills.di;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl;
import com.ralvorio.recurringbills.data.calendar.CalendarRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecurringBillsModule_ProvideRecurringBillsCalendarRepository$feature_recurring_bills_releaseFactory implements Factory {
    private final Provider calendarProviderFactoryProvider;
    private final Provider recurringBillsConfigVarsProvider;

    public RecurringBillsModule_ProvideRecurringBillsCalendarRepository$feature_recurring_bills_releaseFactory(Provider recurringBillsConfigVarsProvider, Provider calendarProviderFactoryProvider) {
        this.recurringBillsConfigVarsProvider = recurringBillsConfigVarsProvider;
        this.calendarProviderFactoryProvider = calendarProviderFactoryProvider;
    }

    @Override
    public CalendarRepository get() {
        return provideRecurringBillsCalendarRepository$feature_recurring_bills_release((RecurringBillsConfigVars) this.recurringBillsConfigVarsProvider.get(), (CalendarProviderImpl.Factory) this.calendarProviderFactoryProvider.get());
    }

    /**
     * Takes providers in the constructor's order: config vars first, then the calendar provider
     * factory.
     */
    public static RecurringBillsModule_ProvideRecurringBillsCalendarRepository$feature_recurring_bills_releaseFactory create(Provider recurringBillsConfigVarsProvider, Provider calendarProviderFactoryProvider) {
        return new RecurringBillsModule_ProvideRecurringBillsCalendarRepository$feature_recurring_bills_releaseFactory(recurringBillsConfigVarsProvider, calendarProviderFactoryProvider);
    }

    /**
     * Delegates to the module object, then throws from checkNotNullFromProvides if the module
     * returned null. Nothing is cached here, so each call asks the module again.
     */
    public static CalendarRepository provideRecurringBillsCalendarRepository$feature_recurring_bills_release(RecurringBillsConfigVars recurringBillsConfigVars, CalendarProviderImpl.Factory factory) {
        CalendarRepository repository = RecurringBillsModule.INSTANCE.provideRecurringBillsCalendarRepository$feature_recurring_bills_release(recurringBillsConfigVars, factory);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
