/*
 * Holds the config-vars and tracker providers that SavingsKycExplainerViewModel_Factory_Impl reads
 * each time it builds an explainer view model.
 */
package com.ralvorio.savings.jars.kyc.explainer;

import dagger.internal.Provider;

public final class SavingsKycExplainerViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider trackerProvider;

    public SavingsKycExplainerViewModel_Factory(Provider configVars, Provider tracker) {
        this.configVarsProvider = configVars;
        this.trackerProvider = tracker;
    }
}
