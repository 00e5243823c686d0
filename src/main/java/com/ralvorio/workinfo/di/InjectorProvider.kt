/*
 * Gives activities and fragments in this feature access to the WorkInfoComponent, which is built
 * on first use and cached in the application's component manager. Every path resolves through the
 * application context, so later calls find the registered component instead of building a new one.
 * The injector properties are aliases for getInjector with different JVM names.
 */
package com.ralvorio.workinfo.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.permissions.di.getLibPermissionsComponent
import com.ralvorio.tools.di.getRumComponent

internal fun Activity.getInjector(): WorkInfoComponent = applicationContext.getComponent()

/**
 * requireContext throws if the fragment is not attached, so this must not be called before attach
 * or after detach.
 */
internal fun Fragment.getInjector(): WorkInfoComponent = requireContext().applicationContext.getComponent()

internal val Activity.injector: WorkInfoComponent
    /**
     * A property getter on Activity would compile to the same JVM signature as
     * Activity.getInjector(), so it is renamed to avoid the clash; the Fragment property below has
     * the same clash and the same fix.
     */
    @JvmName("getActivityInjector")
    get() = getInjector()

internal val Fragment.injector: WorkInfoComponent
    @JvmName("getFragmentInjector")
    get() = getInjector()

// Returns the registered component, building and registering it on first use
private fun Context.getComponent(): WorkInfoComponent {
    // The cast throws ClassCastException if the application context does not implement
    // ComponentManagerProvider.
    val componentManager = (this as ComponentManagerProvider).componentManager
    // If nothing is registered yet, the component is built with all ten dependency components and
    // registered before being returned. Dagger's build() throws if any dependency is left unset,
    // so every entry in the component's dependencies list needs a matching call here. App data and
    // RUM are obtained without passing the context.
    return componentManager.getComponent(WorkInfoComponent::class.java) as WorkInfoComponent?
        ?: DaggerWorkInfoComponent.builder()
            .coreComponent(componentManager.getCoreComponent(this))
            .onboardingDataComponent(componentManager.getOnboardingDataComponent(this))
            .earningsDataComponent(componentManager.getEarningsDataComponent(this))
            .homeDataComponent(componentManager.getHomeDataComponent(this))
            .appDataComponent(componentManager.getAppDataComponent())
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
            .rumComponent(getRumComponent(componentManager))
            .productDataComponent(componentManager.getProductDataComponent(this))
            .libPermissionsComponent(componentManager.getLibPermissionsComponent(this))
            .cashoutDataComponent(componentManager.getCashoutDataComponent(this))
            .build()
            .also { componentManager.register(it) }
}
