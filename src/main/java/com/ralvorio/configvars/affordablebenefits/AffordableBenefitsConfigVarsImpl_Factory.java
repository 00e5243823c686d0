/*
 * Supplies Dagger with AffordableBenefitsConfigVarsImpl, which takes no dependencies. Its get
 * method needs no providers and returns a new instance on every call.
 */
package com.ralvorio.configvars.affordablebenefits;

import dagger.internal.Factory;

public final class AffordableBenefitsConfigVarsImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new AffordableBenefitsConfigVarsImpl();
    }

    public static final class InstanceHolder {
        static {
            new AffordableBenefitsConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
