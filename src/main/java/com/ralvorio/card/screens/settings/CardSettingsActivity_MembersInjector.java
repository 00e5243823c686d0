/*
 * Members injector for the card settings activity: the constructor keeps no provider, and
 * injectMembers leaves the instance unchanged.
 */
package com.ralvorio.card.screens.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CardSettingsActivity_MembersInjector implements MembersInjector {
    public CardSettingsActivity_MembersInjector(Provider viewModelFactoryProvider) {}
    @Override public void injectMembers(Object instance) {}
}
