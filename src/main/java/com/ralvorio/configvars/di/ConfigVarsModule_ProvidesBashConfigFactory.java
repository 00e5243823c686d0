/*
 * Exposes BashConfigVars to the dependency graph by forwarding every get() to
 * ConfigVarsModule.INSTANCE.providesBashConfig() and null-checking what comes back.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.bash.BashConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesBashConfigFactory implements Factory<BashConfigVars> {
    /**
     * No dependencies are needed, so one shared factory serves every request.
     */
    public static ConfigVarsModule_ProvidesBashConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public BashConfigVars get() {
        return providesBashConfig();
    }

    public static BashConfigVars providesBashConfig() {
        BashConfigVars vars = ConfigVarsModule.INSTANCE.providesBashConfig();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesBashConfigFactory INSTANCE = new ConfigVarsModule_ProvidesBashConfigFactory();

        private InstanceHolder() {
        }
    }
}
