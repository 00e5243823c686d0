/*
 * Dagger members injector for ViewCardDetailsFragment; the provider is not kept and injectMembers
 * performs no injection at all.
 */
package com.ralvorio.card.screens.viewcarddetails.views;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewCardDetailsFragment_MembersInjector implements MembersInjector {
    public ViewCardDetailsFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
