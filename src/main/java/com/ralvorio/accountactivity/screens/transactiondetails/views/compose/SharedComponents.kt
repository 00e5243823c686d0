/*
 * Shared building blocks for transaction-details screens, built from the design system's DS
 * components. The display container applies the design-system theme and a full-size, scrolling,
 * test-tagged column, so anything passed into it renders under that theme. The header, the tag
 * tile and the inline alert keep no state of their own; the file shares only its top-level
 * constants.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag
import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TitleWithTag
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * Public top-level constant with value 0, unlike the internal members below.
 */
const val defaultIndex = 0

/**
 * Fully opaque colour (alpha byte FF) painted behind the whole details container.
 */
internal val backgroundColor = Color(0xFFF6F6F7)

/**
 * Header whose only start item is a tertiary chevron-left icon button that calls onBackTapped on
 * tap; the empty endContent leaves the trailing slot blank.
 */
@Composable
internal fun TDPageHeader(onBackTapped: () -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = { onBackTapped() }
            )
        },
        endContent = {}
    )
}

/**
 * Tile that always shows a small Transfer-type title with a tag for transferStatus, then any
 * caller content below it in the same column; the empty default lets the tile show only the tag.
 */
@Composable
internal fun TileTagContainer(
    transferStatus: TDTitleWithTag.Status,
    content: @Composable () -> Unit = {}
) {
    DS.Tile(properties = DSTile.Properties()) {
        Column {
            TitleWithTag(
                Modifier,
                properties = TDTitleWithTag.Properties(
                    size = TDTitleWithTag.Size.Small,
                    type = TDTitleWithTag.Type.Transfer,
                    status = transferStatus
                ),
                state = TDTitleWithTag.State()
            )
            content()
        }
    }
}

/**
 * Callers may override testTag, which otherwise defaults to the shared constant.
 */
@Composable
internal fun TransactionDetailsDisplayContainer(
    testTag: String = TransactionDetailsDisplayContainerTestTags.TRANSACTION_DETAILS_DISPLAY_CONTAINER_TAG,
    content: @Composable () -> Unit
) {
    DS.DesignSystemTheme {
        // Order matters: fillMaxSize comes first so the background covers the full area, and
        // verticalScroll follows so content taller than the screen scrolls inside it. The
        // semantics flag exposes the test tag as a resource id for tests outside Compose.
        val modifier = Modifier.fillMaxSize(1.0f)
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .verticalScroll(rememberScrollState())
            .semantics { this.testTagsAsResourceId = true }
            .testTag(
                testTag
            )
        Column(modifier) {
            content()
        }
    }
}

/**
 * Fixed XS info alert showing the pending-transaction label; closeable is false, so it cannot be
 * dismissed.
 */
@Composable
internal fun InlineAlert() {
    DS.FeedbackInlineAlert(
        properties = DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.XS,
            orientation = DSFeedbackInlineAlert.Orientation.Info,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = resourceData(id = R.string.account_activity_tds_transaction_pending_label),
            closeable = false
        )
    )
}
