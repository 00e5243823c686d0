/*
 * Creates SkipEnrollLightningSpeedConfigVarsImpl for Dagger, with get() returning a new,
 * dependency-free instance each time, so two calls never yield the same object.
 */
package com.ralvorio.configvars.lightningspeed;

import dagger.internal.Factory;

public final class SkipEnrollLightningSpeedConfigVarsImpl_Factory implements Factory<SkipEnrollLightningSpeedConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new SkipEnrollLightningSpeedConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public SkipEnrollLightningSpeedConfigVarsImpl get() {
        return new SkipEnrollLightningSpeedConfigVarsImpl();
    }
}
