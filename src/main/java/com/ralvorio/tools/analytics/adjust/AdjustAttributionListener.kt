/*
 * Handles Adjust callbacks for one AdjustTracker. Attribution changes trigger an adid read, and
 * deferred deep links go to the tracker's repository first.
 */
package com.ralvorio.tools.analytics.adjust

import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.ralvorio.deeplink.ui.handlers.repository.DeeplinkHandlerResult

class AdjustAttributionListener(private val tracker: AdjustTracker): OnAttributionChangedListener, OnDeferredDeeplinkResponseListener {

    override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
        // Returning true lets the Adjust SDK open the link itself, and that happens only when the
        // repository did not handle it successfully.
        return tracker.deepLinkHandlerRepository.handleDeferredLink(deeplink) !is DeeplinkHandlerResult.Success
    }

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Adjust.getAdid(AdjustAdidReadCallback(attribution, tracker))
    }
}
