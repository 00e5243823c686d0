/*
 * Provides DDUpgradeConfig as a Factory by handing back the DDUpgradeConfigImpl singleton whenever
 * get() passes its key check. Both dispatch and the holder's getInstance return null when the
 * key's remainder under the seed-derived divisor misses the expected branch value.
 */
package com.ralvorio.configvars;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfig;
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatch.DispatchKeys;

public final class ConfigVarsModule_ProvidesDDUpgradeConfigFactory implements Factory {
    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 1833) {
            return null;
        }
        ConfigVarsModule configVarsModule = ConfigVarsModule.INSTANCE;
        // Each matching call yields the same DDUpgradeConfigImpl.INSTANCE, and the null check
        // turns a missing singleton into an exception instead of a null result.
        return (DDUpgradeConfig) Preconditions.checkNotNullFromProvides(DDUpgradeConfigImpl.INSTANCE);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(144531, new Object[0]);
    }

    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on first access, so the shared factory is created lazily
         * and only once.
         */
        public static final ConfigVarsModule_ProvidesDDUpgradeConfigFactory INSTANCE = new ConfigVarsModule_ProvidesDDUpgradeConfigFactory();

        public static ConfigVarsModule_ProvidesDDUpgradeConfigFactory access$000() {
            return (ConfigVarsModule_ProvidesDDUpgradeConfigFactory) getInstance(478460);
        }

        public static Object getInstance(int k, Object... args) {
            if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 2) {
                return null;
            }
            return INSTANCE;
        }
    }
}
