/*
 * Supplies DatadogConfigVars for dependency injection; get() constructs a fresh instance on every
 * call and holds no state.
 */
package com.ralvorio.configvars.datadog;

import dagger.internal.Factory;

public final class DatadogConfigVars_Factory implements Factory {

    public static final class InstanceHolder {
        static {
            new DatadogConfigVars_Factory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return new DatadogConfigVars();
    }
}
