/*
 * Lookup helpers that return the product library component. They reuse one already known to the
 * application's ComponentManager, or else build a new one and register it. Context.getInjector
 * casts the application context to ComponentManagerProvider, so an application class that does not
 * implement that interface makes the cast throw ClassCastException.
 */
package com.ralvorio.product.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.balanceshield.di.getBashDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.creditmonitoring.di.getCreditMonitoringDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.savings.di.getSavingsDataComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider

fun Context.getInjector(): LibProductComponent =
    (applicationContext as ComponentManagerProvider).componentManager.getLibProductComponent(this)

/**
 * A new component is built only when getComponent returns null. Each upstream component comes from
 * its own getter, and the app data and card data getters take no context. The built instance is
 * passed to register before it is returned.
 */
fun ComponentManager.getLibProductComponent(context: Context): LibProductComponent =
    getComponent(LibProductComponent::class.java) ?: DaggerLibProductComponent.builder()
        .coreComponent(getCoreComponent(context))
        .homeDataComponent(getHomeDataComponent(context))
        .savingsDataComponent(getSavingsDataComponent(context))
        .bashDataComponent(getBashDataComponent(context))
        .creditMonitoringDataComponent(getCreditMonitoringDataComponent(context))
        .libConfigVarsComponent(getLibConfigVarsComponent(context))
        .appDataComponent(getAppDataComponent())
        .productDataComponent(getProductDataComponent(context))
        .cardDataComponent(getCardDataComponent())
        .build()
        .also { register(it) }
