/*
 * Supplies CardConfigRepositoryAdapter objects to Dagger. It keeps one provider for each of the
 * two constructor dependencies and resolves both on every get(), so each call yields a new
 * adapter.
 */
package com.ralvorio.data.unifiedpayrouter.repo;

import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars;
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CardConfigRepositoryAdapter_Factory implements Factory {
    public final Provider activationTileConfigVarsProvider;
    public final Provider cardSharedPrefsProvider;

    /**
     * The shared-prefs provider comes before the config-vars provider. That is the order in which
     * get() passes them to the adapter constructor.
     */
    public CardConfigRepositoryAdapter_Factory(Provider cardSharedPrefsProvider, Provider activationTileConfigVarsProvider) {
        this.cardSharedPrefsProvider = cardSharedPrefsProvider;
        this.activationTileConfigVarsProvider = activationTileConfigVarsProvider;
    }

    @Override
    public final Object get() {
        // Both providers are asked only at this point, not when the factory is built, so binding
        // problems show up on first use.
        return new CardConfigRepositoryAdapter((CardSharedPrefs) this.cardSharedPrefsProvider.get(), (CardActivationTileConfigVars) this.activationTileConfigVarsProvider.get());
    }
}
