/*
 * Lays out one rounded, padded pay-details row with a label at the start and a trailing value
 * pushed to the end. The trailing value is the streamed earnings amount when streamingEarningsDto
 * is non-null, otherwise notEarnedLabel. Both labels share the same medium label typography.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.earningsreimagined

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.utils.compose.StreamedEarnings
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun PayDetailsLineItem(
    label: StringData,
    notEarnedLabel: StringData,
    streamingEarningsDto: StreamingEarningsDto?,
    modifier: Modifier,
) {
    val labelStyle = DSLabel.Typography.Base.Label.Size.Medium
    // Clip comes before background so the surface color is cut to the rounded corners (8 percent).
    // Padding after background keeps the padded area colored.
    Row(
        modifier =
        modifier
            .clip(RoundedCornerShape(8))
            .background(DS.colors.background.surface.resolve())
            .padding(
                horizontal = DS.spacing.gap.large,
                vertical = DS.spacing.gap.medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Label(properties =
            DSLabel.Properties(
                stringData = label,
                typography = DSLabel.Typography.Base.Label(labelStyle),
            ),
        )
        // The weighted spacer takes all leftover width, pushing the trailing value to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        if (streamingEarningsDto != null) {
            // Passes resource ids for the view id, the prefixed amount string and the blue text
            // color.
            StreamedEarnings(
                streamingEarningsDto,
                com.ralvorio.accountactivity.R.id.streamedEarnings,
                com.ralvorio.accountactivity.R.string.podStreaming_PayDetailsAmountWithPrefix,
                com.ralvorio.design_system.R.color.ds_blue_text,
            )
        } else {
            // With no DTO, notEarnedLabel fills the trailing slot in the same typography as the
            // leading label.
            DS.Label(DSLabel.Properties(
                    stringData = notEarnedLabel,
                    typography = DSLabel.Typography.Base.Label(labelStyle),
                ),
            )
        }
    }
}
