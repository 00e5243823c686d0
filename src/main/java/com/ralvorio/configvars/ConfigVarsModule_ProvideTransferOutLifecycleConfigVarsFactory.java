/*
 * Exposes the transfer-out lifecycle config vars from ConfigVarsModule.INSTANCE as a Factory.
 * get() sends a fixed key to dispatch. Dispatch asks the module for the value only when the key's
 * remainder under the seed-derived divisor matches, and returns null otherwise. A static holder
 * keeps one shared factory and hands it out through the same kind of key check.
 */
package com.ralvorio.configvars;

import com.ralvorio.configvars.di.ConfigVarsModule;

import dagger.internal.Factory;

import dispatch.DispatchKeys;

public final class ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory implements Factory {
    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 1833) {
            return null;
        }
        // The module method runs on each matching get(), so any caching of the config vars is left
        // to the module.
        return ConfigVarsModule.INSTANCE.provideTransferOutLifecycleConfigVars();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return (Object) dispatch(52197, new Object[0]);
    }

    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }

    public static final class InstanceHolder {
        public static final ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory INSTANCE = new ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory();

        public static ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory access$000() {
            // The cast accepts the null that getInstance gives on a mismatched key, so callers can
            // receive null here.
            return (ConfigVarsModule_ProvideTransferOutLifecycleConfigVarsFactory) getInstance(646340);
        }

        public static Object getInstance(int k, Object... args) {
            if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 2) {
                return null;
            }
            return INSTANCE;
        }
    }
}
