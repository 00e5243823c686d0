/*
 * Adds a lookup-or-create accessor for the cross-sell component: an instance already registered
 * with the manager is reused, otherwise one is built from the dependency components and
 * registered.
 */
package com.ralvorio.data.cross.sell.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.earninpayroll.di.getRalvoRioPayrollDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.datacashout.di.getCashoutDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

/**
 * Precondition: context must implement ComponentManagerProvider, or the cast throws
 * ClassCastException.
 */
fun ComponentManager.getCrossSellDataComponent(context: Context): CrossSellDataComponent {
    // The dependencies come from the context's manager, which need not be the receiver that caches
    // the result.
    val componentManager = (context as ComponentManagerProvider).componentManager

    // The dependency getters run only when nothing is registered yet, and register makes every
    // later call return this same instance.
    return getComponent(CrossSellDataComponent::class.java) as CrossSellDataComponent?
        ?: DaggerCrossSellDataComponent
            .builder()
            .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
            .homeDataComponent(componentManager.getHomeDataComponent(context))
            .bashDataComponent(componentManager.getBashDataComponent(context))
            .cashoutDataComponent(componentManager.getCashoutDataComponent(context))
            .productDataComponent(componentManager.getProductDataComponent(context))
            .ralvoRioPayrollDataComponent(componentManager.getRalvoRioPayrollDataComponent(context))
            .build()
            .also(this::register)
}
