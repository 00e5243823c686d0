/*
 * Leaves a SettingsFlowActivity unchanged when asked to inject it, because injectMembers has an
 * empty body.
 */
package com.ralvorio.card.screens.flows.settings.views;

import dagger.MembersInjector;

public final class SettingsFlowActivity_MembersInjector implements MembersInjector<SettingsFlowActivity> {
    @Override public void injectMembers(SettingsFlowActivity instance) {}
}
