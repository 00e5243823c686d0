/*
 * Injects nothing into an AutoPaySuccessFragmentV2, because injectMembers has an empty body.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.views;

import dagger.MembersInjector;

public final class AutoPaySuccessFragmentV2_MembersInjector implements MembersInjector<AutoPaySuccessFragmentV2> {
    @Override public void injectMembers(AutoPaySuccessFragmentV2 instance) {}
}
