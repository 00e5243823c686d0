/*
 * Gives Dagger CreditMonitoringPromoCardConfigVarsImpl objects, and get() constructs a new one
 * with no injected arguments whenever it is called.
 */
package com.ralvorio.configvars.promotions;

import dagger.internal.Factory;

public final class CreditMonitoringPromoCardConfigVarsImpl_Factory implements Factory<CreditMonitoringPromoCardConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new CreditMonitoringPromoCardConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public CreditMonitoringPromoCardConfigVarsImpl get() {
        return new CreditMonitoringPromoCardConfigVarsImpl();
    }
}
