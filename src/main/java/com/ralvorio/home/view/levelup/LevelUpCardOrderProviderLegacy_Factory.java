/*
 * Supplies a fresh LevelUpCardOrderProviderLegacy on each get() call, with no dependencies to
 * resolve.
 */
package com.ralvorio.home.view.levelup;

import dagger.internal.Factory;

public final class LevelUpCardOrderProviderLegacy_Factory implements Factory {

    /**
     * Its static block creates one factory instance when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        static {
            new LevelUpCardOrderProviderLegacy_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new LevelUpCardOrderProviderLegacy();
    }
}
