/*
 * Serves the BankSelectorConfigVars binding from ConfigVarsModule. The factory holds no state, so
 * create() returns a single shared instance, and each get() asks the module again through the
 * static method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.bank.BankSelectorConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideBankSelectorConfigVarsFactory implements Factory<BankSelectorConfigVars> {

    public static final class InstanceHolder {
        /**
         * Initialized once by the JVM on the first create() call.
         */
        static final ConfigVarsModule_ProvideBankSelectorConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideBankSelectorConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public BankSelectorConfigVars get() {
        return provideBankSelectorConfigVars();
    }

    public static ConfigVarsModule_ProvideBankSelectorConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BankSelectorConfigVars provideBankSelectorConfigVars() {
        BankSelectorConfigVars provideBankSelectorConfigVars = ConfigVarsModule.INSTANCE.provideBankSelectorConfigVars();
        // Rejects a null module result with NullPointerException.
        Preconditions.checkNotNullFromProvides(provideBankSelectorConfigVars);
        return provideBankSelectorConfigVars;
    }
}
