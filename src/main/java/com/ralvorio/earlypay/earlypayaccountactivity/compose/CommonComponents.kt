/*
 * Compose helpers for one-line text rows. StringLabel draws design-system string data as small,
 * dimmed, single-line text. DollarAmountLabel shows an amount in heading type, followed in the
 * same vertically centred row by an optional smaller label.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.R

@Composable
fun StringLabel(data: StringData) {
    // Only the plain text of the annotated string is passed on, so any span styling it carries is
    // dropped.
    val annotatedString = data.toAnnotatedString()
    // With softWrap off and maxLines at 1, text longer than the width stays on one line and is
    // clipped by the default overflow.
    Text(
        text = annotatedString.text,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        color = Color.Black.copy(alpha = 0.68f),
        fontFamily = FontFamily(Font(R.font.inter_regular)),
        softWrap = false,
        maxLines = 1,
    )
}

@Composable
fun DollarAmountLabel(
    dollarAmount: String,
    secondaryLabel: String?
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Label(
            DSLabel.Properties(
                rawData(dollarAmount),
                DSLabel.Typography.Base.Heading(
                    DSLabel.Typography.Base.Heading.Size.Heading2,
                )
            ),
        )
        // When secondaryLabel is null, only the amount is drawn.
        if (secondaryLabel != null) {
            // The negative y offset lifts this label by the small vertical spacing; offset moves
            // only where it is drawn, not the row's measured size.
            DS.Label(
                DSLabel.Properties(
                    rawData(secondaryLabel),
                    DSLabel.Typography.Base.Label(
                        DSLabel.Typography.Base.Label.Size.Medium,
                    )
                ),
                modifier = Modifier.offset(y = -DS.spacing.vertical.small)
            )
        }
    }
}
