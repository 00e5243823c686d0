/*
 * Declares a Dagger MembersInjector in the transfer-methods package. It is built from two Provider
 * arguments, and its injectMembers accepts any object.
 */
package com.ralvorio.cashout.redesign.transfermethods;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FullscreenTransferSpeedOptionsFragment_MembersInjector implements MembersInjector {
    public FullscreenTransferSpeedOptionsFragment_MembersInjector(Provider firstProvider, Provider secondProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
