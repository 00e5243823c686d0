/*
 * Exposes the manual-restore config from ConfigVarsModule.INSTANCE as a Factory. get() succeeds
 * only when its fixed key's remainder under the seed-derived divisor equals the branch value, and
 * otherwise returns null. The static holder offers one shared factory object behind a similar
 * check.
 */
package com.ralvorio.configvars;

import com.ralvorio.configvars.di.ConfigVarsModule;

import dagger.internal.Factory;

import dispatch.DispatchKeys;

public final class ConfigVarsModule_ProvidesManualRestoreConfigFactory implements Factory {
    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 1833) {
            return null;
        }
        // The module is asked again on each matching call, and no null check is applied to its
        // result here.
        return ConfigVarsModule.INSTANCE.providesManualRestoreConfig();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(648171, new Object[0]);
    }

    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }

    public static final class InstanceHolder {
        public static final ConfigVarsModule_ProvidesManualRestoreConfigFactory INSTANCE = new ConfigVarsModule_ProvidesManualRestoreConfigFactory();

        public static ConfigVarsModule_ProvidesManualRestoreConfigFactory access$000() {
            // A mismatched key makes getInstance return null, and the cast passes that null
            // through.
            return (ConfigVarsModule_ProvidesManualRestoreConfigFactory) getInstance(831008);
        }

        public static Object getInstance(int k, Object... args) {
            if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 2) {
                return null;
            }
            return INSTANCE;
        }
    }
}
