/*
 * Renders a bottom sheet of tip-jar actions. ViewMoreActionsBottomSheet opens a full-bleed
 * design-system sheet that starts out showing and fills it with ViewMoreActionsContent. That
 * content stacks fixed rows built by ViewMoreActionItem, plus an optional close-account row. Each
 * row only passes its tap to a callback supplied by the caller.
 */
package com.ralvorio.savings.jars.actions.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ImageDataResource
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.R
import com.ralvorio.savings.jars.TipJarScreenState

/**
 * Lays out the rows from top to bottom, aligned to the start edge. Add, view all and withdraw
 * always appear in that order. Only the close-account row depends on the screen state.
 */
@Composable
private fun ViewMoreActionsContent(
    state: TipJarScreenState,
    onAdd: () -> Unit,
    onViewAll: () -> Unit,
    onWithdraw: () -> Unit,
    onCloseAccount: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Add new jar
        ViewMoreActionItem(
            label = R.string.tip_jar_view_more_add_cta.resourceData(),
            avatarResource = R.drawable.ic_compose_plus.ofResource(),
            tag = ViewMoreActionsTestTags.add_new_tip_jar,
            onClick = onAdd
        )

        // View all jars
        ViewMoreActionItem(
            label = R.string.tip_jar_view_more_view_all_jar_cta.resourceData(),
            avatarResource = R.drawable.ic_tip_jar_list_view.ofResource(),
            tag = ViewMoreActionsTestTags.view_all_jars_tag,
            onClick = onViewAll
        )
        // Withdraw row. Like the rows above it, its test tag is set on the label content.
        ViewMoreActionItem(
            label = R.string.tip_jar_view_more_withdraw_cta.resourceData(),
            avatarResource = R.drawable.ic_tip_jar_withdraw.ofResource(),
            tag = ViewMoreActionsTestTags.withdraw_tip_jar,
            onClick = onWithdraw
        )
        // Close account, shown only when account closure is enabled
        if (state.isAccountClosureEnabled){
                // The divider and its medium vertical padding appear only together with the
                // close-account row. When closure is disabled, no trailing divider is left.
                DS.divider(
                    modifier = Modifier.padding(
                        vertical = DS.spacing.vertical.medium
                    )
                )
            // This row is built directly rather than through ViewMoreActionItem, which always adds
            // an avatar. With no left slot, it shows as a text-only row.
            DS.ListItem(
                DSListItem.Properties(
                    content = DSContent.Properties(
                        label = R.string.tip_jar_view_more_close_account.resourceData()
                    )
                ), DSListItem.State(),
                testTags = DSListItem.TestTags(
                    contentTag = DSContent.TestTags(label = ViewMoreActionsTestTags.close_account)
                ), onClick = onCloseAccount
            )

        }
    }
}

/**
 * Builds one action row with a medium image avatar in the left slot, the label as content and a
 * default item state. The given tag becomes the label's test tag, and a click goes straight to
 * onClick.
 */
@Composable
private fun ViewMoreActionItem(
    label: StringData,
    avatarResource: ImageDataResource,
    tag: String,
    onClick: () -> Unit
) {

    DS.ListItem(DSListItem.Properties(
        leftSlot = DSAvatar.Properties(
            size = DSAvatar.Size.Medium,
            type = DSAvatar.Type.Image(avatarResource),
            context = Context.Standalone,
        ),
        content = DSContent.Properties(label = label)),
        DSListItem.State(),
        testTags = DSListItem.TestTags(
            contentTag = DSContent.TestTags(label = tag)
        ), onClick = onClick
    )
}

/**
 * Passes every action callback unchanged to the content. onDismissed runs when the sheet reports a
 * dismissal.
 */
@Composable
fun ViewMoreActionsBottomSheet(
    state: TipJarScreenState,
    onAdd: () -> Unit,
    onViewAll: () -> Unit,
    onWithdraw: () -> Unit,
    onCloseAccount: () -> Unit,
    onDismissed: () -> Unit,
) {
    // Remembered with showing = true, so the sheet is visible as soon as this composable enters
    // composition.
    val sheetState = DS.rememberSheetState(DSSheet.State(showing = true))
    DS.DesignSystemTheme {
        // Keyed on sheetState and onDismissed, so the same dismiss lambda is reused across
        // recompositions until either key changes.
        val onDismiss = remember(sheetState, onDismissed) {
            {
                onDismissed()
            }
        }
        // Receives the current value of the remembered state, not the state holder.
        DS.Sheet(
            DSSheet.Properties(
                bodyWidth = DSSheet.BodyWidth.FullBleed
            ),
            sheetState.value,
            onDismiss = onDismiss
        ) {
            ViewMoreActionsContent(
                state,
                onAdd,
                onViewAll,
                onWithdraw,
                onCloseAccount
            )
        }
    }
}
