/*
 * Gives this feature's activities and fragments their JobChangeComponent, resolved through the
 * application context. The application must implement ComponentManagerProvider. Its component
 * manager holds the one instance: the first caller builds it from the dependency components and
 * registers it, and later callers get the registered one.
 */
package com.ralvorio.jobchange.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.bankconnection.di.getBankConnectionDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.jobchange.di.getJobChangeDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.domain.home.di.getDomainHomeComponent

internal fun Activity.getInjector() = applicationContext.getComponent()

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this must not
 * be read before onAttach.
 */
internal fun Fragment.getInjector() = requireContext().applicationContext.getComponent()

internal val Activity.injector: JobChangeComponent
    /**
     * Without JvmName this getter would compile to the same static getInjector(Activity) signature
     * as the extension function above and clash on the JVM. The same holds for the Fragment getter
     * below.
     */
    @JvmName("getActivityInjector")
    get() = getInjector()

internal val Fragment.injector: JobChangeComponent
    @JvmName("getFragmentInjector")
    get() = getInjector()

private fun Context.getComponent() : JobChangeComponent {
    // The cast throws ClassCastException if the application does not implement
    // ComponentManagerProvider.
    val componentManager = (this as ComponentManagerProvider).componentManager

    val component = componentManager.getComponent(JobChangeComponent::class.java)

    // A null result means no JobChangeComponent has been registered yet, so one is built.
    return if (null == component) {
        val newComponent = DaggerJobChangeComponent.builder()
            .appDataComponent(componentManager.getAppDataComponent())
            .coreComponent(componentManager.getCoreComponent(this))
            .bankConnectionDataComponent(componentManager.getBankConnectionDataComponent(this))
            .jobChangeDataComponent(componentManager.getJobChangeDataComponent(this))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(this))
            .earningsDataComponent(componentManager.getEarningsDataComponent(this))
            .homeDataComponent(componentManager.getHomeDataComponent(this))
            .domainHomeComponent(componentManager.getDomainHomeComponent(this))
            .build()
        // Registering lets later calls reuse this instance. Without it, each call would build a
        // new graph and no JobChangeScope binding would be shared.
        componentManager.register(newComponent)
        newComponent
    } else
        component
}
