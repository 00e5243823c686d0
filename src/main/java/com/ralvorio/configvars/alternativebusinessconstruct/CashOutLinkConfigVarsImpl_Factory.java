/*
 * Supplies Dagger with CashOutLinkConfigVarsImpl, which has no dependencies. Its get method uses
 * no providers and builds a new instance on every call.
 */
package com.ralvorio.configvars.alternativebusinessconstruct;

import dagger.internal.Factory;

public final class CashOutLinkConfigVarsImpl_Factory implements Factory {
    @Override
    public final Object get() {
        return new CashOutLinkConfigVarsImpl();
    }

    public static final class InstanceHolder {
        static {
            new CashOutLinkConfigVarsImpl_Factory();
        }

        private InstanceHolder() {
        }
    }
}
