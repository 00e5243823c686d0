/*
 * Implements the explainer view model's assisted factory. create takes the screen source from the
 * caller and fills the other four constructor arguments from providers held by the wrapped
 * QuorumCampaignExplainerViewModel_Factory. Every provider is queried again on each call, and a
 * new view model is returned each time.
 */
package com.ralvorio.cashout.quorumcampaign.explainer;

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs;
import com.ralvorio.routing.IntentKey;

public final class QuorumCampaignExplainerViewModel_Factory_Impl implements QuorumCampaignExplainerViewModel.Factory {
    public final QuorumCampaignExplainerViewModel_Factory factory;

    public QuorumCampaignExplainerViewModel_Factory_Impl(QuorumCampaignExplainerViewModel_Factory quorumCampaignExplainerViewModel_Factory) {
        this.factory = quorumCampaignExplainerViewModel_Factory;
    }

    @Override
    public final QuorumCampaignExplainerViewModel create(IntentKey.QuorumCampaignExplainerScreen.Source source) {
        QuorumCampaignExplainerViewModel_Factory quorumCampaignExplainerViewModel_Factory = this.factory;
        // Source comes first, then config vars, shared prefs, body use case and analytics. Each
        // cast must match what its provider yields, or a ClassCastException is thrown.
        return new QuorumCampaignExplainerViewModel(source, (QuorumInAppCampaignConfigVars) quorumCampaignExplainerViewModel_Factory.varsProvider.get(), (QuorumCampaignSharedPrefs) quorumCampaignExplainerViewModel_Factory.prefsProvider.get(), (GetQuorumCampaignExplainerBodyUseCase) quorumCampaignExplainerViewModel_Factory.useCaseProvider.get(), (QuorumCampaignExplainerAnalytics) quorumCampaignExplainerViewModel_Factory.analyticsProvider.get());
    }
}
