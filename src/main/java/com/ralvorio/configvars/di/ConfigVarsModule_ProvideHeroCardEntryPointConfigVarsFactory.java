/*
 * Supplies BashHeroCardEntryPointConfigVars through ConfigVarsModule's
 * provideHeroCardEntryPointConfigVars, whose name drops the Bash prefix of the type. create()
 * returns one stateless shared instance and get() forwards to the static provide method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.bash.BashHeroCardEntryPointConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideHeroCardEntryPointConfigVarsFactory implements Factory<BashHeroCardEntryPointConfigVars> {

    public static final class InstanceHolder {
        /**
         * The JVM creates this instance once, when create() first loads InstanceHolder.
         */
        static final ConfigVarsModule_ProvideHeroCardEntryPointConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideHeroCardEntryPointConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public BashHeroCardEntryPointConfigVars get() {
        return provideHeroCardEntryPointConfigVars();
    }

    public static ConfigVarsModule_ProvideHeroCardEntryPointConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BashHeroCardEntryPointConfigVars provideHeroCardEntryPointConfigVars() {
        BashHeroCardEntryPointConfigVars provideHeroCardEntryPointConfigVars = ConfigVarsModule.INSTANCE.provideHeroCardEntryPointConfigVars();
        // Throws NullPointerException on a null module result, so get() never returns null.
        Preconditions.checkNotNullFromProvides(provideHeroCardEntryPointConfigVars);
        return provideHeroCardEntryPointConfigVars;
    }
}
