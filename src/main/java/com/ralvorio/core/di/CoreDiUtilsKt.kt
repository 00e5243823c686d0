/*
 * Looks up or lazily creates the InternalCoreComponent, first obtaining the CoreComponent it
 * depends on from the same manager, and registers the result so each is built once per manager.
 */
@file:JvmName("CoreDiUtilsKt")

package com.ralvorio.core.di

import android.content.Context
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.DefaultComponentManager

public fun getInternalCoreComponent(context: Context): InternalCoreComponent {
    // The context must implement ComponentManagerProvider; any other Context makes this cast throw
    // ClassCastException.
    val componentManager: DefaultComponentManager =
        (context as ComponentManagerProvider)
            .componentManager
    return componentManager.getComponent(InternalCoreComponent::class.java)
        ?: DaggerInternalCoreComponent.builder()
            .coreComponent(componentManager.getCoreComponent(context))
            .build()
            .also { component ->
                componentManager.register(component)
            }
}

/*
* Extension for the internal component used for values that are not exposed.
* */
public val Context.internalInjector: InternalCoreComponent
    get() = getInternalCoreComponent(this)
