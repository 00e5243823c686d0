/*
 * A new SameLastNameStrategy comes from each get() call, while create() returns one shared factory
 * from a lazily loaded holder.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class SameLastNameStrategy_Factory implements Factory {

    public static SameLastNameStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SameLastNameStrategy();
    }

    /**
     * Class initialization of this holder creates the factory once, the first time INSTANCE is
     * read.
     */
    public static final class InstanceHolder {
        public static final SameLastNameStrategy_Factory INSTANCE = new SameLastNameStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
