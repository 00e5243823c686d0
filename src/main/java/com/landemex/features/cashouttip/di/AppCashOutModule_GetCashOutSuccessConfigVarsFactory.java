/*
 * Dagger factory that builds a new CashOutSuccessConfigVars on every get() call, so no two
 * injections share one instance.
 */
package com.landemex.features.cashouttip.di;

import com.ralvorio.configvars.cashout.CashOutSuccessConfigVars;

import dagger.internal.Factory;

public final class AppCashOutModule_GetCashOutSuccessConfigVarsFactory implements Factory {
    public AppCashOutModule_GetCashOutSuccessConfigVarsFactory() {
    }

    @Override
    public final Object get() {
        // Calling getClass() loads the module object first and throws if INSTANCE were null.
        AppCashOutModule.INSTANCE.getClass();
        return new CashOutSuccessConfigVars();
    }

    public static final class InstanceHolder {
        static {
            new AppCashOutModule_GetCashOutSuccessConfigVarsFactory();
        }

        private InstanceHolder() {
        }
    }
}
