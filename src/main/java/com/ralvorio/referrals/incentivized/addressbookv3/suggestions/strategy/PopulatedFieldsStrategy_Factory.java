/*
 * Without any injected inputs, get() returns a new PopulatedFieldsStrategy per call, and create()
 * reuses the one shared factory.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.suggestions.strategy;

import dagger.internal.Factory;

public final class PopulatedFieldsStrategy_Factory implements Factory {

    public static PopulatedFieldsStrategy_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PopulatedFieldsStrategy();
    }

    /**
     * INSTANCE is assigned when the holder class initializes, so every create() call returns this
     * same factory.
     */
    public static final class InstanceHolder {
        public static final PopulatedFieldsStrategy_Factory INSTANCE = new PopulatedFieldsStrategy_Factory();

        private InstanceHolder() {
        }
    }
}
