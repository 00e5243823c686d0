/*
 * Leaves an AutoPaySuccessFragmentV2 unchanged when asked to inject it, because injectMembers has
 * an empty body.
 */
package com.ralvorio.card.screens.autopaysuccess.views;

import dagger.MembersInjector;

public final class AutoPaySuccessFragmentV2_MembersInjector implements MembersInjector<AutoPaySuccessFragmentV2> {
    @Override public void injectMembers(AutoPaySuccessFragmentV2 instance) {}
}
