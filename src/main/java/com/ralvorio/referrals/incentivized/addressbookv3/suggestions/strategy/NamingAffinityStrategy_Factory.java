/*
 * Produces a fresh NamingAffinityStrategy each time get() runs; the factory has no dependencies,
 * so create() can return one shared instance.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class NamingAffinityStrategy_Factory implements Factory {

    public static NamingAffinityStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new NamingAffinityStrategy();
    }

    /**
     * Lazy holder: INSTANCE is built on the first create() call, and that single factory is reused
     * afterwards.
     */
    public static final class InstanceHolder {
        public static final NamingAffinityStrategy_Factory INSTANCE = new NamingAffinityStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
