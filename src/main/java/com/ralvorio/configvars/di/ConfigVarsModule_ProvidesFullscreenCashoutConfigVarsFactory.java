/*
 * Supplies the fullscreen cashout config vars by delegating to the ConfigVarsModule singleton.
 * get() and the static providesFullscreenCashoutConfigVars() return the same module result, and
 * create() hands out one shared factory instance.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.FullscreenCashoutConfigVars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigVarsModule_ProvidesFullscreenCashoutConfigVarsFactory implements Factory<FullscreenCashoutConfigVars> {
    public static ConfigVarsModule_ProvidesFullscreenCashoutConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FullscreenCashoutConfigVars get() {
        return providesFullscreenCashoutConfigVars();
    }

    public static FullscreenCashoutConfigVars providesFullscreenCashoutConfigVars() {
        FullscreenCashoutConfigVars vars = ConfigVarsModule.INSTANCE.providesFullscreenCashoutConfigVars();
        // Throws if the module returns null, so no caller receives a null config.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    /**
     * The nested holder delays building the shared factory until create() first touches it,
     * relying on the JVM's lazy class initialization.
     */
    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesFullscreenCashoutConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesFullscreenCashoutConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
