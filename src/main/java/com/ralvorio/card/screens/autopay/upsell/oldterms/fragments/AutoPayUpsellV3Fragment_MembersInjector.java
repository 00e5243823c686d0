/*
 * Injects nothing into an AutoPayUpsellV3Fragment, because injectMembers has an empty body.
 */
package com.ralvorio.card.screens.autopay.upsell.oldterms.fragments;

import dagger.MembersInjector;

public final class AutoPayUpsellV3Fragment_MembersInjector implements MembersInjector<AutoPayUpsellV3Fragment> {
    @Override public void injectMembers(AutoPayUpsellV3Fragment instance) {}
}
