/*
 * Provides ManualPaymentConfigVars by delegating to ConfigVarsModule. create() returns one shared,
 * stateless factory, and get() calls the static provide method, which callers can also use
 * directly.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.manualpayment.ManualPaymentConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideManualPaymentConfigVarsFactory implements Factory<ManualPaymentConfigVars> {

    public static final class InstanceHolder {
        /**
         * Created by the JVM when InstanceHolder is first accessed, then reused by every create()
         * call.
         */
        static final ConfigVarsModule_ProvideManualPaymentConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideManualPaymentConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public ManualPaymentConfigVars get() {
        return provideManualPaymentConfigVars();
    }

    public static ConfigVarsModule_ProvideManualPaymentConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ManualPaymentConfigVars provideManualPaymentConfigVars() {
        ManualPaymentConfigVars provideManualPaymentConfigVars = ConfigVarsModule.INSTANCE.provideManualPaymentConfigVars();
        // A null from the module is turned into NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideManualPaymentConfigVars);
        return provideManualPaymentConfigVars;
    }
}
