/*
 * Dagger factory for BiometricUtil. It needs no inputs, so a single shared factory instance is
 * used, and every get call goes back to BiometricModule with a null check.
 */
package com.ralvorio.biometric.di;

import com.ralvorio.biometric.BiometricUtil;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class BiometricModule_ProvideBiometricUtilFactory implements Factory {
    @Override
    public BiometricUtil get() {
        return provideBiometricUtil();
    }

    /**
     * Returns the shared instance held by InstanceHolder rather than allocating a new factory.
     */
    public static BiometricModule_ProvideBiometricUtilFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BiometricUtil provideBiometricUtil() {
        BiometricUtil util = BiometricModule.INSTANCE.provideBiometricUtil();
        // Fails fast if the module returns null.
        Preconditions.checkNotNullFromProvides(util);
        return util;
    }

    /**
     * The JVM initialises this holder on first access, which creates the shared factory lazily and
     * once.
     */
    public static final class InstanceHolder {
        static final BiometricModule_ProvideBiometricUtilFactory INSTANCE = new BiometricModule_ProvideBiometricUtilFactory();

        private InstanceHolder() {
        }
    }
}
