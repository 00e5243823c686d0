/*
 * Makes ConfigVarsModule's DeepLinkConfigVars binding available as a factory. Holding no state, it
 * is shared through create(), and get() calls the static provide method each time.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.deeplink.DeepLinkConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideDeepLinkConfigVarsFactory implements Factory<DeepLinkConfigVars> {

    public static final class InstanceHolder {
        /**
         * Constructed once by the JVM when create() first touches InstanceHolder.
         */
        static final ConfigVarsModule_ProvideDeepLinkConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideDeepLinkConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public DeepLinkConfigVars get() {
        return provideDeepLinkConfigVars();
    }

    public static ConfigVarsModule_ProvideDeepLinkConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DeepLinkConfigVars provideDeepLinkConfigVars() {
        DeepLinkConfigVars provideDeepLinkConfigVars = ConfigVarsModule.INSTANCE.provideDeepLinkConfigVars();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideDeepLinkConfigVars);
        return provideDeepLinkConfigVars;
    }
}
