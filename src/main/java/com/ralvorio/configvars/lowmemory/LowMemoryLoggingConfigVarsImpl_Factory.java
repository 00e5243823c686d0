/*
 * Dagger factory whose get() makes a separate LowMemoryLoggingConfigVarsImpl on each call, since
 * that type is built without arguments.
 */
package com.ralvorio.configvars.lowmemory;

import dagger.internal.Factory;

public final class LowMemoryLoggingConfigVarsImpl_Factory implements Factory<LowMemoryLoggingConfigVarsImpl> {

    public static final class InstanceHolder {
        static {
            new LowMemoryLoggingConfigVarsImpl_Factory();
        }

        private InstanceHolder() {}
    }

    @Override
    public LowMemoryLoggingConfigVarsImpl get() {
        return new LowMemoryLoggingConfigVarsImpl();
    }
}
