/*
 * Draws a modal holding a large loader above the finalizing cash-out label. Its state is fixed to
 * showing, so it stays on screen while a caller keeps composing this function and goes away only
 * when the caller stops.
 */
package com.ralvorio.cashout.redesign.tip.compose

import com.ralvorio.cashout.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun showFinalizingCashOutModal(){
    // Tile properties are built with no arguments, so the modal's surface uses the defaults of
    // DSTile.Properties.
    DS.Modal(
        properties = DSModal.Properties(
            tileProperties = DSTile.Properties(
            )
        ),
        state = DSModal.State(
            showing = true,
        ),
        content = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Column stacks the loader first and the label below it, both centered
                // horizontally, with the pair centered vertically in the modal content.
                DS.Loader(
                    properties = DSLoader.Properties(
                        size = DSLoader.Size.Large
                    )
                )
                // The text is a string resource shown in the large size of the base label
                // typography.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = R.string.cashout_finalizing_cashout_text.resourceData(),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Large
                        )
                    )
                )
            }
        },
        onDismiss = {

        },
    )
}
