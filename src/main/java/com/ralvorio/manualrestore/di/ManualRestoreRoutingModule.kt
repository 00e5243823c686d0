/*
 * Routing module with two intent routes and no fragment routes, where each IntentKey type maps to
 * the companion object of the activity that resolves it.
 */
package com.ralvorio.manualrestore.di

import com.ralvorio.manualrestore.payearly.ManualRestoreActivity
import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object ManualRestoreRoutingModule : BaseRoutingModule {

    /**
     * Empty map, so no FragmentKey resolves through this module.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = emptyMap()

    /**
     * Entries are keyed by exact Java class, so a plain map lookup with any other key class finds
     * nothing here.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> =
        mapOf(
            IntentKey.ManualRestore::class.java to ManualRestoreActivity.Companion,
            IntentKey.RestoreAndRecoveries::class.java to RestoreAndRecoveriesActivity.Companion
        )
}
