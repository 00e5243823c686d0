/*
 * Dagger factory whose get() calls the PreviMobileConfigVarsImpl no-argument constructor anew for
 * each request.
 */
package com.ralvorio.configvars.previmobile;

import dagger.internal.Factory;

public final class PreviMobileConfigVarsImpl_Factory implements Factory<PreviMobileConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new PreviMobileConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public PreviMobileConfigVarsImpl get() {
        return new PreviMobileConfigVarsImpl();
    }
}
