/*
 * Registers this feature with routing. It adds no fragment resolvers and maps only the
 * UnifiedPayRouter intent key to the activity's companion, which serves as its resolver.
 */
package com.ralvorio.unifiedpayrouter.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.unifiedpayrouter.UnifiedPayRouterActivity

object UnifiedPayRouterRoutingModule : BaseRoutingModule {

	override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = emptyMap()

	override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
		IntentKey.UnifiedPayRouter::class.java to UnifiedPayRouterActivity.Companion
	)
}
