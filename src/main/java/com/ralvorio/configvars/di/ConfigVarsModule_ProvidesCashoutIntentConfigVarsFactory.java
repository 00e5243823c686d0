/*
 * Resolves CashoutIntentConfigVars for injection. Each get() calls the static provider, which asks
 * ConfigVarsModule.INSTANCE for the value and fails fast on null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashoutintent.CashoutIntentConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesCashoutIntentConfigVarsFactory implements Factory<CashoutIntentConfigVars> {
    public static ConfigVarsModule_ProvidesCashoutIntentConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public CashoutIntentConfigVars get() {
        // Every call goes back to the module; this class stores no result.
        return providesCashoutIntentConfigVars();
    }

    public static CashoutIntentConfigVars providesCashoutIntentConfigVars() {
        CashoutIntentConfigVars vars = ConfigVarsModule.INSTANCE.providesCashoutIntentConfigVars();
        // Raises a NullPointerException when a non-nullable provider method returns null.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvidesCashoutIntentConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesCashoutIntentConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
