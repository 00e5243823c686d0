/*
 * Registers SupportIntentResolver as the intent resolver for the Support key class and for each
 * routed subtype, and registers no fragment routes.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentKey.Support
import com.ralvorio.routing.IntentKey.Support.Default
import com.ralvorio.routing.IntentKey.Support.Feedback
import com.ralvorio.routing.IntentKey.Support.FeedbackSurvey
import com.ralvorio.routing.IntentKey.Support.FullFaq
import com.ralvorio.routing.IntentKey.Support.NpsFeedbackSurvey
import com.ralvorio.routing.IntentKey.Support.SuncoChat
import com.ralvorio.routing.IntentKey.Support.ViewArticle
import com.ralvorio.routing.IntentResolver

object SupportRoutingModule : BaseRoutingModule {

    /**
     * Every value is the same resolver object, which dispatches on the key's runtime type. Old
     * gets no entry of its own here, and if it reaches the resolver anyway, its branch throws.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>> =
        mapOf(
            Support::class.java to SupportIntentResolver,
            SuncoChat::class.java to SupportIntentResolver,
            FeedbackSurvey::class.java to SupportIntentResolver,
            NpsFeedbackSurvey::class.java to SupportIntentResolver,
            Default::class.java to SupportIntentResolver,
            FullFaq::class.java to SupportIntentResolver,
            Feedback::class.java to SupportIntentResolver,
            ViewArticle::class.java to SupportIntentResolver,
        )

    /**
     * Support has no fragment destinations, so the map is empty.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>> =
        emptyMap()
}
