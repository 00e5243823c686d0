/*
 * Builds a LandingPageDisclosuresFactoryImpl for Dagger's Factory interface. Each get call reads
 * PreviMobileConfigVars from the stored provider and passes it to the constructor.
 */
package com.ralvorio.marketplace.disclosures;

import com.ralvorio.configvars.previmobile.PreviMobileConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingPageDisclosuresFactoryImpl_Factory implements Factory {
    public final Provider configVarsProvider;

    public LandingPageDisclosuresFactoryImpl_Factory(Provider configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // The cast assumes the provider yields PreviMobileConfigVars; any other type throws
        // ClassCastException.
        return new LandingPageDisclosuresFactoryImpl((PreviMobileConfigVars) configVarsProvider.get());
    }
}
