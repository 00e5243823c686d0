/*
 * Supplies WelcomeBackConfigVars to the Dagger graph. Both get() and the static provider read the
 * value from ConfigVarsModule.INSTANCE and reject null. One stateless factory instance is shared
 * through the holder class.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.welcomeback.WelcomeBackConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideWelcomeBackConfigVarsFactory implements Factory<WelcomeBackConfigVars> {
    public static ConfigVarsModule_ProvideWelcomeBackConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public WelcomeBackConfigVars get() {
        return provideWelcomeBackConfigVars();
    }

    public static WelcomeBackConfigVars provideWelcomeBackConfigVars() {
        WelcomeBackConfigVars vars = ConfigVarsModule.INSTANCE.provideWelcomeBackConfigVars();
        // Throws a NullPointerException if the module returns null, so a missing value fails here
        // instead of where it is injected.
        Preconditions.checkNotNullFromProvides(vars);
        return vars;
    }

    public static final class InstanceHolder {
        static final ConfigVarsModule_ProvideWelcomeBackConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideWelcomeBackConfigVarsFactory();

        private InstanceHolder() {
        }
    }
}
