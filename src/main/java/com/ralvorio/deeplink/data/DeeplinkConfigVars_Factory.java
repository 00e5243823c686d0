/*
 * Supplies a new DeeplinkConfigVars on each get call, with no constructor arguments and no caching
 * of the result.
 */
package com.ralvorio.deeplink.data;

import dagger.internal.Factory;

public final class DeeplinkConfigVars_Factory implements Factory {
    @Override
    public final Object get() {
        return new DeeplinkConfigVars();
    }

    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        static {
            new DeeplinkConfigVars_Factory();
        }
    }
}
