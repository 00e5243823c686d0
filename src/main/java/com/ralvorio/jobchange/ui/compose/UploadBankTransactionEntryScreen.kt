/*
 * Shows the entry screen for uploading a bank transaction: a header with a back action, a large
 * left-aligned title and description, and one primary button at the bottom. The public composable
 * only forwards both callbacks to a private one, which builds the layout in a white, full-width
 * Column.
 */
package com.ralvorio.jobchange.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.jobchange.R
import com.ralvorio.jobchange.ui.compose.shared.ScreenHeader

/**
 * The screen holds no state of its own; what happens on continue or back is left to the caller
 * through the two callbacks.
 */
@Composable
fun UploadBankTransactionEntryScreen(
    onContinueBtnClicked: () -> Unit,
    onBackIconClicked: () -> Unit
) {
    UploadBankTransactionEntryContent(onContinueBtnClicked,  onBackIconClicked)
}

@Composable
private fun UploadBankTransactionEntryContent(
    onContinueBtnClicked: () -> Unit,
    onBackIconClicked: () -> Unit
) {

    // Children stack top to bottom in the order written: header, text, spacer, then the button
    // group.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White)) {
        // The back callback goes only to the header; the button below uses the continue callback.
        ScreenHeader(onBackIconClicked)

        // The text block uses the xl horizontal gap for padding, while the button group below uses
        // the large gap on its start, end and bottom.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                alignment = DSLabel.Alignment.Left,
                label = resourceData(R.string.ec_upload_transaction_title),
                description = resourceData(R.string.ec_upload_transaction_subtitle)
            ),
            modifier = Modifier.padding(horizontal = DS.spacing.gap.xl)
        )

        // Pushes the button group to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The list holds exactly one button, so the continue callback is the only action on this
        // screen besides back.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        onClick = onContinueBtnClicked,
                        properties = DSButton.Properties(
                            resourceData(R.string.ec_upload_transaction_cta),
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary
                        ),
                        state = DSButton.State(),
                    )
                ),
                true,
            ),
            modifier = Modifier
                .padding(
                    start = DS.spacing.gap.large,
                    end = DS.spacing.gap.large,
                    bottom = DS.spacing.gap.large
                )
        )
    }
}
