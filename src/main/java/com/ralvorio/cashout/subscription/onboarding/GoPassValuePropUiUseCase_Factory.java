/*
 * Dagger factory that creates a new GoPassValuePropUiUseCase on every get call. It passes the
 * account data source first and the config vars second, each fetched from its provider at that
 * moment.
 */
package com.ralvorio.cashout.subscription.onboarding;

import com.ralvorio.datacashout.gopass.GoPassConfigVars;
import com.ralvorio.domain.home.RalvorioAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoPassValuePropUiUseCase_Factory implements Factory {
    public final Provider accountDataSourceProvider;
    public final Provider configVarsProvider;

    public GoPassValuePropUiUseCase_Factory(Provider accountDataSourceProvider, Provider configVarsProvider) {
        this.accountDataSourceProvider = accountDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // A provider bound to any other type makes its cast throw ClassCastException here.
        RalvorioAccountDataSource source = (RalvorioAccountDataSource) accountDataSourceProvider.get();
        GoPassConfigVars vars = (GoPassConfigVars) configVarsProvider.get();
        return new GoPassValuePropUiUseCase(source, vars);
    }
}
