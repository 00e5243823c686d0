/*
 * Serves CrossSellUiConfigVars from ConfigVarsModule as a stateless factory: create() returns one
 * shared instance and get() calls the static provide method every time.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.crosssell.CrossSellUiConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideCrossSellUiConfigVarsFactory implements Factory<CrossSellUiConfigVars> {

    public static final class InstanceHolder {
        /**
         * Created lazily, once, when create() first loads InstanceHolder.
         */
        static final ConfigVarsModule_ProvideCrossSellUiConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideCrossSellUiConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public CrossSellUiConfigVars get() {
        return provideCrossSellUiConfigVars();
    }

    public static ConfigVarsModule_ProvideCrossSellUiConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CrossSellUiConfigVars provideCrossSellUiConfigVars() {
        CrossSellUiConfigVars provideCrossSellUiConfigVars = ConfigVarsModule.INSTANCE.provideCrossSellUiConfigVars();
        // A null returned by the module causes NullPointerException here rather than a null
        // injection.
        Preconditions.checkNotNullFromProvides(provideCrossSellUiConfigVars);
        return provideCrossSellUiConfigVars;
    }
}
