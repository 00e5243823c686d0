/*
 * Maps savings routing keys to the resolvers that build their screens: three fragment keys and one
 * intent key, each keyed by the key's Class.
 */
package com.ralvorio.savingsv2.routing

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.savingsv2.SavingsV2Activity
import com.ralvorio.savingsv2.createnewjar.CreateNewJarFragment
import com.ralvorio.savingsv2.explainer.ExplainerFragment
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsFragment

object SavingsV2RoutingModule : BaseRoutingModule {
    override fun provideFragmentResolverMap() =
        mapOf(
            FragmentKey.SavingsV2Explainer::class.java to ExplainerFragment,
            FragmentKey.SavingsV2CreateNewJar::class.java to CreateNewJarFragment,
            FragmentKey.SavingsV2TermsAndConditions::class.java to TermsAndConditionsFragment,
        )

    /**
     * The explicit type arguments keep the key typed as Class<out IntentKey> instead of the
     * narrower class of its single entry.
     */
    override fun provideIntentResolverMap() = mapOf<Class<out IntentKey>, IntentResolver<*>>(IntentKey.SavingsV2.SetUpAutoSave::class.java to SavingsV2Activity)
}
