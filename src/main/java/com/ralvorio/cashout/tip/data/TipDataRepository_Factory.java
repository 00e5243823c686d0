/*
 * Assembles a tip data repository from four providers and pulls a fresh value from each one on
 * every get call. The values are passed in this order: config vars, thresholds util, subthresholds
 * model, increments use case.
 */
package com.ralvorio.cashout.tip.data;

import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel;
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TipDataRepository_Factory implements Factory {
    public final Provider configVarsProvider;
    public final Provider incrementsUseCaseProvider;
    public final Provider subthresholdsModelProvider;
    public final Provider thresholdsUtilProvider;

    /**
     * The constructor's parameter order differs from the field order: the thresholds util comes
     * second and the increments use case last. Callers must pass providers in this exact
     * positional order, or the casts in get will fail.
     */
    public TipDataRepository_Factory(Provider configVarsProvider, Provider thresholdsUtilProvider, Provider subthresholdsModelProvider, Provider incrementsUseCaseProvider) {
        this.configVarsProvider = configVarsProvider;
        this.thresholdsUtilProvider = thresholdsUtilProvider;
        this.subthresholdsModelProvider = subthresholdsModelProvider;
        this.incrementsUseCaseProvider = incrementsUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Each provider's result is cast without a check to the constructor's parameter type. A
        // mismatch fails with ClassCastException when get runs, not when the providers are wired.
        return new TipDataRepository((PIFChainCalculationConfigVars) this.configVarsProvider.get(), (TipThresholdsUtil) this.thresholdsUtilProvider.get(), (PifCurrencySubthresholdsDataModel) this.subthresholdsModelProvider.get(), (GetPifCurrencySubthresholdsTipIncrementsUseCase) this.incrementsUseCaseProvider.get());
    }
}
