/*
 * Holds the four providers a CreditMonitoringPromotionsViewModel needs but builds nothing itself.
 * CreditMonitoringPromotionsViewModel_Factory_Impl reads these public fields to create the view
 * model with a screen context supplied by the caller.
 */
package com.ralvorio.creditmonitoring.details;

import dagger.internal.Provider;

public final class CreditMonitoringPromotionsViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider contextProvider;
    public final Provider getPromotionsProvider;
    public final Provider trackEventProvider;

    public CreditMonitoringPromotionsViewModel_Factory(Provider contextProvider, Provider configVarsProvider, Provider getPromotionsProvider, Provider trackEventProvider) {
        this.contextProvider = contextProvider;
        this.configVarsProvider = configVarsProvider;
        this.getPromotionsProvider = getPromotionsProvider;
        this.trackEventProvider = trackEventProvider;
    }
}
