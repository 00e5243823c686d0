/*
 * Builds the notification center screen from a NotificationCenterState and the caller's callbacks,
 * and holds no state of its own. A Scaffold puts a back-and-settings header on top and picks the
 * body by state. Loading shows ten skeleton rows, Content with no notifications shows an empty
 * message, and other Content renders a keyed lazy list. The list forwards clicks with the
 * notification id, its action and a flag that tells a row click from a call-to-action click, and
 * it reports unread items as viewed.
 */
package com.ralvorio.notificationcenter.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.models.NotificationCenterState
import com.ralvorio.notificationcenter.models.NotificationUiModel
import com.ralvorio.notificationcenter.models.NotificationUiModel.Action

/**
 * A header label on the DS receiver that shows notifications_title centered, while Header below
 * uses noti_center_title instead.
 */
internal val notificationCenterHeader: @Composable DS.() -> Unit = {
    DS.Label(
        DSLabel.Properties(
            stringData = resourceData(R.string.notifications_title),
            alignment = DSLabel.Alignment.Center
        )
    )
}

@Composable
internal fun NotificationCenterContent(
    state: NotificationCenterState,
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: () -> Unit,
    onNotificationClick: (notificationId: String, action: Action, isDismissClicked: Boolean) -> Unit,
    onNotificationView: (notificationId: String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DS.DesignSystemTheme {
        Scaffold(
            modifier = modifier,
            topBar = { Header(onBackButtonClick, onSettingsButtonClick) }
        ) { paddings ->
            when (state) {
                is NotificationCenterState.Content -> {
                    // An empty list gets its own message instead of an empty LazyColumn, so the
                    // list test tag is absent in that case.
                    if (state.notifications.isEmpty()) {
                        // Each body takes the Scaffold's inner padding so it starts below the
                        // header, since the caller's modifier went to the Scaffold only.
                        EmptyState(Modifier.padding(paddings))
                    } else {
                        NotificationsList(
                            list = state.notifications,
                            onNotificationClick = onNotificationClick,
                            onNotificationView = onNotificationView,
                            onRefresh = onRefresh,
                            modifier = Modifier.padding(paddings)
                        )
                    }
                }
                NotificationCenterState.Loading -> LoadingState(Modifier.padding(paddings))
            }
        }
    }
}

@Composable
private fun EmptyState(modifier: Modifier) {
    // Large vertical padding on the Box stacks with large padding on every side of the content, so
    // the text sits two large steps from the top.
    Box(modifier = modifier.padding(vertical = DS.tokens.spacing.large)) {
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Small,
                alignment = DSLabel.Alignment.Center,
                label = resourceData(R.string.noti_center_empty_content_title),
                description = resourceData(R.string.noti_center_empty_content_subtitle)
            ),
            modifier = Modifier.padding(DS.tokens.spacing.large)
        )
    }
}

@Composable
private fun Header(
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: () -> Unit,
) {
    // The back chevron sits at the start and settings at the end, both tertiary icon buttons with
    // a default State, and the middle label is a left-aligned noti_center_title.
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackButtonClick
            )
        },
        endContent = {
            IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Navigation.settings
                    )
                ),
                state = DSIconButton.State(),
                onClick = onSettingsButtonClick
            )
        },
        middleContent = {
            Label(
                properties = DSLabel.Properties(
                    stringData = resourceData(R.string.noti_center_title),
                    alignment = DSLabel.Alignment.Left
                )
            )
        }
    )
}

/**
 * A plain Column without scrolling holds a fixed ten skeleton rows.
 */
@Composable
private fun LoadingState(modifier: Modifier) {
    Column(modifier = modifier) {
        repeat(10) {
            // Each row gets a plain Modifier, because the Scaffold padding is already applied on
            // the Column.
            showLoadingItem(modifier = Modifier)
        }
    }
}

@Composable
private fun NotificationsList(
    list: List<NotificationUiModel>,
    onNotificationClick: (notificationId: String, action: Action, isDismissClicked: Boolean) -> Unit,
    onNotificationView: (notificationId: String) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier,
) {
    LazyColumn(
        modifier = modifier.testTag("notification_center_list")
    ) {
        // Keys are item ids, which LazyColumn requires to be unique, so two notifications sharing
        // an id fail at runtime. Keying by id also keeps each row's remembered state and effect
        // with its notification when a refresh reorders the list, so a row that only moved does
        // not restart its effect.
        itemsIndexed(
            items = list,
            key = { _, item -> item.id }
        ) { index, item ->
            val updatedOnNotificationView = rememberUpdatedState(onNotificationView)
            // Both lambdas go through rememberUpdatedState so the effect, keyed only on isRead,
            // calls the callbacks from the latest recomposition without restarting when they
            // change.
            val updatedOnRefresh = rememberUpdatedState(onRefresh)
            // Reports an unread notification as viewed once it is shown, then refreshes the list
            LaunchedEffect(item.isRead) {
                // The effect runs again only when isRead changes. An already-read item does
                // nothing; an unread one runs item.callback(), then reports and refreshes.
                if (!item.isRead) {
                    item.callback()
                    updatedOnNotificationView.value(item.id)
                    // If the refreshed list still marks this id unread, the key is unchanged and
                    // nothing reruns while the row stays composed. A row scrolled out and back is
                    // composed anew, so its effect runs again.
                    updatedOnRefresh.value()
                }
            }

            // Row clicks always send false as isDismissClicked, and onCtaClick is null without an
            // actionLabel, so only a labeled row can send true.
            NotificationItem(
                index = index,
                title = item.title,
                content = item.content,
                date = item.relativeDate,
                icon = item.icon,
                isRead = item.isRead,
                action = item.action,
                ctaLabel = item.actionLabel,
                onRowClick = {
                    onNotificationClick(item.id, item.action, false)
                },
                imageUrl = item.imageUrl,
                onCtaClick =
                if (item.actionLabel != null) {
                    {
                        // This sends the same id and action as the row click, and only the true
                        // flag marks the call-to-action press.
                        onNotificationClick(item.id, item.action, true)
                    }
                } else null,
                shortDate = item.shortRelativeDate
            )
        }
    }
}
