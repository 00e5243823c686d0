/*
 * Produces a new ShowRecurringBillsUseCase on each get() call, passing it the
 * RecurringBillsConfigVars taken from the held provider. The cast fails at call time if that
 * provider yields another type.
 */
package com.ralvorio.recurringbills.data;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShowRecurringBillsUseCase_Factory implements Factory {
    public final Provider configVarsProvider;

    public ShowRecurringBillsUseCase_Factory(Provider configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        return new ShowRecurringBillsUseCase((RecurringBillsConfigVars) this.configVarsProvider.get());
    }
}
