/*
 * Exposes one shared instance through create(). The nested holder class is initialized on its
 * first access, so every call returns the same object.
 */
package com.ralvorio.debitcard.viewmodel;

public final class DebitCardHomeViewModel_Factory {

    public static final class InstanceHolder {
        public static final DebitCardHomeViewModel_Factory INSTANCE = new DebitCardHomeViewModel_Factory();

        private InstanceHolder() {}
    }

    public static DebitCardHomeViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
