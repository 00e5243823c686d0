/*
 * Hands AccountActivityConfigVar to Dagger. Each get() asks ConfigVarsModule.INSTANCE for the
 * value, with no caching, and checks that the result is not null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.accountactivity.AccountActivityConfigVar;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesAccountActivityConfigVarsFactory implements Factory<AccountActivityConfigVar> {
    /**
     * Returns one shared instance, since the factory keeps no fields and every copy would behave
     * the same.
     */
    public static ConfigVarsModule_ProvidesAccountActivityConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AccountActivityConfigVar get() {
        return providesAccountActivityConfigVars();
    }

    public static AccountActivityConfigVar providesAccountActivityConfigVars() {
        AccountActivityConfigVar configVar = ConfigVarsModule.INSTANCE.providesAccountActivityConfigVars();
        // A null from the module fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(configVar);
        return configVar;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesAccountActivityConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesAccountActivityConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
