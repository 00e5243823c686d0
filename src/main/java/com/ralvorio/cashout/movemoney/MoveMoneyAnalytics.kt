/*
 * Reports a press of the transfer-out button on the move-money tab as an analytics event, tagged
 * with a readiness status and with cash-out link properties drawn from an optional context.
 * Instances come from the assisted factory, which supplies that context, while the tracking
 * manager is injected.
 */
package com.ralvorio.cashout.movemoney

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class MoveMoneyAnalytics @AssistedInject constructor(
    private val trackingManager: TrackingManager,
    @Assisted private val analyticsContext: CashOutLinkAnalyticsContext?,
) {
    fun trackButtonPressed(needsAttention: Boolean) {
        // A linked map keeps the link properties in insertion order; the context may be null and
        // is passed to the helper either way.
        val properties = linkedMapOf<String, Any?>()
        properties.putCashOutLinkProperties(analyticsContext)

        // needsAttention picks the status text: true gives "needs attention", false gives "good to
        // go".
        trackingManager.trackWithLoggingParams(
            event = AnalyticsEvent.UserPressedCashoutExperienceButton,
            parameters = UserPressedCashoutExperienceButtonParameters(
                buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.TransferOut,
                screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.MoveMoneyTab,
                buttonStatus = if (needsAttention) "needs attention" else "good to go",
            ),
            loggingParams = properties,
        )
    }

    companion object

    @AssistedFactory
    interface Factory {
        fun create(cashOutLinkContext: CashOutLinkAnalyticsContext?): MoveMoneyAnalytics
    }
}
