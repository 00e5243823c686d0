/*
 * Hands out CashoutFailuresConfigVars from ConfigVarsModule. The stateless factory is shared
 * through create(), and get() calls the static provide method, which can also be called directly
 * without a factory.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.CashoutFailuresConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideCashoutFailuresConfigVarsFactory implements Factory<CashoutFailuresConfigVars> {

    public static final class InstanceHolder {
        /**
         * Lazily created once, on the first reference to InstanceHolder.
         */
        static final ConfigVarsModule_ProvideCashoutFailuresConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideCashoutFailuresConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CashoutFailuresConfigVars get() {
        return provideCashoutFailuresConfigVars();
    }

    public static ConfigVarsModule_ProvideCashoutFailuresConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CashoutFailuresConfigVars provideCashoutFailuresConfigVars() {
        CashoutFailuresConfigVars provideCashoutFailuresConfigVars = ConfigVarsModule.INSTANCE.provideCashoutFailuresConfigVars();
        // A null from the module stops here with NullPointerException instead of being injected.
        Preconditions.checkNotNullFromProvides(provideCashoutFailuresConfigVars);
        return provideCashoutFailuresConfigVars;
    }
}
