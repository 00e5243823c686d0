/*
 * Returns the BashDataComponent already registered with the ComponentManager, or on first call
 * builds one. Building fetches the four dependency components through their own getters, passes
 * them to the generated Dagger builder, and registers the result so later calls reuse it.
 */
package com.ralvorio.data.balanceshield.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getBashDataComponent(context: Context): BashDataComponent =
    getComponent(BashDataComponent::class.java) ?: run {
        val coreComponent = getCoreComponent(context)
        val homeDataComponent = getHomeDataComponent(context)
        val libConfigVarsComponent = getLibConfigVarsComponent(context)
        val productDataComponent = getProductDataComponent(context)

        // Every dependency must be set before build, or the generated builder throws.
        DaggerBashDataComponent.builder()
            .coreComponent(coreComponent)
            .homeDataComponent(homeDataComponent)
            .libConfigVarsComponent(libConfigVarsComponent)
            .productDataComponent(productDataComponent)
            .build()
            .also { register(it) }
    }
