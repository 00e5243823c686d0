/*
 * Lays out the transfer success page as one full-height column: a decorative image, the model's
 * title and description, the transfer detail rows with their total, and then the footer button. A
 * weighted spacer takes up the leftover height, so the footer sits at the bottom of the page. The
 * footer's clicks go straight to the caller's onEvent.
 */
package com.ralvorio.savingsv2.transfersuccess.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.transfersuccess.TransferSuccessInteractionEvent
import com.ralvorio.savingsv2.common.compose.transactiondetails.TransferDetails

@Composable
fun TransferSuccessContent(
    model: TransferSuccessModel,
    onEvent: (TransferSuccessInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each child is separated by space16, added to any explicit Spacer, so the image starts 20.dp
    // plus space16 below the top, and the same gap precedes the footer.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = DS.tokens.spacing.space20),
        verticalArrangement = Arrangement.spacedBy(DS.tokens.spacing.space16),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // A fraction of 0.4 sizes the image to 40% of the column width left after the horizontal
        // space20 padding. A null contentDescription marks the image as decorative, so
        // accessibility services skip it.
        Image(
            painter = painterResource(R.drawable.ic_box),
            modifier = Modifier.fillMaxWidth(fraction = 0.4f),
            contentDescription = null,
        )
        // This inner Column has no spacedBy, so the title, description and details stack with no
        // gap except the explicit spacer below.
        Column(modifier = modifier) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(model.title),
                    typography = DSLabel.Typography.Marketing.Heading(
                        DSLabel.Typography.Marketing.Heading.Size.Heading1,
                    ),
                    alignment = DSLabel.Alignment.Left,
                ),
                modifier = Modifier.align(Alignment.Start),
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(model.description),
                    typography = DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.Medium,
                    ),
                ),
            )
            // Separates the description from the detail rows by space40.
            Spacer(modifier = Modifier.height(DS.tokens.spacing.space40))
            // Renders the detail rows first and then the total row, both from the model.
            TransferDetails(model.transferDetails, model.total)
        }
        // A weight of 1 makes this spacer take all remaining vertical space, which pushes the
        // footer to the bottom. When the content already fills the height, the spacer shrinks to
        // zero because the column does not scroll.
        Spacer(modifier = Modifier.weight(weight = 1f))
        TransferSuccessFooter(model, onEvent)
    }
}
