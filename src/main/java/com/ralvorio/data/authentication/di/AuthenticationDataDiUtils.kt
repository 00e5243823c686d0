/*
 * Returns the AuthenticationDataComponent held by ComponentManager, and creates and registers one
 * on the first request.
 */
package com.ralvorio.data.authentication.di

import android.content.Context

import com.ralvorio.biometric.di.getLibBiometricComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.tools.di.getRumComponent

fun ComponentManager.getAuthenticationDataComponent(context: Context): AuthenticationDataComponent {
    // When no component is held yet, builds one from the three dependency components that its
    // @Component requires and registers it, so the next lookup finds it.
    return getComponent(AuthenticationDataComponent::class.java)
        ?: DaggerAuthenticationDataComponent
            .builder()
            .coreComponent(getCoreComponent(context))
            .libBiometricComponent(getLibBiometricComponent())
            .rumComponent(getRumComponent())
            .build()
            .also { register(it) }
}
