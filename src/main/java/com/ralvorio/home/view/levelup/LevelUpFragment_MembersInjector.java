package com.ralvorio.home.view.levelup;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * injectMembers leaves the fragment unchanged; its fields keep the values they had before.
 */
public final class LevelUpFragment_MembersInjector implements MembersInjector<LevelUpFragment> {
    public LevelUpFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
    }

    // The providers are not kept, so nothing is injected.
    @Override
    public void injectMembers(LevelUpFragment instance) {
    }
}
