/*
 * Registers the roadside assistance screens with routing: the learn-more FAQs fragment key
 * resolves through that fragment's companion, and the roadside assistance intent key resolves
 * through the activity's companion.
 */
package com.ralvorio.roadsideassistance

import com.ralvorio.roadsideassistance.ui.RoadsideAssistanceLearnMoreFAQsFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object RoadsideAssistanceRoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(FragmentKey.RoadsideAssistanceLearnMoreFAQs::class.java to RoadsideAssistanceLearnMoreFAQsFragment.Companion)

    /**
     * Each map holds one entry, so no other keys resolve through this module.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(IntentKey.RoadsideAssistance::class.java to RoadsideAssistanceActivity.Companion)
}
