package com.ralvorio.card.screens.viewcarddetails.views.compose;

import dagger.MembersInjector;

/**
 * Injector for ViewCardDetailsFragment; it declares no fields or providers.
 */
public final class ViewCardDetailsFragment_MembersInjector implements MembersInjector<ViewCardDetailsFragment> {
    @Override public void injectMembers(ViewCardDetailsFragment instance) {}
}
