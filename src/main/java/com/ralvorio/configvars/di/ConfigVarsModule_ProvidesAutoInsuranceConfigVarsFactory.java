/*
 * Dagger factory for AutoInsuranceConfigVars, in which get() and the static
 * providesAutoInsuranceConfigVars() take the same path. Code outside the graph can therefore
 * obtain the value without a factory instance.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.autoinsurance.AutoInsuranceConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesAutoInsuranceConfigVarsFactory implements Factory<AutoInsuranceConfigVars> {
    public static ConfigVarsModule_ProvidesAutoInsuranceConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AutoInsuranceConfigVars get() {
        return providesAutoInsuranceConfigVars();
    }

    public static AutoInsuranceConfigVars providesAutoInsuranceConfigVars() {
        // Each call asks the module again and nothing is stored in this class, so whether the same
        // object comes back depends on ConfigVarsModule.
        AutoInsuranceConfigVars vars = ConfigVarsModule.INSTANCE.providesAutoInsuranceConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesAutoInsuranceConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAutoInsuranceConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
