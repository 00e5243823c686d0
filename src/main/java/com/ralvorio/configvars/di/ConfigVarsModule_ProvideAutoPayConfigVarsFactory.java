/*
 * Exposes the AutoPayConfigVars binding of ConfigVarsModule as a factory. It keeps no state, so
 * create() returns one shared instance, and get() simply calls the static provide method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.autopay.AutoPayConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideAutoPayConfigVarsFactory implements Factory<AutoPayConfigVars> {

    public static final class InstanceHolder {
        /**
         * Built by the JVM on first use of InstanceHolder, which happens on the first create()
         * call.
         */
        static final ConfigVarsModule_ProvideAutoPayConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideAutoPayConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public AutoPayConfigVars get() {
        return provideAutoPayConfigVars();
    }

    public static ConfigVarsModule_ProvideAutoPayConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AutoPayConfigVars provideAutoPayConfigVars() {
        AutoPayConfigVars provideAutoPayConfigVars = ConfigVarsModule.INSTANCE.provideAutoPayConfigVars();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideAutoPayConfigVars);
        return provideAutoPayConfigVars;
    }
}
