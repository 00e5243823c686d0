/*
 * Activity and Fragment extensions resolve the KycComponent through the application context's
 * component manager. On the first access they build the component and register it there, and later
 * accesses get back that same instance. The JvmName functions give Java callers the same lookup.
 */
package com.ralvorio.kyc.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.kyc.di.getKycDataComponent
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.product.di.getLibProductComponent

val Activity.injector: KycComponent
    get() = getComponent(applicationContext)

val Fragment.injector: KycComponent
    get() = getComponent(requireContext().applicationContext)

/**
 * The property getter already compiles to getInjector(Activity), so this function needs another
 * JVM name to avoid a signature clash.
 */
@JvmName("getActivityInjector")
fun Activity.getInjector(): KycComponent = injector

@JvmName("getFragmentInjector")
fun Fragment.getInjector(): KycComponent = injector

private fun getComponent(context: Context): KycComponent {
    // The cast throws ClassCastException if the application context does not implement
    // ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    return componentManager.getComponent(KycComponent::class.java) ?: run {
        DaggerKycComponent
            .builder()
            .cardDataComponent(componentManager.getCardDataComponent())
            .kycDataComponent(componentManager.getKycDataComponent())
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .libProductComponent(componentManager.getLibProductComponent(context))
            .build().also {
                // Registering makes the next getComponent call return this instance instead of
                // building a second one.
                componentManager.register(it)
            }
    }
}
