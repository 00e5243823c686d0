package com.ralvorio.data.support.di

import com.ralvorio.data.support.DaggerSupportDataComponent
import com.ralvorio.data.support.SupportDataComponent
import com.ralvorio.di.ComponentManager

/**
 * Returns the [SupportDataComponent] stored in the manager, creating and storing an instance if there is none
 */
fun ComponentManager.getSupportDataComponent(): SupportDataComponent =
    getComponent(SupportDataComponent::class.java) ?: DaggerSupportDataComponent.Builder
        .create()
        .also { register(it) }
