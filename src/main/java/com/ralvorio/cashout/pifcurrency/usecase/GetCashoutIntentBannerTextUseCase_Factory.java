/*
 * Builds a new GetCashoutIntentBannerTextUseCase on every get() call. It pulls the config vars
 * from the injected provider and casts them to CashoutIntentConfigVars.
 */
package com.ralvorio.cashout.pifcurrency.usecase;

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCashoutIntentBannerTextUseCase_Factory implements Factory {
    public final Provider varsProvider;

    public GetCashoutIntentBannerTextUseCase_Factory(Provider varsProvider) {
        this.varsProvider = varsProvider;
    }

    @Override
    public final Object get() {
        return new GetCashoutIntentBannerTextUseCase((CashoutIntentConfigVars) this.varsProvider.get());
    }
}
