/*
 * Dagger factory whose get returns a new SetUpAutoSaveRepoImpl on every call; the repo takes no
 * constructor dependencies.
 */
package com.ralvorio.savingsv2.autosave.repo;

import dagger.internal.Factory;

public final class SetUpAutoSaveRepoImpl_Factory implements Factory {
    @Override
    public Object get() {
        return new SetUpAutoSaveRepoImpl();
    }

    public static final class InstanceHolder {
        static {
            new SetUpAutoSaveRepoImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
