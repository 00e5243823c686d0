/*
 * Builds RalvoRioCardPromoCardModel instances from a stored config-vars provider, resolving that
 * provider on every get().
 */
package com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.cardpromocardoptimizationexperiment;

import com.ralvorio.home.view.levelup.cardproviders.earnincardpromocard.RalvoRioCardPromoCardConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory class to create an instance of an {@link RalvoRioCardPromoCardModel}
 */
public final class RalvoRioCardPromoCardModel_Factory
        implements Factory<RalvoRioCardPromoCardModel> {

    public final Provider<RalvoRioCardPromoCardConfigVars> configVarsProvider;

    public RalvoRioCardPromoCardModel_Factory(
            Provider<RalvoRioCardPromoCardConfigVars> configVarsProvider) {
        this.configVarsProvider = configVarsProvider;
    }

    @Override
    public RalvoRioCardPromoCardModel get() {
        // The provider is queried on each call, so each model receives whatever config object the
        // binding supplies at that moment. If the provider throws, no model is created.
        return new RalvoRioCardPromoCardModel(
                configVarsProvider.get()
        );
    }
}
