package com.ralvorio.privonor.di

import com.ralvorio.privonor.age.ui.AgeVerificationFragment
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.privonor.ui.PrivonorActivity
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreBottomSheet
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * Maps each routing key class to the companion object that resolves it. Lookup is by key class, so
 * IntentKey.Privonor opens PrivonorActivity and IntentKey.PrivonorCatalog opens PlaytimeSdkActivity.
 */
internal object PrivonorRoutingModule : BaseRoutingModule {
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.Privonor::class.java to PrivonorActivity.Companion,
            IntentKey.PrivonorCatalog::class.java to PlaytimeSdkActivity.Companion,
        )

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(
            FragmentKey.PrivonorAgeVerification::class.java to AgeVerificationFragment.Companion,
            FragmentKey.PrivonorLearnMore::class.java to PrivonorLearnMoreBottomSheet.Companion,
        )
}
