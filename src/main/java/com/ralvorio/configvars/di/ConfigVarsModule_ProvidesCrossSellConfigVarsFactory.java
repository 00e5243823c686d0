/*
 * Provides CrossSellConfigVars by calling ConfigVarsModule.INSTANCE on each get() and
 * null-checking the result. The factory carries no state, so one instance is shared.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesCrossSellConfigVarsFactory implements Factory<CrossSellConfigVars> {
    public static ConfigVarsModule_ProvidesCrossSellConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CrossSellConfigVars get() {
        return providesCrossSellConfigVars();
    }

    /**
     * Being static, it can be called without a factory object; get() only wraps it.
     */
    public static CrossSellConfigVars providesCrossSellConfigVars() {
        CrossSellConfigVars vars = ConfigVarsModule.INSTANCE.providesCrossSellConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesCrossSellConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesCrossSellConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
