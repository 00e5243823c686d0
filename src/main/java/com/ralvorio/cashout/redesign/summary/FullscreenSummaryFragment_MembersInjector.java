/*
 * Declares a Dagger MembersInjector in the summary package. It is constructed from five Provider
 * arguments, and its injectMembers accepts any object.
 */
package com.ralvorio.cashout.redesign.summary;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FullscreenSummaryFragment_MembersInjector implements MembersInjector {
    public FullscreenSummaryFragment_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
