/*
 * Creates a GetPifCurrencySubthresholdsTipIncrementsUseCase on each get() call from two injected
 * providers: the subthresholds data model and the lower-tip default config vars.
 */
package com.ralvorio.cashout.pifcurrency.usecase;

import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel;
import com.ralvorio.configvars.cashout.LowerTipDefaultsConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory implements Factory {
    public final Provider modelProvider;
    public final Provider varsProvider;

    public GetPifCurrencySubthresholdsTipIncrementsUseCase_Factory(Provider modelProvider, Provider varsProvider) {
        this.modelProvider = modelProvider;
        this.varsProvider = varsProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order, model first; each cast throws
        // ClassCastException if its provider yields a different type.
        return new GetPifCurrencySubthresholdsTipIncrementsUseCase((PifCurrencySubthresholdsDataModel) this.modelProvider.get(), (LowerTipDefaultsConfigVars) this.varsProvider.get());
    }
}
