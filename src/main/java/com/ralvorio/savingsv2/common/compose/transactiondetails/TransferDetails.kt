/*
 * Lays out transfer line items, then a divider and a total row. Each row has a concept label on
 * the left and the formatted amount on the right. TransferDetails wraps the column in
 * TransferDetailsPlaceholder, which uses an elevated rounded Surface while isLoading is true and a
 * plain Box otherwise. TransferDetails emits one TransferDetailRow per detail in list order, and
 * rows flagged as lightning speed get a small lightning icon before the amount.
 */
package com.ralvorio.savingsv2.common.compose.transactiondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransferDetail
import com.ralvorio.kmp.savingsv2.utils.toDisplayString

/**
 * Both branches apply the caller's modifier at full width and call content once; only the
 * surrounding container changes with isLoading.
 */
@Composable
fun TransferDetailsPlaceholder(
    isLoading: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    if (isLoading) {
        Surface(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(DS.radius.default),
            elevation = 2.dp,
        ) {
            content()
        }
    } else {
        Box(modifier = modifier.fillMaxWidth()) {
            content()
        }
    }
}

/**
 * isLoading defaults to true, so callers that omit it get the elevated Surface. The total is not
 * computed here: it is drawn as given, last, below the divider and without an icon. An empty
 * transferDetails list still shows the divider and the total.
 */
@Composable
fun TransferDetails(
    transferDetails: List<TransferDetail>,
    total: TransferDetail,
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
) {
    TransferDetailsPlaceholder(isLoading = isLoading, modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(DS.spacing.card.comfort.parent),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            transferDetails.forEach {
                // takeIf yields the lightning icon only for a flagged detail and null otherwise,
                // which makes TransferDetailRow skip both the spacer and the icon.
                TransferDetailRow(
                    detail = it,
                    icon = DSIcons.Shapes.lightningFill.takeIf { _ -> it.isLightningSpeedConcept },
                )
            }
            DS.divider()
            TransferDetailRow(detail = total)
        }
    }
}

/**
 * Amounts are formatted with toDisplayString, and the label and amount use different small
 * typography styles.
 */
@Composable
fun TransferDetailRow(
    detail: TransferDetail,
    modifier: Modifier = Modifier,
    icon: ImageData? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DS.Label(
            DSLabel.Properties(
                stringData = detail.concept.rawData,
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
            ),
        )
        // The weighted spacer takes the leftover width, so the icon sits right next to the amount
        // at the right edge. Without an icon, SpaceBetween alone pushes the two labels apart.
        if (icon != null) {
            Spacer(modifier = Modifier.weight(1f))
            DS.Icon(
                DSIcon.Properties(
                    icon = icon,
                    size = DSIcon.Size.Small,
                ),
            )
        }
        DS.Label(
            DSLabel.Properties(
                stringData = detail.amount.toDisplayString().rawData,
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            ),
        )
    }
}
