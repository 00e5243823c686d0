/*
 * Each call to get() returns a brand-new NonWorkEmailStrategy; create() returns the one factory
 * stored in a lazily initialized holder.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class NonWorkEmailStrategy_Factory implements Factory {

    public static NonWorkEmailStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new NonWorkEmailStrategy();
    }

    /**
     * The holder keeps the shared factory; its static initializer runs once, on first access to
     * INSTANCE.
     */
    public static final class InstanceHolder {
        public static final NonWorkEmailStrategy_Factory INSTANCE = new NonWorkEmailStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
