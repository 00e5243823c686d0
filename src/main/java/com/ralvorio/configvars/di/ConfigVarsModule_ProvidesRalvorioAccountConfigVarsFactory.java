/*
 * Hands RalvorioAccountConfigVars to the dependency graph by reading ConfigVarsModule.INSTANCE on
 * every get() and checking for null. The factory itself holds nothing.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.earninaccount.RalvorioAccountConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesRalvorioAccountConfigVarsFactory implements Factory<RalvorioAccountConfigVars> {
    public static ConfigVarsModule_ProvidesRalvorioAccountConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public RalvorioAccountConfigVars get() {
        return providesRalvorioAccountConfigVars();
    }

    public static RalvorioAccountConfigVars providesRalvorioAccountConfigVars() {
        RalvorioAccountConfigVars vars = ConfigVarsModule.INSTANCE.providesRalvorioAccountConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * The holder class keeps construction lazy: the instance exists only after create() first
         * reads it, and the private constructor stops the holder from being instantiated.
         */
        static final ConfigVarsModule_ProvidesRalvorioAccountConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesRalvorioAccountConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
