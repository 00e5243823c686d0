/*
 * Delivers CoolOffAfterCashoutConfigVars to the graph through a stateless singleton factory. Its
 * get() and static method share one path: read from ConfigVarsModule.INSTANCE, check for null,
 * return.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.CoolOffAfterCashoutConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesCoolOffAfterCashoutConfigVarsFactory implements Factory<CoolOffAfterCashoutConfigVars> {
    /**
     * Always the same object, created lazily by the nested holder's static initialiser.
     */
    public static ConfigVarsModule_ProvidesCoolOffAfterCashoutConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CoolOffAfterCashoutConfigVars get() {
        return providesCoolOffAfterCashoutConfigVars();
    }

    public static CoolOffAfterCashoutConfigVars providesCoolOffAfterCashoutConfigVars() {
        CoolOffAfterCashoutConfigVars vars = ConfigVarsModule.INSTANCE.providesCoolOffAfterCashoutConfigVars();
        // A null result aborts injection here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesCoolOffAfterCashoutConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesCoolOffAfterCashoutConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
