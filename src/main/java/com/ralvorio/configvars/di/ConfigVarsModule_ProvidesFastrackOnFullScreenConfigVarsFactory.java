/*
 * Serves FastrackOnFullScreenConfigVars to Dagger through a dependency-free factory. A lazily
 * created shared instance delegates get() to the static provider, which reads the module object
 * and rejects null.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.cashout.FastrackOnFullScreenConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvidesFastrackOnFullScreenConfigVarsFactory implements Factory<FastrackOnFullScreenConfigVars> {
    public static ConfigVarsModule_ProvidesFastrackOnFullScreenConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public FastrackOnFullScreenConfigVars get() {
        return providesFastrackOnFullScreenConfigVars();
    }

    public static FastrackOnFullScreenConfigVars providesFastrackOnFullScreenConfigVars() {
        FastrackOnFullScreenConfigVars vars = ConfigVarsModule.INSTANCE.providesFastrackOnFullScreenConfigVars();
        // A null here means the module's provider returned nothing, and the check throws at once.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        /**
         * Lazy holder idiom: built on first read and reused afterwards.
         */
        static final ConfigVarsModule_ProvidesFastrackOnFullScreenConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvidesFastrackOnFullScreenConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
