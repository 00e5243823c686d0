/*
 * Returns the registered platform component, or builds one when none is registered.
 */
package com.ralvorio.platform.di

import com.ralvorio.di.ComponentManager

fun ComponentManager.getPlatformComponent(): PlatformComponent {
    var platformComponent = getComponent(PlatformComponent::class.java) as PlatformComponent?

    if (platformComponent == null) {
        // This runs only on a miss. Registering it lets later lookups return this instance.
        platformComponent = DaggerPlatformComponent.create()
        register(platformComponent)
    }

    return platformComponent
}
