/*
 * Holds the config-vars provider that TipConfirmationViewModel_Factory_Impl reads each time it
 * builds a tip confirmation view model.
 */
package com.ralvorio.cashout.tipconfirmation;

import dagger.internal.Provider;

public final class TipConfirmationViewModel_Factory {
    public final Provider configVarsProvider;

    public TipConfirmationViewModel_Factory(Provider configVarsProvider2) {
        this.configVarsProvider = configVarsProvider2;
    }

}
