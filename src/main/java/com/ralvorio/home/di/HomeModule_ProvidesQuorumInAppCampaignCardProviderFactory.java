/*
 * Supplies a LevelUpCardProvider for the Quorum in-app campaign, built by HomeModule from
 * QuorumInAppCampaignConfigVars and a HomeRepository. get() resolves both providers, config vars
 * first, and passes them to the static providesQuorumInAppCampaignCardProvider. That method
 * delegates to HomeModule.INSTANCE and checks the result for null.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.quorumcampaign.QuorumInAppCampaignConfigVars;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The bound type is the wildcard LevelUpCardProvider<?>. Consumers therefore see only the general
 * card-provider type, not the card model it produces.
 */
public final class HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    private final Provider<QuorumInAppCampaignConfigVars> quorumInAppCampaignConfigVarsProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory(
            Provider<QuorumInAppCampaignConfigVars> quorumInAppCampaignConfigVarsProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        this.quorumInAppCampaignConfigVarsProvider = quorumInAppCampaignConfigVarsProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        return providesQuorumInAppCampaignCardProvider(quorumInAppCampaignConfigVarsProvider.get(), homeRepositoryProvider.get());
    }

    public static HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory create(
            Provider<QuorumInAppCampaignConfigVars> quorumInAppCampaignConfigVarsProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        return new HomeModule_ProvidesQuorumInAppCampaignCardProviderFactory(quorumInAppCampaignConfigVarsProvider, homeRepositoryProvider);
    }

    /**
     * Can be called without the factory when both inputs are already available, and applies the
     * same null check that get() relies on.
     */
    public static LevelUpCardProvider<?> providesQuorumInAppCampaignCardProvider(
            QuorumInAppCampaignConfigVars quorumInAppCampaignConfigVars, HomeRepository homeRepository) {
        LevelUpCardProvider<?> instance = HomeModule.INSTANCE.providesQuorumInAppCampaignCardProvider(quorumInAppCampaignConfigVars, homeRepository);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
