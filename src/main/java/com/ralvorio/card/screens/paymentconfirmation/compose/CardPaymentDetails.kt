/*
 * Draws the payment-details section of the payment confirmation screen as a Jetpack Compose
 * column. A titled tile comes first, then stacked two-column rows for the amount, the source
 * account and the payment date. A remaining-balance row appears only when a positive balance is
 * left. A due-date row is shown only inside that same condition. Dates arrive already formatted as
 * strings, while money amounts are formatted inside this function.
 */
package com.ralvorio.card.screens.paymentconfirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.card.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Callers must pass paymentDate and paymentDueDate as ready-to-display text, because they are
 * wrapped with rawData unchanged. fromAccountLabel is passed straight through as StringData, so
 * the caller decides whether it is raw text or a resource.
 */
@Composable
fun showPaymentDetails(
    paymentAmount: Cents,
    fromAccountLabel: StringData,
    paymentDate: String,
    remainingAmount: Cents?,
    paymentDueDate: String?
) {
    // Outer padding uses the design system's standalone container spacing horizontally and medium
    // spacing vertically, so the section lines up with other standalone blocks.
    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.containerSpacing.standalone,
            vertical = DS.spacing.scaleSpacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tile only carries the section header. The detail rows follow it as siblings in this
        // column rather than as the tile's content.
        DS.Tile(
            properties = DSTile.Properties(
                type = DSTile.Type.Margin,
                header = DSHeader.Properties(
                    context = DSHeader.Context.FullBleed,
                    content = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left,
                        label = resourceData(R.string.card_payment_details)
                    )
                )
            ),
            testTags = DSTile.TestTags(
                headerTag = DSHeader.TestTags(
                    contentTag = DSContent.TestTags("CARD_PAYMENT_DETAILS_HEADER")
                )
            )
        )
        // The inner column spaces the rows by the xs scale step, which is tighter than the outer
        // padding around the whole section.
        Column(
            verticalArrangement = Arrangement
                .spacedBy(DS.spacing.scaleSpacing.xs),
            horizontalAlignment = Alignment.Start
        ) {
            // In every row, label holds the value and description the caption. The amount is formatted
            // with formatMoney, so the cents-to-text conversion happens here, not in the caller.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = DSContent2Column.Size.Small,
                    label = rawData(formatMoney(paymentAmount)),
                    description = resourceData(R.string.payment_confirmation_payment_amount_label)
                ),
                testTags = DSContent2Column.TestTags(
                    label = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_AMOUNT_LABEL"),
                    description = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_AMOUNT_DESCRIPTION")
                )
            )
            // Unlike the other rows, the label is not wrapped here, because the caller already
            // supplies StringData.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = DSContent2Column.Size.Small,
                    label = fromAccountLabel,
                    description = resourceData(R.string.payment_confirmation_pay_from_label)
                ),
                testTags = DSContent2Column.TestTags(
                    label = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAY_FROM_LABEL"),
                    description = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAY_FROM_DESCRIPTION")
                )
            )
            // The date string is shown exactly as given; no parsing or formatting happens in this
            // function.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = DSContent2Column.Size.Small,
                    label = rawData(paymentDate),
                    description = resourceData(R.string.payment_confirmation_payment_date_label)
                ),
                testTags = DSContent2Column.TestTags(
                    label = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_DATE_LABEL"),
                    description = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_DATE_DESCRIPTION")
                )
            )
            // The remaining-balance row is hidden when remainingAmount is null or its value is 0
            // or less. For example, a value of 1500 shows the row, while a value of 0 hides it.
            // Negative values are hidden as well.
            if(remainingAmount != null && remainingAmount.value > 0) {
                DS.Content2Column(
                    properties = DSContent2Column.Properties(
                        size = DSContent2Column.Size.Small,
                        label = rawData(formatMoney(remainingAmount)),
                        description = resourceData(R.string.payment_confirmation_remaining_amount_due_label)
                    ),
                    testTags = DSContent2Column.TestTags(
                        label = DSLabel.TestTags("PAYMENT_CONFIRMATION_REMAINING_AMOUNT_DUE_LABEL"),
                        description = DSLabel.TestTags("PAYMENT_CONFIRMATION_REMAINING_AMOUNT_DUE_DESCRIPTION")
                    )
                )
                // The due date is nested inside the remaining-balance check. If a due date is
                // passed but nothing remains owed, for instance a remaining value of 0, the
                // due-date row is not drawn.
                if (paymentDueDate != null) {
                    DS.Content2Column(
                        properties = DSContent2Column.Properties(
                            size = DSContent2Column.Size.Small,
                            label = rawData(paymentDueDate),
                            description = resourceData(R.string.payment_confirmation_payment_due_date_label)
                        ),
                        testTags = DSContent2Column.TestTags(
                            label = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_DUE_DATE_LABEL"),
                            description = DSLabel.TestTags("PAYMENT_CONFIRMATION_PAYMENT_DUE_DATE_DESCRIPTION")
                        )
                    )
                }
            }
        }
    }
}
