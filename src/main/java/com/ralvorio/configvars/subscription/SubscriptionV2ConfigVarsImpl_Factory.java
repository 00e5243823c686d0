/*
 * Dagger factory that takes no inputs and returns a fresh SubscriptionV2ConfigVarsImpl from every
 * get call, so callers never share an instance through it.
 */
package com.ralvorio.configvars.subscription;

import dagger.internal.Factory;

public final class SubscriptionV2ConfigVarsImpl_Factory implements Factory {

    public static final class InstanceHolder {

        static {
            new SubscriptionV2ConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new SubscriptionV2ConfigVarsImpl();
    }

    public SubscriptionV2ConfigVarsImpl_Factory() {
    }
}
