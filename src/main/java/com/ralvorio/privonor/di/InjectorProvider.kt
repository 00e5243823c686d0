package com.ralvorio.privonor.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.privonor.di.getPrivonorDataComponent
import com.ralvorio.di.ComponentManagerProvider

internal val Activity.injector: PrivonorComponent
    get() = applicationContext.getComponent()

/**
 * requireContext throws if the fragment is not attached.
 */
internal val Fragment.injector: PrivonorComponent
    get() = requireContext().applicationContext.getComponent()

/**
 * The application context must implement ComponentManagerProvider, or the cast throws.
 */
private fun Context.getComponent(): PrivonorComponent {
    val componentManager = (this as ComponentManagerProvider).componentManager
    val existingComponent = componentManager.getComponent(PrivonorComponent::class.java)

    // Reuses the registered component so all Privonor screens share one graph and its scoped
    // instances. The first caller builds the component and registers it.
    return existingComponent ?: run {
        DaggerPrivonorComponent
            .builder()
            .privonorDataComponent(
                componentManager.getPrivonorDataComponent(this),
            ).build()
            .also { privonorComponent ->
                componentManager.register(privonorComponent)
            }
    }
}
