/*
 * Looks up a LibPermissionsComponent in the ComponentManager first, and only when that gives null
 * builds one from this context's core component and registers it.
 */
package com.ralvorio.permissions.di

import android.content.Context
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getLibPermissionsComponent(context: Context): LibPermissionsComponent {
    return getComponent(LibPermissionsComponent::class.java) ?: run {
        DaggerLibPermissionsComponent.builder()
            .coreComponent(getCoreComponent(context))
            .build().also {
                register(it)
            }
    }
}
