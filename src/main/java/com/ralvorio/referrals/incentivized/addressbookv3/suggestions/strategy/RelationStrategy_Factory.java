/*
 * get() constructs a new RelationStrategy every time; create() returns one shared factory because
 * the factory holds no per-use state.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class RelationStrategy_Factory implements Factory {

    public static RelationStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new RelationStrategy();
    }

    /**
     * The factory is built lazily, on first access to the holder, and is shared after that.
     */
    public static final class InstanceHolder {
        public static final RelationStrategy_Factory INSTANCE = new RelationStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
