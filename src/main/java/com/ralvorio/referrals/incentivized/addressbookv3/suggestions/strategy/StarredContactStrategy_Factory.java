/*
 * get() returns a new StarredContactStrategy on each call; create() returns one factory, shared by
 * every caller, held in the nested class.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class StarredContactStrategy_Factory implements Factory {

    public static StarredContactStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new StarredContactStrategy();
    }

    /**
     * The static field is set when the holder first loads, so create() builds nothing new after
     * the first call.
     */
    public static final class InstanceHolder {
        public static final StarredContactStrategy_Factory INSTANCE = new StarredContactStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
