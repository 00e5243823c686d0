/*
 * Delivers EarlyPayConfigVars from ConfigVarsModule. The factory has no fields, so create()
 * returns a single shared instance, and every get() delegates to the static provide method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.earlypay.EarlyPayConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideEarlyPayConfigVarsFactory implements Factory<EarlyPayConfigVars> {

    public static final class InstanceHolder {
        /**
         * Lazily built on first access to InstanceHolder and reused after.
         */
        static final ConfigVarsModule_ProvideEarlyPayConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideEarlyPayConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public EarlyPayConfigVars get() {
        return provideEarlyPayConfigVars();
    }

    public static ConfigVarsModule_ProvideEarlyPayConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EarlyPayConfigVars provideEarlyPayConfigVars() {
        EarlyPayConfigVars provideEarlyPayConfigVars = ConfigVarsModule.INSTANCE.provideEarlyPayConfigVars();
        // A null result from the module raises NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideEarlyPayConfigVars);
        return provideEarlyPayConfigVars;
    }
}
