/*
 * Registers the notification center's navigation targets with routing. The NotificationCenter
 * fragment key resolves through NotificationCenterFragment's companion, and the
 * NotificationsPreferences intent key through NotificationPreferencesActivity's companion.
 */
package com.ralvorio.notificationcenter.di

import com.ralvorio.notificationcenter.home.ui.NotificationCenterFragment
import com.ralvorio.notificationcenter.prefs.NotificationPreferencesActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object NotificationCenterRoutingModule : BaseRoutingModule {
    /**
     * Companion objects serve as resolvers, so no screen instance is needed to register a route.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(FragmentKey.NotificationCenter::class.java to NotificationCenterFragment.Companion)
    }

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        return mapOf(IntentKey.NotificationsPreferences::class.java to NotificationPreferencesActivity.Companion)
    }
}
