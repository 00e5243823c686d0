/*
 * Resolves the notification center's Dagger components from the application's ComponentManager,
 * building and registering each one on first request so later callers reuse that same instance.
 * Activities and fragments call getInjector, which reduces the caller to the application context
 * and hands it to getComponent. That function assembles the internal component from twelve
 * upstream components, each fetched the same lazy way from the manager.
 * getNotificationCenterComponent is a lighter get-or-build variant on the manager itself that
 * needs only core and config-var dependencies. Both paths require the application context to
 * implement ComponentManagerProvider.
 */
package com.ralvorio.notificationcenter.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.earnings.di.getEarningsDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.notificationpreferences.di.getNotificationPreferenceDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.intercepts.di.getInterceptComponent
import com.ralvorio.intercepts.di.getInterceptsDataComponent

/**
 * Passes the application context, so the shared component is built from the same long-lived
 * context whichever screen asks for it first.
 */
fun Activity.getInjector(): NotificationCenterInternalComponent {
    val context: Context = applicationContext
    return getComponent(context)
}

fun Fragment.getInjector(): NotificationCenterInternalComponent {
    // requireContext throws if the fragment is not attached, so this may only be called while the
    // fragment has a context.
    val context: Context = requireContext().applicationContext
    return getComponent(context)
}

private fun getComponent(context: Context): NotificationCenterInternalComponent {
    // Unchecked cast: the application object must implement ComponentManagerProvider, otherwise
    // this throws ClassCastException.
    val manager = (context as ComponentManagerProvider).componentManager
    // Lookup is keyed by the component class; a hit returns the registered instance and none of
    // the builder below runs.
    return manager.getComponent(NotificationCenterInternalComponent::class.java) ?: run {
        DaggerNotificationCenterInternalComponent.builder()
            .authenticationDataComponent(manager.getAuthenticationDataComponent(context))
            .interceptsComponent(manager.getInterceptComponent(context))
            .homeDataComponent(manager.getHomeDataComponent(context))
            .coreComponent(manager.getCoreComponent(context))
            .onboardingDataComponent(manager.getOnboardingDataComponent(context))
            .earningsDataComponent(manager.getEarningsDataComponent(context))
            .libConfigVarsComponent(manager.getLibConfigVarsComponent(context))
            .interceptsDataComponent(manager.getInterceptsDataComponent(context))
            .notificationPreferenceDataComponent(
                manager.getNotificationPreferenceDataComponent(
                    context,
                ),
            )
            .productDataComponent(manager.getProductDataComponent(context))
            .deepLinkComponent(manager.getDeepLinkComponent(context))
            .ralvoRioPayrollDataComponent(manager.getRalvoRioPayrollDataComponent(context))

            .build()
            .also {
                // Registering is what lets the next lookup hit; without it every screen would
                // build its own graph and scoped objects would not be shared.
                manager.register(it)
            }
    }
}

/**
 * Same get-or-build pattern, keyed on NotificationCenterComponent. It needs only core and config
 * vars, so callers get the repository and refresh use case without the internal component's
 * dependencies.
 */
fun ComponentManager.getNotificationCenterComponent(context: Context): NotificationCenterComponent =
    getComponent(NotificationCenterComponent::class.java) ?: run {
        DaggerNotificationCenterComponent.builder()
            .coreComponent(getCoreComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .build()
            .also {
                register(it)
            }
    }
