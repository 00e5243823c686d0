/*
 * Creates PullForwardCashoutConfigVarsImpl objects for dependency injection, with every get() call
 * constructing a new instance and no state held by the factory.
 */
package com.ralvorio.configvars.crosssell;

import dagger.internal.Factory;

public final class PullForwardCashoutConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new PullForwardCashoutConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new PullForwardCashoutConfigVarsImpl();
    }
}
