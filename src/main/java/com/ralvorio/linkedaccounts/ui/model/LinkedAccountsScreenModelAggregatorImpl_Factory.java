/*
 * Dagger factory for LinkedAccountsScreenModelAggregatorImpl: create always returns the one shared
 * factory, built the first time the holder class is touched, while get constructs a new aggregator
 * on every call.
 */
package com.ralvorio.linkedaccounts.ui.model;

import dagger.internal.Factory;

public final class LinkedAccountsScreenModelAggregatorImpl_Factory implements Factory {

    public static final class InstanceHolder {
        public static final LinkedAccountsScreenModelAggregatorImpl_Factory INSTANCE = new LinkedAccountsScreenModelAggregatorImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static LinkedAccountsScreenModelAggregatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override // dagger.internal.b
    public final Object get() {
        return new LinkedAccountsScreenModelAggregatorImpl();
    }
}
