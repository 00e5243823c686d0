/*
 * Dagger factory whose get builds a new OLPHomeConfigVarsImpl on every call; it needs no
 * dependencies, so no state is shared.
 */
package com.ralvorio.offerslistpreview.domain;

import dagger.internal.Factory;

public final class OLPHomeConfigVarsImpl_Factory implements Factory {
    public static final class InstanceHolder {
        static {
            new OLPHomeConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new OLPHomeConfigVarsImpl();
    }
}
