/*
 * Turns an incoming Intent into the home tab to open by reading a parcelable home key extra and
 * mapping its tab value onto the navigation tab model. A missing intent, a missing extra or a
 * value of another type all lead to the Home tab.
 */
package com.ralvorio.home.core.ui

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.ralvorio.core.utils.legacy.LegacyCallbacks.HomeTab
import com.ralvorio.home.categorized.domain.model.HomeNavigationTab
import com.ralvorio.routing.IntentKey

/**
 * Resolves the navigation tab requested by an incoming [Intent].
 *
 * Falls back to [HomeNavigationTab.Home] when the intent carries no home key.
 */
object CoreTabBarNavigationIntent {
    /**
     * Static for Java callers, so they can call it without going through the object instance.
     */
    @JvmStatic
    fun fromIntent(intent: Intent?): HomeNavigationTab {
        val key: IntentKey.Home? = intent?.let {
            // API 33 and later use the typed overload. Older versions read the untyped extra and
            // use a safe cast, so a parcelable of another class becomes null.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelableExtra("com.ralvorio.home.core.ui.EXTRA_HOME_KEY", IntentKey.Home::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra<Parcelable>("com.ralvorio.home.core.ui.EXTRA_HOME_KEY") as? IntentKey.Home
            }
        }

        // A null key or homeTab goes to the Home branch. Notifications opens Activity, and both
        // savings variants open Discover.
        return when (key?.homeTab) {
            HomeTab.Notifications -> HomeNavigationTab.Activity
            HomeTab.Savings,
            HomeTab.SavingsV2 -> HomeNavigationTab.Discover

            HomeTab.Settings -> HomeNavigationTab.Settings
            HomeTab.Home,
            null -> HomeNavigationTab.Home
        }
    }
}
