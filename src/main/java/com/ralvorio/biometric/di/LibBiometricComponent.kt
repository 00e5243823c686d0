/*
 * Exposes the three scoped biometric objects that BiometricModule builds. Because it is a
 * BaseComponent, getLibBiometricComponent can register it with ComponentManager and look it up
 * there.
 */
package com.ralvorio.biometric.di

import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.BiometricUtil
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.di.BaseComponent
import dagger.Component

@LibBiometricScope
@Component(modules = [BiometricModule::class], dependencies = [])
internal interface LibBiometricComponent : BaseComponent {

    val biometricAuthentication: BiometricAuthentication
    val biometricUtil: BiometricUtil
    val fingerprintGeneralUtil: FingerprintGeneralUtil
}
