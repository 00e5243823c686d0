/*
 * Holds the config-vars and analytics providers that ConfirmationViewModel_Factory_Impl reads on
 * each create call.
 */
package com.ralvorio.cashout.transferout.ui.confirmation;

import dagger.internal.Provider;

public final class ConfirmationViewModel_Factory {
    public final Provider analyticsProvider;
    public final Provider configVarsProvider;

    /**
     * Constructor order is config vars first, then analytics, the reverse of the field order.
     */
    public ConfirmationViewModel_Factory(Provider configVarsProvider2, Provider analyticsProvider2) {
        this.configVarsProvider = configVarsProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

}
