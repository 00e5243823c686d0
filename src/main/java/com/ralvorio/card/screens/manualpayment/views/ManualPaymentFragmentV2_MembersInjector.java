/*
 * Members injector for the manual payment fragment: the constructor keeps no reference to its
 * provider, and injectMembers leaves the instance unchanged.
 */
package com.ralvorio.card.screens.manualpayment.views;

import dagger.internal.Provider;

public final class ManualPaymentFragmentV2_MembersInjector implements dagger.MembersInjector {
    public ManualPaymentFragmentV2_MembersInjector(Provider viewModelFactoryProvider) {}
    @Override public void injectMembers(Object instance) {}
}
