/*
 * Lets Dagger create PayrollFromHomeScreenConfigVarsImpl, with get() building the object directly
 * each time because its constructor needs no dependencies.
 */
package com.ralvorio.configvars.payrollfromhomescreen;

import dagger.internal.Factory;

public final class PayrollFromHomeScreenConfigVarsImpl_Factory implements Factory<PayrollFromHomeScreenConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new PayrollFromHomeScreenConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public PayrollFromHomeScreenConfigVarsImpl get() {
        return new PayrollFromHomeScreenConfigVarsImpl();
    }
}
