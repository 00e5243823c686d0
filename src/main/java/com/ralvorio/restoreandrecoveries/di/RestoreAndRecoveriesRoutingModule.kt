/*
 * Adds no fragment routes and maps only the RestoreAndRecoveries intent key, with
 * RestoreAndRecoveriesActivity as its IntentResolver.
 */
package com.ralvorio.restoreandrecoveries.di

import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object RestoreAndRecoveriesRoutingModule : BaseRoutingModule {
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> =
      emptyMap()

  /**
   * In RoutingComponent.init, a later module's entry for this key replaces this one.
   */
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
      mapOf(
          IntentKey.RestoreAndRecoveries::class.java to RestoreAndRecoveriesActivity
      )
}
