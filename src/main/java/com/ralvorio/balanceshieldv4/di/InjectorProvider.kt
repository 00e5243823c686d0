/*
 * Gets the feature's single BalanceShieldComponent from the app-wide component manager, which is
 * reached through the application context. If no component is registered yet, one is built from
 * five dependency components and then registered. Later calls from any Activity or Fragment reuse
 * that instance.
 */
package com.ralvorio.balanceshieldv4.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManagerProvider

internal fun Activity.getInjector(): BalanceShieldComponent {
    return getComponent(applicationContext)
}

internal fun Fragment.getInjector(): BalanceShieldComponent {
    // requireContext throws if the fragment is not attached, so this must not be called before
    // onAttach.
    return getComponent(requireContext().applicationContext)
}

private fun getComponent(context: Context): BalanceShieldComponent {
    // The cast throws ClassCastException unless the application class implements
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    return componentManager.getComponent(BalanceShieldComponent::class.java)
        ?: DaggerBalanceShieldComponent.builder()
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .bashDataComponent(componentManager.getBashDataComponent(context))
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .appDataComponent(componentManager.getAppDataComponent())
            .productDataComponent(componentManager.getProductDataComponent(context))
            .build()
            .also { componentManager.register(it) }
}
