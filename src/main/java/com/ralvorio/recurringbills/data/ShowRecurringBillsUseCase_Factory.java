package com.ralvorio.recurringbills.data;

import com.ralvorio.configvars.recurringbills.RecurringBillsConfigVars;

import dagger.internal.b;
import dagger.internal.d;

public final class ShowRecurringBillsUseCase_Factory implements b {
    public final d configVarsProvider;

    /**
     * Holds the single dependency, the recurring bills config vars.
     */
    public ShowRecurringBillsUseCase_Factory(d configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // Builds a new use case on each call, casting the provider value to
        // RecurringBillsConfigVars.
        return new ShowRecurringBillsUseCase((RecurringBillsConfigVars) this.configVarsProvider.get());
    }
}
