/*
 * Turns ConfigVarsModule's BalanceShieldV4ConfigVars binding into a factory with no fields;
 * create() always returns the same holder instance and get() forwards to the static provide
 * method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideBalanceShieldV4ConfigVarsFactory implements Factory<BalanceShieldV4ConfigVars> {

    public static final class InstanceHolder {
        /**
         * Created lazily once, when InstanceHolder is first loaded by a create() call, and reused
         * afterwards.
         */
        static final ConfigVarsModule_ProvideBalanceShieldV4ConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideBalanceShieldV4ConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public BalanceShieldV4ConfigVars get() {
        return provideBalanceShieldV4ConfigVars();
    }

    public static ConfigVarsModule_ProvideBalanceShieldV4ConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BalanceShieldV4ConfigVars provideBalanceShieldV4ConfigVars() {
        BalanceShieldV4ConfigVars provideBalanceShieldV4ConfigVars = ConfigVarsModule.INSTANCE.provideBalanceShieldV4ConfigVars();
        // A null from the module fails here with NullPointerException rather than reaching
        // injected code.
        Preconditions.checkNotNullFromProvides(provideBalanceShieldV4ConfigVars);
        return provideBalanceShieldV4ConfigVars;
    }
}
