/*
 * Lists the ways a promotion navigation can resolve: to a fragment key, an intent key, closing, or
 * an error carrying a message.
 */
package com.ralvorio.promotions.presentation.navigation

import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

internal sealed class PromoNavigationDestination {
    data class FragmentNavigation(val fragmentKey: FragmentKey) : PromoNavigationDestination()
    data class IntentNavigation(val intentKey: IntentKey) : PromoNavigationDestination()
    data object Close : PromoNavigationDestination()
    data class Error(val message: String) : PromoNavigationDestination()
}
