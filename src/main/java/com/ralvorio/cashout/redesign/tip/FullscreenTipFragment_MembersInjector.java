/*
 * Declares a Dagger MembersInjector in the tip package. It is constructed from four Provider
 * arguments, and its injectMembers accepts any object.
 */
package com.ralvorio.cashout.redesign.tip;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FullscreenTipFragment_MembersInjector implements MembersInjector {
    public FullscreenTipFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
