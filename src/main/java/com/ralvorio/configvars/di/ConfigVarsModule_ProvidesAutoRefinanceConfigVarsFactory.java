/*
 * Produces AutoRefinanceConfigVars for Dagger through a single path. get() calls the static
 * provider, which reads ConfigVarsModule.INSTANCE and refuses a null result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory implements Factory<AutoRefinanceConfigVars> {
    public static ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AutoRefinanceConfigVars get() {
        return providesAutoRefinanceConfigVars();
    }

    public static AutoRefinanceConfigVars providesAutoRefinanceConfigVars() {
        AutoRefinanceConfigVars vars = ConfigVarsModule.INSTANCE.providesAutoRefinanceConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    /**
     * Holder idiom: JVM class initialisation makes the shared instance exist exactly once, even if
     * create() is called from several threads, without explicit locking.
     */
    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAutoRefinanceConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
