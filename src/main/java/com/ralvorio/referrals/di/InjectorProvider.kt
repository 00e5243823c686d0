/*
 * Gives activities, fragments and any context the same ReferralsComponent by going through the
 * application context, which must implement ComponentManagerProvider. Its DefaultComponentManager
 * holds the component once built. On first use, the component is assembled from eight upstream
 * components, each fetched from that same manager, and is then registered so later calls reuse it.
 */
package com.ralvorio.referrals.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager
import com.ralvorio.lib.referrals.di.getLibReferralsComponent

fun Activity.getInjector(): ReferralsComponent = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached, so call this no earlier than onAttach.
 */
fun Fragment.getInjector(): ReferralsComponent = getComponent(requireContext().applicationContext)

fun Context.getInjector(): ReferralsComponent = getComponent(applicationContext)

// Returns the cached component or builds and registers a new one
private fun getComponent(context: Context): ReferralsComponent {
    // The cast throws ClassCastException if the application class does not implement
    // ComponentManagerProvider.
    val componentManager: DefaultComponentManager = (context as ComponentManagerProvider).componentManager
    return componentManager.getComponent(ReferralsComponent::class.java) ?: run {
        val component = DaggerReferralsComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .deepLinkComponent(componentManager.getDeepLinkComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .referralsDataComponent(componentManager.getReferralsDataComponent(context))
            .libReferralsComponent(componentManager.getLibReferralsComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .build()
        // Registering lets the getComponent lookup above find this instance on later calls instead
        // of building another graph.
        componentManager.register(component)
        component
    }
}
