/*
 * Dagger factory with no dependencies that makes CustomTipConfigVars. create returns one shared
 * factory instance held in a nested holder class.
 */
package com.ralvorio.cashout.customtip;

import dagger.internal.Factory;

public final class CustomTipConfigVars_Factory implements Factory {

    public static final class InstanceHolder {
        public static final CustomTipConfigVars_Factory INSTANCE = new CustomTipConfigVars_Factory();

        private InstanceHolder() {
        }
    }

    public static CustomTipConfigVars_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        // The factory is shared, but each get still builds a new CustomTipConfigVars.
        return new CustomTipConfigVars();
    }
}
