/*
 * Supplies PayPeriodMaxRemoteConfigStringsImpl objects through Dagger's Factory contract: create()
 * returns one shared factory, and each get() builds a new instance that needs no dependencies.
 */
package com.ralvorio.payperiodmax.ui.config;

import dagger.internal.Factory;

public final class PayPeriodMaxRemoteConfigStringsImpl_Factory implements Factory {
    @Override
    public Object get() {
        return new PayPeriodMaxRemoteConfigStringsImpl();
    }

    /**
     * Initialized on the first create() call, so the shared factory is built once, lazily, with
     * the JVM's class-initialization locking.
     */
    public static final class InstanceHolder {
        public static final PayPeriodMaxRemoteConfigStringsImpl_Factory INSTANCE = new PayPeriodMaxRemoteConfigStringsImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static PayPeriodMaxRemoteConfigStringsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }
}
