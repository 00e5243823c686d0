/*
 * Provides RalvoRioCardRepaymentStringsConfigVars for injection. Each get() calls the static
 * provider, which obtains the value from ConfigVarsModule.INSTANCE and checks that it is not null
 * before returning it.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cardrepayment.RalvoRioCardRepaymentStringsConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesRalvoRioCardRepaymentStringsConfigVarsFactory implements Factory<RalvoRioCardRepaymentStringsConfigVars> {
    /**
     * Returns the same instance on every call; the factory has no fields, so sharing it cannot mix
     * state between injections.
     */
    public static ConfigVarsModule_ProvidesRalvoRioCardRepaymentStringsConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public RalvoRioCardRepaymentStringsConfigVars get() {
        return providesRalvoRioCardRepaymentStringsConfigVars();
    }

    public static RalvoRioCardRepaymentStringsConfigVars providesRalvoRioCardRepaymentStringsConfigVars() {
        RalvoRioCardRepaymentStringsConfigVars vars = ConfigVarsModule.INSTANCE.providesRalvoRioCardRepaymentStringsConfigVars();
        // A null from the module throws a NullPointerException here.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesRalvoRioCardRepaymentStringsConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesRalvoRioCardRepaymentStringsConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
