package com.ralvorio.card.screens.settings.views;

import dagger.MembersInjector;

/**
 * Injector for SettingsFragmentV2; it declares no fields or providers.
 */
public final class SettingsFragmentV2_MembersInjector implements MembersInjector<SettingsFragmentV2> {
    @Override public void injectMembers(SettingsFragmentV2 instance) {}
}
