/*
 * create() returns one shared factory whose get() constructs a new IceContactStrategy on every
 * call, with no dependencies and no stored state.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class IceContactStrategy_Factory implements Factory {

    public static IceContactStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new IceContactStrategy();
    }

    /**
     * The factory instance is created when the holder class is first accessed, not when the outer
     * class loads.
     */
    public static final class InstanceHolder {
        public static final IceContactStrategy_Factory INSTANCE = new IceContactStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
