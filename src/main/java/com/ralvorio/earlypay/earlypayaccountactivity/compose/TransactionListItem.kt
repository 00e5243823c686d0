/*
 * Draws one transaction row: a left column with the description, an optional lightning icon and a
 * subtitle, and a right column with the amount and, when needed, a tip and fee line. A weighted
 * spacer pushes the right column to the far edge. A fixed vertical gap is added after the row, so
 * the caller does not need to space consecutive items.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
fun TransactionListItem(
    transactionDescription: String,
    transactionSubtitle: String?,
    transactionAmount: String,
    transactionTips: Cents,
    transactionFees: Cents,
    showIcon: Boolean
){
    // DS.spacing is read once here so the gap after the Row uses the same value every time the
    // item recomposes.
    val dsSpacing = DS.spacing

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                DS.Label(properties = DSLabel.Properties(
                        stringData = transactionDescription.rawData,
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                    )
                )
                // The icon sits inline after the description, in the centered inner Row, and is
                // left out entirely when showIcon is false.
                if(showIcon) {
                    DS.Icon(DSIcon.Properties(
                            size = DSIcon.Size.XS,
                            context = Context.Contained,
                            icon = DSIcons.Shapes.lightningFill
                        )
                    )
                }
            }
            // A null subtitle becomes an empty string, so the subtitle label is still created and
            // the left column keeps its two-line layout.
            DS.Label(properties = DSLabel.Properties(
                    stringData = transactionSubtitle.orEmpty().rawData,
                    typography = DSLabel.Typography.Base.Text(
                        DSLabel.Typography.Base.Text.Size.XS
                    )
                ),
            )
        }
        // Inside a Row, weight(1f) makes this spacer take all leftover width, so the amount column
        // is always flush with the row's end no matter how long the description is.
        Spacer(modifier = Modifier.weight(1f))
        Column(horizontalAlignment = Alignment.End) {
            DS.Label(properties = DSLabel.Properties(
                    stringData = transactionAmount.rawData,
                    typography = DSLabel.Typography.Base.Label(
                        DSLabel.Typography.Base.Label.Size.Small
                    ),
                    alignment = DSLabel.Alignment.Right
                ),
            )
            // The branches are checked in order, so the combined message wins whenever both
            // amounts are nonzero. For example, tips Cents(200) and fees Cents(0) skip the first
            // branch and match the second, giving the tip-only string. Zero tips with nonzero fees
            // reach the fee-only string, and both zero give null.
            val combinedTipAndFeeString = when {
                transactionTips != Cents(0) && transactionFees != Cents(0) -> {
                    // Tips and fees are formatted with the dollar sign and passed in that order to
                    // fill the resource's two placeholders.
                    resourceWithArguments(
                        arrayOf(
                            transactionTips.formatMoney(showDollarSign = true),
                            transactionFees.formatMoney(showDollarSign = true)
                        ),
                        id = R.string.zpd_refund_check_tip_and_fee_deducted
                    ).build()
                }
                transactionTips != Cents(0) -> {
                    resourceWithArguments(
                        arrayOf(transactionTips.formatMoney(showDollarSign = true)),
                        id = R.string.zpd_refund_check_tip_deducted
                    ).build()
                }
                transactionFees != Cents(0) -> {
                    resourceWithArguments(
                        arrayOf(transactionFees.formatMoney(showDollarSign = true)),
                        id = R.string.eap_advance_fee_string
                    ).build()
                }
                else -> null
            }
            // When both amounts are zero the value is null and no secondary label is drawn, so the
            // amount stands alone in the right column.
            combinedTipAndFeeString?.let {
                DS.Label(properties = DSLabel.Properties(
                        stringData = it,
                        typography = DSLabel.Typography.Base.Text(
                            DSLabel.Typography.Base.Text.Size.XS
                        ),
                        alignment = DSLabel.Alignment.Right
                    ),
                )
            }
        }
    }
    // This spacer is outside the Row, so it is added after the whole row in the caller's layout
    // rather than between the columns.
    Spacer(modifier = Modifier.height(dsSpacing.layout.itemSpacing))
}
