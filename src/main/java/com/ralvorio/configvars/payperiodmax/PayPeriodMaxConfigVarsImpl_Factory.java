/*
 * Dagger factory whose get() returns a newly built PayPeriodMaxConfigVarsImpl on every call, using
 * its no-argument constructor.
 */
package com.ralvorio.configvars.payperiodmax;

import dagger.internal.Factory;

public final class PayPeriodMaxConfigVarsImpl_Factory implements Factory<PayPeriodMaxConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new PayPeriodMaxConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public PayPeriodMaxConfigVarsImpl get() {
        return new PayPeriodMaxConfigVarsImpl();
    }
}
