/*
 * Provides BankedEWAConfigVars by delegating to ConfigVarsModule. Because the factory is
 * stateless, create() returns one reused instance and get() routes through the static provide
 * method.
 */
package com.ralvorio.configvars.di;

import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ConfigVarsModule_ProvideBankedEwaConfigVarsFactory implements Factory<BankedEWAConfigVars> {

    public static final class InstanceHolder {
        /**
         * Shared single instance, built when InstanceHolder is first accessed.
         */
        static final ConfigVarsModule_ProvideBankedEwaConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideBankedEwaConfigVarsFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public BankedEWAConfigVars get() {
        return provideBankedEwaConfigVars();
    }

    public static ConfigVarsModule_ProvideBankedEwaConfigVarsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BankedEWAConfigVars provideBankedEwaConfigVars() {
        BankedEWAConfigVars provideBankedEwaConfigVars = ConfigVarsModule.INSTANCE.provideBankedEwaConfigVars();
        // Fails with NullPointerException if the module hands back null, so callers of get() never
        // see null.
        Preconditions.checkNotNullFromProvides(provideBankedEwaConfigVars);
        return provideBankedEwaConfigVars;
    }
}
