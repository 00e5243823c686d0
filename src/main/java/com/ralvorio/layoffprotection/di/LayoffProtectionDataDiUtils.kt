package com.ralvorio.layoffprotection.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.di.ComponentManager

/**
 * Creates the data component once per ComponentManager and returns the registered one after that.
 */
fun ComponentManager.getLayoffProtectionDataComponent(context: Context): LayoffProtectionDataComponent =
    getComponent(LayoffProtectionDataComponent::class.java) ?: DaggerLayoffProtectionDataComponent.builder()
        .homeDataComponent(getHomeDataComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .build()
        .also { register(it) }
