/*
 * get() builds a new NoLastNameStrategy on each call, and create() returns a single factory
 * instance shared by all callers.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class NoLastNameStrategy_Factory implements Factory {

    public static NoLastNameStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new NoLastNameStrategy();
    }

    /**
     * The nested class defers building the factory until INSTANCE is first read, after which every
     * create() gets the same object.
     */
    public static final class InstanceHolder {
        public static final NoLastNameStrategy_Factory INSTANCE = new NoLastNameStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
