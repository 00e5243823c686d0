/*
 * Registers this feature's navigation with the routing layer. It has no fragment routes and maps
 * the JobChange.Landing intent key to JobChangeHomeActivity. Using the class name as a value
 * refers to its companion object, so that companion object serves as the IntentResolver.
 */
package com.ralvorio.jobchange.di

import com.ralvorio.jobchange.ui.JobChangeHomeActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object JobChangeRoutingModule: BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = emptyMap()

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.JobChange.Landing::class.java to JobChangeHomeActivity
    )
}
