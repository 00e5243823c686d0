/*
 * Accepts two providers without keeping them; injectMembers leaves the given instance unchanged.
 */
package com.ralvorio.cashout.tip.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TipFragment_MembersInjector implements MembersInjector {
    public TipFragment_MembersInjector(Provider firstProvider, Provider secondProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
