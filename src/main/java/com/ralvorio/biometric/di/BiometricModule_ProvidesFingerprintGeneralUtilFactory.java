/*
 * Dagger factory for FingerprintGeneralUtil. get pulls a SharedPrefsRepository and a
 * UserModelPrefs from two providers and passes them to the static providesFingerprintGeneralUtil.
 * That method calls BiometricModule and rejects a null result. The static method can also be
 * called directly with both objects, which is how DaggerLibBiometricComponent obtains the util.
 */
package com.ralvorio.biometric.di;

import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricModule_ProvidesFingerprintGeneralUtilFactory implements Factory {
    private final Provider sharedPrefsProvider;
    private final Provider userPrefsProvider;

    @Override
    public FingerprintGeneralUtil get() {
        // Both providers are asked on every call, and the casts fail with ClassCastException if a
        // provider yields the wrong type.
        return providesFingerprintGeneralUtil((SharedPrefsRepository) sharedPrefsProvider.get(), (UserModelPrefs) userPrefsProvider.get());
    }

    /**
     * The providers are untyped, so order is the contract: provider supplies shared prefs and
     * provider2 supplies user prefs.
     */
    public BiometricModule_ProvidesFingerprintGeneralUtilFactory(Provider provider, Provider provider2) {
        this.sharedPrefsProvider = provider;
        this.userPrefsProvider = provider2;
    }

    public static BiometricModule_ProvidesFingerprintGeneralUtilFactory create(Provider provider, Provider provider2) {
        return new BiometricModule_ProvidesFingerprintGeneralUtilFactory(provider, provider2);
    }

    public static FingerprintGeneralUtil providesFingerprintGeneralUtil(SharedPrefsRepository sharedPrefs, UserModelPrefs userPrefs) {
        FingerprintGeneralUtil util = BiometricModule.INSTANCE.providesFingerprintGeneralUtil(sharedPrefs, userPrefs);
        // A null from the module throws here instead of reaching callers.
        Preconditions.checkNotNullFromProvides(util);
        return util;
    }
}
