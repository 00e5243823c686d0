/*
 * Builds the LibReferralsComponent from its six parent components and passes that factory to the
 * ComponentManager. injector casts the application context to ComponentManagerProvider and throws
 * a ClassCastException if the application does not implement it.
 */
package com.ralvorio.lib.referrals.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.product.di.getProductDataComponent
import com.ralvorio.data.referrals.di.getReferralsDataComponent
import com.ralvorio.deeplink.di.getDeepLinkComponent
import com.ralvorio.di.ComponentManager
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.di.invoke

/**
 * Obtain an instance of LibReferralsComponent for this context
 */
val Context.injector: LibReferralsComponent
    get() = (applicationContext as ComponentManagerProvider).componentManager.getLibReferralsComponent(this)

fun ComponentManager.getLibReferralsComponent(context: Context): LibReferralsComponent =
    invoke<LibReferralsComponent> {
        // Every dependency must be set before build(), or Dagger's generated builder throws an
        // IllegalStateException.
        DaggerLibReferralsComponent.builder()
            .coreComponent(getCoreComponent(context))
            .deepLinkComponent(getDeepLinkComponent(context))
            .referralsDataComponent(getReferralsDataComponent(context))
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .homeDataComponent(getHomeDataComponent(context))
            .productDataComponent(getProductDataComponent(context))
            .build()
            .apply {
                // The labelled this is the ComponentManager, because inside apply a plain this
                // would be the new component being registered.
                this@getLibReferralsComponent.register(this)
            }
    }
