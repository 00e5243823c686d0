/*
 * Dagger factory for BiometricAuthentication. get pulls a SharedPrefsRepository from its provider
 * and hands it to the static provideBiometricAuthentication. That method delegates to
 * BiometricModule and rejects a null result. Code that already holds a repository can call the
 * static method directly, as DaggerLibBiometricComponent does.
 */
package com.ralvorio.biometric.di;

import com.ralvorio.biometric.BiometricAuthentication;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricModule_ProvideBiometricAuthenticationFactory implements Factory {
    private final Provider sharedPrefsProvider;

    @Override
    public BiometricAuthentication get() {
        return provideBiometricAuthentication((SharedPrefsRepository) sharedPrefsProvider.get());
    }

    public BiometricModule_ProvideBiometricAuthenticationFactory(Provider provider) {
        this.sharedPrefsProvider = provider;
    }

    /**
     * A plain wrapper over the constructor.
     */
    public static BiometricModule_ProvideBiometricAuthenticationFactory create(Provider provider) {
        return new BiometricModule_ProvideBiometricAuthenticationFactory(provider);
    }

    public static BiometricAuthentication provideBiometricAuthentication(SharedPrefsRepository sharedPrefs) {
        BiometricAuthentication authentication = BiometricModule.INSTANCE.provideBiometricAuthentication(sharedPrefs);
        // Throws if the module returned null, so a null authentication object never leaves this
        // method.
        Preconditions.checkNotNullFromProvides(authentication);
        return authentication;
    }
}
