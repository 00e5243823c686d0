/*
 * Provides AtomicConfigVars for injection by delegating to ConfigVarsModule.INSTANCE,
 * null-checking the result and returning it. create() always hands back the same stateless
 * factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.payrollprovider.AtomicConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesAtomicConfigVarsFactory implements Factory<AtomicConfigVars> {
    public static ConfigVarsModule_ProvidesAtomicConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AtomicConfigVars get() {
        return providesAtomicConfigVars();
    }

    public static AtomicConfigVars providesAtomicConfigVars() {
        AtomicConfigVars vars = ConfigVarsModule.INSTANCE.providesAtomicConfigVars();
        // Dagger's check turns a null from the module into an immediate NullPointerException.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesAtomicConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAtomicConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
