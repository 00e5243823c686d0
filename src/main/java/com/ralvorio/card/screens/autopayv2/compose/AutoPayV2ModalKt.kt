/*
 * Builds a confirmation modal from a design-system tile with a standalone, large, left-aligned
 * header and a footer of two medium buttons. The body comes from the fixed
 * ComposableSingletonsAutoPayV2Modal block. Each button only forwards to its callback, and nothing
 * here hides the modal, so visibility follows the isShowing value the caller passes in.
 */
package com.ralvorio.card.screens.autopayv2.compose

import androidx.compose.runtime.Composable
import com.landemex.R
import com.ralvorio.card.screens.autopay.manage.oldterms.compose.AutoPayComposeUtils
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

/**
 * Asks before autopay is turned off: the primary button keeps autopay on, the secondary turns it
 * off. Shown while isShowing; dismissal is reported through onDismiss.
 */
@Composable
fun AutoPayV2Modal(
    isShowing: Boolean,
    onKeepAutoPayOnClicked: () -> Unit,
    onTurnAutoPayOffClicked: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The primary button is listed first and the secondary second, which ties keeping autopay on
    // to the primary_cta string and turning it off to the secondary_cta string. Dismissal goes
    // only to onDismiss, so closing the modal calls neither button callback.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                header = DSHeader.Properties(
                    DSHeader.Context.Standalone,
                    DSContent.Properties(
                        DSContent.Size.Large,
                        DSLabel.Alignment.Left,
                        stringData(R.string.are_you_sure),
                    ),
                ),
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            AutoPayComposeUtils.getAutoPayGroupedButton(
                                DSButton.Hierarchy.Primary,
                                DSButton.Size.Medium,
                                stringData(R.string.autopay_v2_modal_primary_cta),
                                onKeepAutoPayOnClicked,
                            ),
                            AutoPayComposeUtils.getAutoPayGroupedButton(
                                DSButton.Hierarchy.Secondary,
                                DSButton.Size.Medium,
                                stringData(R.string.autopay_v2_modal_secondary_cta),
                                onTurnAutoPayOffClicked,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        DSModal.State(isShowing),
        content = ComposableSingletonsAutoPayV2Modal.lambda1,
        onDismiss = onDismiss,
    )
}
