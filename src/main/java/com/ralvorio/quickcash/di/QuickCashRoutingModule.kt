/*
 * Registers QuickCash routing with no intent routes and one fragment route, which maps
 * FragmentKey.QuickCash to the QuickCashBottomSheetFragment resolver.
 */
package com.ralvorio.quickcash.di

import com.ralvorio.quickcash.QuickCashBottomSheetFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

public object QuickCashRoutingModule : BaseRoutingModule {

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf()

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf(
        FragmentKey.QuickCash::class.java to QuickCashBottomSheetFragment
    )
}
