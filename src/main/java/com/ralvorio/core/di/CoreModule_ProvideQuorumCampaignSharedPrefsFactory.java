/*
 * Turns a SharedPrefsRepository into QuorumCampaignSharedPrefs for Dagger. get reads the
 * repository from prefsProvider, passes it to
 * CoreModule.INSTANCE.provideQuorumCampaignSharedPrefs, checks the result for null and casts it.
 * The static method runs the same steps on a repository the caller supplies.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.QuorumCampaignSharedPrefs;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideQuorumCampaignSharedPrefsFactory implements Factory {

    /**
     * Holds the repository source. create wraps it in a new factory each time, so unlike the
     * dependency-free factories there is no shared instance.
     */
    private final Provider prefsProvider;

    @Override
    public final QuorumCampaignSharedPrefs get() {
        Object quorumCampaignSharedPrefs = CoreModule.INSTANCE.provideQuorumCampaignSharedPrefs((SharedPrefsRepository) this.prefsProvider.get());
        // Throws if the module returns null.
        Preconditions.checkNotNullFromProvides(quorumCampaignSharedPrefs);
        return (QuorumCampaignSharedPrefs) quorumCampaignSharedPrefs;
    }

    public CoreModule_ProvideQuorumCampaignSharedPrefsFactory(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static CoreModule_ProvideQuorumCampaignSharedPrefsFactory create(Provider prefsProvider) {
        return new CoreModule_ProvideQuorumCampaignSharedPrefsFactory(prefsProvider);
    }

    public static QuorumCampaignSharedPrefs provideQuorumCampaignSharedPrefs(SharedPrefsRepository sharedPrefsRepository) {
        Object quorumCampaignSharedPrefs = CoreModule.INSTANCE.provideQuorumCampaignSharedPrefs(sharedPrefsRepository);
        Preconditions.checkNotNullFromProvides(quorumCampaignSharedPrefs);
        return (QuorumCampaignSharedPrefs) quorumCampaignSharedPrefs;
    }
}
