package com.ralvorio.routing.di

import com.landemex.core.RoutingModuleInitializer

/**
 * Started by the app's RoutingModuleInitializer (androidx.startup): registers every routing module
 * with RoutingComponent, so Navigator can resolve IntentKeys and FragmentKeys.
 */
object RoutingModule {
    fun init() = RoutingModuleInitializer().init()
}
