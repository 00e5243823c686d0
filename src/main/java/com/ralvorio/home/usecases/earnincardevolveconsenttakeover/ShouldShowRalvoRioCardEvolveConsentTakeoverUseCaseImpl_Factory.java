/*
 * Creates a ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl from two stored Dagger
 * providers, one for the card data source and one for the card upgrade config vars.
 */
package com.ralvorio.home.usecases.earnincardevolveconsenttakeover;

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars;
import com.ralvorio.data.card.CardCardDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl_Factory implements Factory {
    public final Provider cardDataSourceProvider;
    public final Provider configVarsProvider;

    public ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl_Factory(Provider cardDataSourceProvider, Provider configVarsProvider) {
        this.cardDataSourceProvider = cardDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public final Object get() {
        // Each call asks both providers for a value and builds a new use case. The casts expect
        // the providers to be wired with these exact types; a mismatch fails here with
        // ClassCastException.
        return new ShouldShowRalvoRioCardEvolveConsentTakeoverUseCaseImpl((CardCardDataSource) this.cardDataSourceProvider.get(), (CardUpgradeConfigVars) this.configVarsProvider.get());
    }
}
