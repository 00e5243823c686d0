/*
 * Gives fragments and activities the product discovery internal component from the application's
 * component manager. The first request builds it from twelve dependency components handed out by
 * the manager and registers it. Later requests reuse that instance and its scoped bindings. The
 * application object must implement ComponentManagerProvider, or the casts throw.
 */
package com.ralvorio.productdiscovery.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.accountactivity.di.getAccountActivityDataComponent
import com.ralvorio.data.affordablebenefits.di.getAffordableBenefitsDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.earlypay.di.getEarlyPayDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.product.di.getLibProductComponent

fun Fragment.getInjector(): ProductDiscoveryInternalComponent {
    // requireActivity throws if the fragment isn't attached, so call this only while it is.
    return (requireActivity().applicationContext as ComponentManagerProvider).componentManager
        .getProductDiscoveryInternalComponent(requireActivity().applicationContext)
}

fun Activity.getInjector(): ProductDiscoveryInternalComponent {
    return (applicationContext as ComponentManagerProvider).componentManager
        .getProductDiscoveryInternalComponent(applicationContext)
}

fun ComponentManager.getProductDiscoveryInternalComponent(context: Context): ProductDiscoveryInternalComponent {
    // Lookup, building and registering all use the manager obtained by casting context, not the
    // receiver.
    val componentManager = (context as ComponentManagerProvider).componentManager
    val componentClass = ProductDiscoveryInternalComponent::class.java

    // Dagger's generated builder fails in build() if a declared dependency wasn't set, so each
    // listed dependency needs its setter here. The card and early-pay components are fetched
    // without a context. Registering right after build lets the next getComponent call return this
    // cached instance.
    return (
        componentManager.getComponent(componentClass) as ProductDiscoveryInternalComponent?
            ?: DaggerProductDiscoveryInternalComponent
                .builder()
                .coreComponent(componentManager.getCoreComponent(context))
                .homeDataComponent(componentManager.getHomeDataComponent(context))
                .savingsDataComponent(componentManager.getSavingsDataComponent(context))
                .bashDataComponent(componentManager.getBashDataComponent(context))
                .creditMonitoringDataComponent(componentManager.getCreditMonitoringDataComponent(context))
                .libConfigVarsComponent(componentManager.getLibConfigVarsComponent(context))
                .libProductComponent(componentManager.getLibProductComponent(context))
                .cardDataComponent(componentManager.getCardDataComponent())
                .accountActivityDataComponent(componentManager.getAccountActivityDataComponent(context))
                .earlyPayDataComponent(componentManager.getEarlyPayDataComponent())
                .affordableBenefitsDataComponent(componentManager.getAffordableBenefitsDataComponent(context))
                .productDataComponent(componentManager.getProductDataComponent(context))
                .build()
                .also { componentManager.register(it) }
    )
}
