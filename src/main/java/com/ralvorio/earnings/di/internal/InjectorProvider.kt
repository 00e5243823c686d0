/*
 * Finds or lazily builds the internal EarningsComponent through the application's ComponentManager
 * and exposes it to activities, fragments and any context through getInjector extensions. Each
 * extension switches to the application context first, so every caller reaches the same registered
 * component. The Activity.getInjector here shares its name with the one in
 * com.ralvorio.earnings.di, which returns EarningsPublicComponent; the import decides which one is
 * called.
 */
package com.ralvorio.earnings.di.internal

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.sensors.di.getSensorDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.sensors.di.getLibSensorComponent

/**
 * Returns [EarningsComponent] from the application context, creating it on first use.
 */
private fun getComponent(context: Context): EarningsComponent {
    // The cast throws ClassCastException unless the context implements ComponentManagerProvider;
    // the callers pass applicationContext, which must implement it.
    val componentManagerOwner = context as ComponentManagerProvider
    val manager = componentManagerOwner.componentManager
    // When no component is registered yet, one is built with all eleven dependencies taken from
    // the same manager and then registered, so later calls find it instead of building another.
    return manager.getComponent(EarningsComponent::class.java) ?: run {
        DaggerEarningsComponent.builder()
            .coreComponent(manager.getCoreComponent(context))
            .earningsDataComponent(manager.getEarningsDataComponent(context))
            .homeDataComponent(manager.getHomeDataComponent(context))
            .authenticationDataComponent(manager.getAuthenticationDataComponent(context))
            .libSensorComponent(manager.getLibSensorComponent(context))
            .libConfigVarsComponent(manager.getLibConfigVarsComponent(context))
            .appDataComponent(manager.getAppDataComponent())
            .sensorDataComponent(manager.getSensorDataComponent(context))
            .productDataComponent(manager.getProductDataComponent(context))
            .onboardingDataComponent(manager.getOnboardingDataComponent(context))
            .cashoutDataComponent(manager.getCashoutDataComponent(context))
            .build()
            .also { manager.register(it) }
    }
}

/**
 * Returns [EarningsComponent]. Can be called from anywhere if you have an activity.
 */
fun Activity.getInjector(): EarningsComponent {
    return getComponent(applicationContext)
}

/**
 * Returns [EarningsComponent]. Can be called from anywhere if you have a Fragment.
 */
fun Fragment.getInjector(): EarningsComponent {
    // context!! throws NullPointerException when the fragment is not attached, so call this only
    // while the fragment is attached.
    return getComponent(context!!.applicationContext)
}

/**
 * Returns [EarningsComponent]. Can be called from anywhere if you have a context.
 */
fun Context.getInjector(): EarningsComponent {
    return getComponent(applicationContext)
}
