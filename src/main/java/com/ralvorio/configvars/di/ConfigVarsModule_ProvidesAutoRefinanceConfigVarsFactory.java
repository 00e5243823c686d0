package com.ralvorio.configvars.di;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import com.google.android.gms.internal.measurement.e2;

import dagger.internal.Factory;

/**
 * Stateless, so one shared instance is returned from create().
 */
public final class ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory implements Factory<AutoRefinanceConfigVars> {
    public static ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * No memoization here. Repeated calls ask the module each time, so the returned object is
     * whatever the module gives.
     */
    @Override
    public AutoRefinanceConfigVars get() {
        return providesAutoRefinanceConfigVars();
    }

    public static AutoRefinanceConfigVars providesAutoRefinanceConfigVars() {
        AutoRefinanceConfigVars vars = ConfigVarsModule.INSTANCE.providesAutoRefinanceConfigVars();
        e2.c(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
