/*
 * Supplies DDUpgradeConfigVars to Dagger from ConfigVarsModule.INSTANCE.providesDDUpgradeConfig()
 * and rejects null. create() returns the single shared factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesDDUpgradeConfigFactory implements Factory<DDUpgradeConfigVars> {
    public static ConfigVarsModule_ProvidesDDUpgradeConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public DDUpgradeConfigVars get() {
        return providesDDUpgradeConfig();
    }

    /**
     * Each call asks the module afresh, so any reuse of the returned object is decided by the
     * module, not here.
     */
    public static DDUpgradeConfigVars providesDDUpgradeConfig() {
        DDUpgradeConfigVars vars = ConfigVarsModule.INSTANCE.providesDDUpgradeConfig();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesDDUpgradeConfigFactory INSTANCE = new ConfigVarsModule_ProvidesDDUpgradeConfigFactory();

        private InstanceHolder() {
        }
    }
}
