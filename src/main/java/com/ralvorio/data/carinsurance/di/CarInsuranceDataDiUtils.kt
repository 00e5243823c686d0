package com.ralvorio.data.carinsurance.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.marketplace.di.getMarketplaceDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.tools.di.getRumComponent

// Returns the registered component, or builds and registers a new one.
fun ComponentManager.getCarInsuranceDataComponent(context: Context): CarInsuranceDataComponent =
    getComponent(CarInsuranceDataComponent::class.java)
        ?: DaggerCarInsuranceDataComponent.builder()
            .homeDataComponent(getHomeDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .marketplaceDataComponent(getMarketplaceDataComponent(context))
            .rumComponent(getRumComponent())
            .build()
            .also { register(it) }
