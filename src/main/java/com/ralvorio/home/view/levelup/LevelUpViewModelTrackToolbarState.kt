package com.ralvorio.home.view.levelup

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.home.data.toolbar.LevelUpToolbarModel
import com.ralvorio.tracking.models.AnalyticsEvent

// Tracks the badge count only when it differs from the last tracked one.
internal fun LevelUpViewModel.trackToolbarState(toolbarModel: LevelUpToolbarModel) {
    val count = toolbarModel.notificationsUnreadCount
    if (lastTrackedCardIndex != count) {
        // The count is stored before tracking, so a repeated count is skipped, but a return to an
        // earlier count is reported again.
        lastTrackedCardIndex = count
        trackingManager.trackEvent(
            AnalyticsEvent.NotificationCenterBadgeUpdated.value,
            ManualPaymentViewUtils.mapOfIntegerLabel(count, "badgeCount")
        )
    }
}
