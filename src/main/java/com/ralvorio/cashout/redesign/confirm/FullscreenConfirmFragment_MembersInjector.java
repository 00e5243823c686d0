/*
 * Declares a Dagger MembersInjector in the confirm package. It is constructed from eight Provider
 * arguments, and its injectMembers accepts any object.
 */
package com.ralvorio.cashout.redesign.confirm;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FullscreenConfirmFragment_MembersInjector implements MembersInjector {
    public FullscreenConfirmFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
