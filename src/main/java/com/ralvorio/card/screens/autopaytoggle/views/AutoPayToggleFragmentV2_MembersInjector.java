/*
 * Leaves an AutoPayToggleFragmentV2 unchanged when asked to inject it, because injectMembers has
 * an empty body.
 */
package com.ralvorio.card.screens.autopaytoggle.views;

import dagger.MembersInjector;

public final class AutoPayToggleFragmentV2_MembersInjector implements MembersInjector<AutoPayToggleFragmentV2> {
    @Override public void injectMembers(AutoPayToggleFragmentV2 instance) {}
}
