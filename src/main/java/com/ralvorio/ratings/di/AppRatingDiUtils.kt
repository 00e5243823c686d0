/*
 * Builds the app rating component on first use from the core and support data components and
 * caches it in the application's ComponentManager, so every fragment reaches the same component
 * and its scoped instances.
 */
package com.ralvorio.ratings.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.support.di.getSupportDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

internal fun ComponentManager.getAppRatingComponent(context: Context): AppRatingComponent {
    // Returns the registered component when one exists; only when none is registered is a new one
    // built and registered, so later calls reuse it.
    return this.getComponent(AppRatingComponent::class.java) ?: DaggerAppRatingComponent.builder()
        .coreComponent(this.getCoreComponent(context))
        .supportDataComponent(this.getSupportDataComponent())
        .build().also {
            this.register(it)
        }
}

internal val Fragment.injector: AppRatingComponent
    get() {
        // Throws if the fragment is detached or the application context does not implement
        // ComponentManagerProvider.
        val componentManager = (requireActivity().applicationContext as ComponentManagerProvider)
            .componentManager
        return componentManager.getAppRatingComponent(context = requireActivity())
    }
