/*
 * Provides CashOutPropValueConfigVars to Dagger. The provider method name says cash out config
 * while the returned type is the prop value config, and lookup is by type. get() forwards to
 * ConfigVarsModule.INSTANCE and null-checks the result.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.CashOutPropValueConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesCashOutConfigVarsFactory implements Factory<CashOutPropValueConfigVars> {
    public static ConfigVarsModule_ProvidesCashOutConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CashOutPropValueConfigVars get() {
        return providesCashOutConfigVars();
    }

    public static CashOutPropValueConfigVars providesCashOutConfigVars() {
        CashOutPropValueConfigVars vars = ConfigVarsModule.INSTANCE.providesCashOutConfigVars();
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, then reused by every create() call.
         */
        static final ConfigVarsModule_ProvidesCashOutConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesCashOutConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
