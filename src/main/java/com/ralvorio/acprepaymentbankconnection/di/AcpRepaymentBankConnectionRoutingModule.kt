/*
 * Tells the routing layer which screen answers each key: the Landing intent key opens the home
 * activity, and no fragment keys are handled.
 */
package com.ralvorio.acprepaymentbankconnection.di

import com.ralvorio.acprepaymentbankconnection.ui.AcpRepaymentBankConnectionHomeActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/** Routing resolvers registered by this feature. */
object AcpRepaymentBankConnectionRoutingModule : BaseRoutingModule {
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
    mapOf(IntentKey.AcpRepaymentBankConnection.Landing::class.java to
      AcpRepaymentBankConnectionHomeActivity)

  /**
   * This feature registers no fragment routes, so the map is empty.
   */
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
    emptyMap()
}
