package com.ralvorio.balanceshield.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManagerProvider

/**
 * Both extensions go through the application context, so the balance shield screens share one
 * registered BalanceShieldComponent.
 */
fun Activity.getInjector(): BalanceShieldComponent = getComponent(applicationContext)

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.getInjector(): BalanceShieldComponent = getComponent(requireContext().applicationContext)

private fun getComponent(context: Context): BalanceShieldComponent {
    // Throws ClassCastException unless the application implements ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Reuses a registered component; otherwise builds one and registers it.
    return componentManager.getComponent(BalanceShieldComponent::class.java)
        ?: DaggerBalanceShieldComponent.builder()
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .build()
            .also { componentManager.register(it) }
}
