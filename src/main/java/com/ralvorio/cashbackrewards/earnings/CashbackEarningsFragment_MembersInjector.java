/*
 * Accepts a provider at construction but keeps nothing, and injectMembers leaves the given
 * instance unchanged.
 */
package com.ralvorio.cashbackrewards.earnings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CashbackEarningsFragment_MembersInjector implements MembersInjector {
    public CashbackEarningsFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
