package com.ralvorio.card.screens.autopay.manage.oldterms.compose

import androidx.compose.runtime.Composable
import com.ralvorio.card.R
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
 * Asks before autopay is turned off: the primary button keeps autopay on (onCancel), the
 * secondary turns it off (onConfirm). Shown while show; dismissal is reported through onDismiss.
 */
@Composable
fun AutoPayModal(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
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
                                onCancel,
                            ),
                            AutoPayComposeUtils.getAutoPayGroupedButton(
                                DSButton.Hierarchy.Secondary,
                                DSButton.Size.Medium,
                                stringData(R.string.autopay_v2_modal_secondary_cta),
                                onConfirm,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        DSModal.State(show),
        content = { AutoPayModalContent() },
        onDismiss = onDismiss,
    )
}
