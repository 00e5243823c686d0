/*
 * Accepts a Provider without keeping it, and injectMembers leaves any instance passed to it
 * unchanged.
 */
package com.ralvorio.maxes.maxreveal;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MaxRevealFragment_MembersInjector implements MembersInjector {
    public MaxRevealFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
