/*
 * Dagger MembersInjector for the pending alert bottom sheet fragment. Its injectMembers leaves the
 * instance it receives unchanged.
 */
package com.ralvorio.settings.closeaccount.pendingtys;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PendingTYSAlertBottomSheetFragment_MembersInjector implements MembersInjector {
    public PendingTYSAlertBottomSheetFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
