/*
 * Builds a design-system modal whose tile has only a footer, holding one medium primary OK button.
 * The body comes from the fixed content block in ComposableSingletonsAutoPayV2ErrorModal. The
 * modal keeps no visibility state of its own here and reflects the isShowing value passed in on
 * each call.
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
 * Tells that autopay could not be changed. Shown while isShowing; its button and dismissal both
 * call onDismiss.
 */
@Composable
fun AutoPayV2ErrorModal(
    isShowing: Boolean,
    onDismiss: () -> Unit,
) {
    // getAutoPayGroupedButton here comes from the manage.oldterms AutoPayComposeUtils, not the
    // autopay.compose one used by the confirmation and FAQ screens.
    DS.Modal(
        DSModal.Properties(
            DSTile.Properties(
                footer = DSTile.Footer(
                    DSButtonGroup.Properties(
                        listOf(
                            AutoPayComposeUtils.getAutoPayGroupedButton(
                                DSButton.Hierarchy.Primary,
                                DSButton.Size.Medium,
                                stringData(R.string.ok),
                                onDismiss,
                            ),
                        ),
                        true,
                        true,
                    ),
                ),
            ),
        ),
        DSModal.State(isShowing),
        content = ComposableSingletonsAutoPayV2ErrorModal.lambda1,
        onDismiss = onDismiss,
    )
}
