package com.ralvorio.card.screens.updateaddress.views;

import dagger.MembersInjector;

/**
 * Injector for UpdateAddressFragment; it declares no fields or providers.
 */
public final class UpdateAddressFragment_MembersInjector implements MembersInjector<UpdateAddressFragment> {
    @Override public void injectMembers(UpdateAddressFragment instance) {}
}
