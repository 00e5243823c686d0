/*
 * Returns the biometric component already registered with the ComponentManager, or builds one and
 * registers it so later calls reuse it.
 */
package com.ralvorio.biometric.di

import com.ralvorio.di.ComponentManager

internal fun ComponentManager.getLibBiometricComponent(): LibBiometricComponent =
    (
        getComponent(LibBiometricComponent::class.java)
            ?: DaggerLibBiometricComponent.builder().build().also {
                register(it)
            }
        )
