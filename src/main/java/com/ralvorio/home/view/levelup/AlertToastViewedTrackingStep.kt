/*
 * Sends an analytics event each time the toast state is Show, passing the toast type's colorMap as
 * properties; other states are not tracked.
 */
package com.ralvorio.home.view.levelup

import com.ralvorio.home.data.levelup.alerttoast.AlertToastState
import com.ralvorio.tracking.models.AnalyticsEvent

internal class AlertToastViewedTrackingStep(private val viewModel: LevelUpViewModel) {
    operator fun invoke(it: AlertToastState) {
        if (it is AlertToastState.Show) {
            viewModel.trackingManager.trackEvent(
                event = AnalyticsEvent.UserViewedAlertToast.value,
                properties = it.alertToastObject.type.colorMap
            )
        }
    }
}
