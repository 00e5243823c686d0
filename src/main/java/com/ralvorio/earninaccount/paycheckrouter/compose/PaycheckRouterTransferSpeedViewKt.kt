/*
 * Draws a tile that shows the chosen paycheck transfer speed and offers a way to change it.
 * PaycheckRouterTransferSpeedView is the entry point: from the nullable transfer type it picks
 * early-pay or standard text and icon, then adds either ChangeSpeedButton (early pay) or
 * UpgradeSpeedAlert (standard, with a formatted fee amount). Both branches forward the same
 * changeSpeedPressed callback, so the caller decides what a speed change does. None of these
 * functions keeps state; every choice comes from the parameters on each recomposition.
 */
@file:JvmName("PaycheckRouterTransferSpeedViewKt")

package com.ralvorio.earninaccount.paycheckrouter.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earninaccount.R

/**
 * Small secondary button shown under the early-pay header. The full-width Column exists so the
 * inner Row has room to align to End, which pushes the button to the right edge; the end padding
 * then keeps it off that edge.
 */
@Composable
private fun ChangeSpeedButton(changeSpeedPressed: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.padding(end = DS.spacing.y.medium)
                .align(Alignment.End)
        ) {
            // The test tag "PAYCHECK_ROUTER_CHANGE_SPEED" lets UI tests find this button apart
            // from the upgrade button, which runs the same callback.
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(id = R.string.changeSpeed),
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                state = DSButton.State(),
                testTags = DSButton.TestTags("PAYCHECK_ROUTER_CHANGE_SPEED"),
                onClick = changeSpeedPressed
            )
        }
    }
}

/**
 * Non-closeable inline alert shown under the standard-transfer header. earlyFeeCents is formatted
 * with formatMoney and passed as the only argument of the description string resource, so the
 * alert text always shows the amount the caller supplied.
 */
@Composable
internal fun UpgradeSpeedAlert(changeSpeedPressed: () -> Unit, earlyFeeCents: Cents) {
    DS.FeedbackInlineAlert(
        properties = DSFeedbackInlineAlert.Properties(
            size = DSFeedbackInlineAlert.Size.Small,
            structure = DSFeedbackInlineAlert.Structure.Advanced,
            label = resourceData(id = R.string.canSaveUpOnFees),
            description = resourceWithArguments(
                arrayOf(formatMoney(earlyFeeCents)),
                id = R.string.paycheckRouterSavedFeesDescription
            ).build(),
            buttonGroup = DSButtonGroup.Properties(
                buttons = ComposeHelpers.createButtonList(
                    properties = DSButton.Properties(
                        label = resourceData(id = R.string.upgradePayrollSpeed),
                        size = DSButton.Size.XS,
                        hierarchy = DSButton.Hierarchy.Primary
                    ),
                    state = DSButton.State(),
                    testTags = DSButton.TestTags("PAYCHECK_ROUTER_UPGRADE_SPEED"),
                    onClick = changeSpeedPressed
                )
            ),
            closeable = false
        )
    )
}

/**
 * isHeaderOnlyLayout changes only which title string the tile header uses; the inner header, the
 * spacer and the button or alert are drawn in both cases. ddFeesAmount is read only on the
 * standard branch, where it goes to UpgradeSpeedAlert.
 */
@Composable
fun PaycheckRouterTransferSpeedView(
    type: TransferType?,
    changeSpeedPressed: () -> Unit,
    ddFeesAmount: Cents,
    isHeaderOnlyLayout: Boolean
) {
    // A null type emits no UI at all, not even the tile header, so the caller's layout simply
    // collapses.
    if (type == null) return
    // Every non-null type other than EarlyPay takes the standard branch, which includes its title,
    // bank icon and upgrade alert.
    val isEarlyFeeTransfer = type == TransferType.EarlyPay
    // The outer header is Standalone and the inner header is Contained, so the tile shows two
    // stacked headers: the question title and then the selected speed.
    DS.Tile(
        properties = DSTile.Properties(
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = resourceData(if (isHeaderOnlyLayout) R.string.howDoYouPrefer else R.string.howWouldYouLikeToReceiveYourMoney)
                )
            )
        ),
        // semantics applied to the whole tile
        modifier = Modifier.semantics(mergeDescendants = false) { this.testTagsAsResourceId = true },
        content = {
            Column(
                modifier = Modifier.testTag(if (isEarlyFeeTransfer) "PAYCHECK_ROUTER_EARLY_FEE_SELECTION" else "PAYCHECK_ROUTER_STANDARD_SELECTION")
            ) {
                // The title, description and left icon each depend on isEarlyFeeTransfer. For
                // example, EarlyPay gives the instant-transfer strings with the lightning icon,
                // and any other type gives the standard strings with the bank icon.
                DS.Header(
                    properties = DSHeader.Properties(
                        context = DSHeader.Context.Contained,
                        content = DSContent.Properties(
                            size = DSContent.Size.Medium,
                            alignment = DSLabel.Alignment.Left,
                            label = resourceData(if (isEarlyFeeTransfer) R.string.instantTransferTitle else R.string.standardTransfer),
                            description = resourceData(if (isEarlyFeeTransfer) R.string.paycheckRouterInstantTransferDescription else R.string.paycheckRouterStandardTransferDescription)
                        ),
                        leftSlot = DSAvatar.Properties(
                            context = Context.Standalone,
                            type = DSAvatar.Type.IconProperties(
                                icon = DSIcon.Properties(
                                    icon = if (isEarlyFeeTransfer) DSIcons.Shapes.lightningFill else DSIcons.Finance.bank
                                )
                            ),
                            size = DSAvatar.Size.Small
                        )
                    )
                )
                // Spacing depends on the branch: a small gap comes before the change button and a
                // medium gap before the alert. Editing one branch does not change the other.
                if (isEarlyFeeTransfer) {
                    Spacer(
                        modifier = Modifier.height(DS.spacing.y.small)
                    )
                    ChangeSpeedButton(changeSpeedPressed)
                } else {
                    Spacer(
                        modifier = Modifier.height(DS.spacing.y.medium)
                    )
                    // ddFeesAmount is shown here as the fee inside the alert text, and the alert's
                    // upgrade button calls the same changeSpeedPressed as the early-pay button.
                    UpgradeSpeedAlert(changeSpeedPressed, ddFeesAmount)
                }
            }
        }
    )
}
