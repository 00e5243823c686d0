/*
 * Reports to the tracking manager that the user has seen the no-funds half sheet in the cash-out
 * flow.
 */
package com.ralvorio.cashout.movemoney.data

import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters

class NoFundsAvailableBottomSheetAnalytics(val trackingManager: TrackingManager) {

    /**
     * Each call sends one UserViewedCashoutExperienceScreen event with the NoFundsHalfSheet screen
     * name, so calling it again records another view.
     */
    fun trackScreenViewed() {
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                UserViewedCashoutExperienceScreenParameters.ScreenName.NoFundsHalfSheet
            )
        )
    }
}
