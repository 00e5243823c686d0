/*
 * Function object that forwards a notification click to the fragment's view model, passing its id,
 * its action and whether it was already read, and reads the view model from the fragment on each
 * call.
 */
package com.ralvorio.notificationcenter.home.ui

import com.ralvorio.notificationcenter.models.NotificationUiModel

internal class NotificationClickHandler(
    private val fragment: NotificationCenterFragment,
) : (String, NotificationUiModel.Action, Boolean) -> Unit {

    override fun invoke(id: String, notificationAction: NotificationUiModel.Action, isRead: Boolean) {
        val viewModel = fragment.viewModel

        viewModel.onNotificationClick(
            notificationId = id,
            action = notificationAction,
            isRead = isRead,
        )
    }
}
