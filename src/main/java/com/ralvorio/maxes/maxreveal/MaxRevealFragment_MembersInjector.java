package com.ralvorio.maxes.maxreveal;

import dagger.b;
import dagger.internal.Provider;

/**
 * Holds no state and adds no members beyond its constructor.
 */
public final class MaxRevealFragment_MembersInjector implements b {
    public MaxRevealFragment_MembersInjector(Provider provider) {
    }
}
