/*
 * Supplies PaycheckRouterConfigVars by delegating to the LinkedAccountsProvidingModule singleton.
 * The factory has no fields, so create() returns one instance held by InstanceHolder. get() and
 * the static providePaycheckRouterConfigVars() take the same path, and a null result from the
 * module fails here instead of reaching the consumer.
 */
package com.ralvorio.linkedaccounts.di;

import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class LinkedAccountsProvidingModule_ProvidePaycheckRouterConfigVarsFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * Built on the first access to InstanceHolder. The JVM's class initialization rules make
         * that creation happen once even if several threads race.
         */
        static final LinkedAccountsProvidingModule_ProvidePaycheckRouterConfigVarsFactory INSTANCE = new LinkedAccountsProvidingModule_ProvidePaycheckRouterConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public PaycheckRouterConfigVars get() {
        return providePaycheckRouterConfigVars();
    }

    public static LinkedAccountsProvidingModule_ProvidePaycheckRouterConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PaycheckRouterConfigVars providePaycheckRouterConfigVars() {
        PaycheckRouterConfigVars providePaycheckRouterConfigVars = LinkedAccountsProvidingModule.INSTANCE.providePaycheckRouterConfigVars();
        // Fails fast with an exception when the module method returns null.
        Preconditions.checkNotNullFromProvides(providePaycheckRouterConfigVars);
        return providePaycheckRouterConfigVars;
    }
}
