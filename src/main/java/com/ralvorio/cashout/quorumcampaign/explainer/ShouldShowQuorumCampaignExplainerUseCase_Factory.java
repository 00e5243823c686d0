/*
 * Builds a ShouldShowQuorumCampaignExplainerUseCase on each get() call from three injected
 * providers: campaign config vars, campaign shared prefs and a clock provider.
 */
package com.ralvorio.cashout.quorumcampaign.explainer;

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs;
import com.ralvorio.core.time.ClockProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowQuorumCampaignExplainerUseCase_Factory implements Factory {
    public final Provider varsProvider;
    public final Provider prefsProvider;
    public final Provider clockProvider;

    public ShouldShowQuorumCampaignExplainerUseCase_Factory(Provider varsProvider, Provider prefsProvider, Provider clockProvider) {
        this.varsProvider = varsProvider;
        this.prefsProvider = prefsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor order of vars, prefs, then clock. All three providers
        // are read anew on every call, so any scoping is left to the providers themselves.
        return new ShouldShowQuorumCampaignExplainerUseCase((QuorumInAppCampaignConfigVars) this.varsProvider.get(), (QuorumCampaignSharedPrefs) this.prefsProvider.get(), (ClockProvider) this.clockProvider.get());
    }
}
