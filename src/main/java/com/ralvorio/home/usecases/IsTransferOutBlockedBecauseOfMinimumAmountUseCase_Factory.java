/*
 * Builds IsTransferOutBlockedBecauseOfMinimumAmountUseCase on each get call. Its single
 * dependency, MinimumCashOutWheelAmountConfigVars, is taken from the stored provider.
 */
package com.ralvorio.home.usecases;

import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory implements Factory {

    public final Provider minimumCashOutWheelAmountConfigVarsProvider;

    @Override
    public final Object get() {
        // The config vars are fetched on this call rather than at construction, so each new use
        // case sees whatever instance the provider returns now.
        return new IsTransferOutBlockedBecauseOfMinimumAmountUseCase((MinimumCashOutWheelAmountConfigVars) this.minimumCashOutWheelAmountConfigVarsProvider.get());
    }

    public IsTransferOutBlockedBecauseOfMinimumAmountUseCase_Factory(Provider minimumCashOutWheelAmountConfigVarsProvider) {
        this.minimumCashOutWheelAmountConfigVarsProvider = minimumCashOutWheelAmountConfigVarsProvider;
    }
}
