/*
 * Navigation requests raised by the promo card. Each request either starts an Android Intent,
 * opens a URL in a web view or shows a Fragment. LaunchIntent also carries a refreshOnOk flag,
 * which is false unless the caller sets it.
 */
package com.ralvorio.creditmonitoring.details

import android.content.Intent
import androidx.fragment.app.Fragment

interface CreditMonitoringPromoCardNavigationEvent {
    data class LaunchIntent(
        val intent: Intent,
        val refreshOnOk: Boolean = false,
    ) : CreditMonitoringPromoCardNavigationEvent

    data class LaunchWebview(val url: String) : CreditMonitoringPromoCardNavigationEvent

    data class LaunchBottomFragment(val fragment: Fragment) : CreditMonitoringPromoCardNavigationEvent
}
