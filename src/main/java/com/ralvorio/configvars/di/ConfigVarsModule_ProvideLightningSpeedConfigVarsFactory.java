/*
 * Adapts ConfigVarsModule's LightningSpeedConfigVars binding to the Factory interface. With no
 * fields to hold, the factory is shared through create(), and get() goes to the module through the
 * static provide method every time.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.lightningspeed.LightningSpeedConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideLightningSpeedConfigVarsFactory implements Factory<LightningSpeedConfigVars> {

    public static final class InstanceHolder {
        /**
         * Initialized once, the first time InstanceHolder is referenced.
         */
        static final ConfigVarsModule_ProvideLightningSpeedConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideLightningSpeedConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public LightningSpeedConfigVars get() {
        return provideLightningSpeedConfigVars();
    }

    public static ConfigVarsModule_ProvideLightningSpeedConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LightningSpeedConfigVars provideLightningSpeedConfigVars() {
        LightningSpeedConfigVars provideLightningSpeedConfigVars = ConfigVarsModule.INSTANCE.provideLightningSpeedConfigVars();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideLightningSpeedConfigVars);
        return provideLightningSpeedConfigVars;
    }
}
