/*
 * Builds a new GetQuorumCampaignExplainerBodyUseCase on each get() call. Its only input is the
 * quorum in-app campaign config vars, fetched and cast from the injected provider.
 */
package com.ralvorio.cashout.quorumcampaign.explainer;

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQuorumCampaignExplainerBodyUseCase_Factory implements Factory {
    public final Provider varsProvider;

    public GetQuorumCampaignExplainerBodyUseCase_Factory(Provider varsProvider) {
        this.varsProvider = varsProvider;
    }

    @Override
    public final Object get() {
        return new GetQuorumCampaignExplainerBodyUseCase((QuorumInAppCampaignConfigVars) this.varsProvider.get());
    }
}
