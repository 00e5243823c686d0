/*
 * Supplies the biometric objects to LibBiometricComponent. Every provider is marked with
 * LibBiometricScope, so each object is created once per component instance and then shared. The
 * authentication and fingerprint helpers receive their preference repositories as parameters, and
 * Dagger resolves them when it builds the component.
 */
package com.ralvorio.biometric.di

import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import dagger.Module
import dagger.Provides

@Module
internal object BiometricModule {

    @Provides
    @LibBiometricScope
    fun provideBiometricAuthentication(sharedPrefs: SharedPrefsRepository): BiometricAuthentication =
        BiometricAuthentication(sharedPrefs)

    /**
     * Returns the BiometricUtil object itself rather than building a new instance.
     */
    @Provides@LibBiometricScope
    fun provideBiometricUtil(): BiometricUtil = BiometricUtil

    @Provides
    @LibBiometricScope
    fun providesFingerprintGeneralUtil(
        sharedPrefs: SharedPrefsRepository,
        userPrefs: UserModelPrefs
    ) = FingerprintGeneralUtil(sharedPrefs, userPrefs)

}
