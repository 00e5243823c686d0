/*
 * Maps this feature's routing keys to their resolvers: the disclosure bottom sheet fragment key
 * and the car insurance intent key.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.carinsurance.CarInsuranceActivity
import com.ralvorio.carinsurance.disclosure.CarInsuranceDisclosureBottomSheetFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object CarInsuranceRoutingModule : BaseRoutingModule {

    /**
     * Both maps are keyed by the key's Java class, so lookups must use that same class object.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
        mapOf(FragmentKey.CarInsuranceDisclosureBottomSheet::class.java to CarInsuranceDisclosureBottomSheetFragment)

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(IntentKey.CarInsurance::class.java to CarInsuranceActivity)
}
