/*
 * Holds the four providers the explainer view model needs but implements no get().
 * QuorumCampaignExplainerViewModel_Factory_Impl reads these fields when it builds a view model
 * with a caller-supplied source.
 */
package com.ralvorio.cashout.quorumcampaign.explainer;

import dagger.internal.Provider;

public final class QuorumCampaignExplainerViewModel_Factory {
    public final Provider varsProvider;
    public final Provider prefsProvider;
    public final Provider useCaseProvider;
    public final Provider analyticsProvider;

    public QuorumCampaignExplainerViewModel_Factory(Provider varsProvider, Provider prefsProvider, Provider useCaseProvider, Provider analyticsProvider) {
        this.varsProvider = varsProvider;
        this.prefsProvider = prefsProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
