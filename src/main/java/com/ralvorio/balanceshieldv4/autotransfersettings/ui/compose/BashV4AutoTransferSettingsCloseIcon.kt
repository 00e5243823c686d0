/*
 * Draws the large tertiary close button with an X icon for the auto transfer settings screen and
 * passes each click to the caller's callback.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

/**
 * The opt-in is required because testTagsAsResourceId is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun BashV4AutoTransferSettingsCloseIcon(onCloseClicked: () -> Unit) {
    // Setting testTagsAsResourceId lets UI automation tools find the button by its test tag as a
    // resource id, and mergeDescendants is false so this node's semantics are not merged with its
    // children's.
    DS.IconButton(properties =
            DSIconButton.Properties(
                size = DSButton.Size.Large,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.xClose),
            ),
        state = DSIconButton.State(),
        modifier = Modifier.semantics(mergeDescendants = false) { testTagsAsResourceId = true },
        onClick = onCloseClicked,
        testTags = DSIconButton.TestTags("BalanceShieldV4-AutoTransferViewCloseIcon"),
    )
}
