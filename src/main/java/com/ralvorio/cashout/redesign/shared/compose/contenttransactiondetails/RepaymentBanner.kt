/*
 * Renders a full-width, bordered, light-yellow card that shows repayment details for a
 * transaction. The left side is a text block whose title and description are picked from the
 * properties' override, verification, payroll and cash-out link flags. The right side is a date
 * label, shown only when a non-blank repayment date exists. A single size setting scales both the
 * text block and the date typography.
 */
package com.ralvorio.cashout.redesign.shared.compose.contenttransactiondetails

import com.ralvorio.cashout.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.Card
import androidx.compose.ui.unit.dp

@Composable
fun RepaymentBanner(properties: DataContentTransactionDetails.RepaymentInformation.Properties) {
    val paymentBannerModifier = Modifier.fillMaxWidth()
    val paymentBannerShape = RoundedCornerShape(DS.borderRadius.base)
    val paymentBannerBorder = BorderStroke(DS.borderWidth.xs, DS.colors.border.bounds.color)
    val paymentBannerColor = DS.colors.background.accent.yellow.light.color
    // Arguments are passed by position in Material Card order: modifier, shape, background colour,
    // content colour, border, elevation. Reordering them would swap their meanings. Elevation is
    // zero, so only the border outlines the card.
    Card(
        paymentBannerModifier,
        paymentBannerShape,
        paymentBannerColor,
        DS.colors.content.primary.color,
        paymentBannerBorder,
        0.dp,
        content = {
            val modifier = Modifier.fillMaxWidth().padding(horizontal = DS.spacing.container.contained, vertical = DS.spacing.scale.small)
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    val repaymentDateLabelOverride = properties.repaymentDateLabelOverride
                    val repaymentDate = properties.repaymentDate
                    val sizeVariant2 = when (properties.size) {
                        // Both size `when` expressions here and below have no else branch. Adding
                        // a Size value therefore needs a mapping in each one.
                        DataContentTransactionDetails.RepaymentInformation.Size.Default -> DSContentV2.Size.Medium
                        DataContentTransactionDetails.RepaymentInformation.Size.Small -> DSContentV2.Size.Small
                    }
                    // Title depends on the override, verification state, payroll status and whether a repayment date is known.
                    val leftContent2LabelStringData = when {
                        // The first matching branch wins, so order matters. An override beats
                        // every flag. Pending verification with a blank date picks the payroll or
                        // non-payroll check-account text. Branch 56 must stay ahead of 58 because
                        // 58 matches a superset of its cases.
                        repaymentDateLabelOverride != null ->
                            rawData(repaymentDateLabelOverride)
                        properties.isAccountPendingVerification && repaymentDate.isNullOrBlank() && properties.isPayrollUser ->
                            resourceData(R.string.wf_ed_pp_check_account_discl)
                        properties.isAccountPendingVerification && repaymentDate.isNullOrBlank() ->
                            resourceData(R.string.wf_ed_iv_check_account_discl)
                        // The cash-out link flag is only consulted for pending accounts that have
                        // a date. A non-pending user with the link enabled falls through to the
                        // payroll or generic text.
                        properties.isAccountPendingVerification && properties.isCashOutLinkEnabled && !repaymentDate.isNullOrBlank() ->
                            resourceData(R.string.wf_ed_pp_link_cashouts_discl_template)
                        properties.isAccountPendingVerification && !repaymentDate.isNullOrBlank() ->
                            resourceData(R.string.wf_ed_iv_repay_discl_template)
                        // This branch is reached only for accounts not pending verification, since
                        // every pending case is handled above.
                        properties.isPayrollUser ->
                            resourceData(R.string.wf_ed_pp_repay_discl_template)
                        else ->
                            resourceData(R.string.wf_ed_iv_repay_discl_generic_template)
                    }
                    val leftContent2DescriptionStringData = when {
                        // The description is omitted for a pending account with no date, even when
                        // a title override is set. For example, override "X", pending, date null
                        // shows title "X" alone.
                        properties.isAccountPendingVerification && repaymentDate.isNullOrBlank() ->
                            null
                        // Payroll users get a generic payroll template. Everyone else gets a
                        // template filled with the bank name and secure last four.
                        properties.isPayrollUser ->
                            resourceData(R.string.wf_ed_pp_repay_discl_generic_template)
                        else ->
                            resourceWithArguments(arrayOf(properties.bankName, properties.secureLastFour), R.string.wf_ed_iv_repay_discl_rn_template).build()
                    }
                    val leftContent2 = DSContentV2.Properties(
                        size = sizeVariant2,
                        label = leftContent2LabelStringData,
                        description = leftContent2DescriptionStringData,
                    )
                    DS.ContentV2(properties = leftContent2, modifier = Modifier.weight(1f), testTags = DSContentV2.TestTags(label = "transfer-out-txn-repayment-text"))

                    if (!repaymentDate.isNullOrBlank()) {
                        // The content block above takes weight 1, so this label keeps its natural
                        // width at the row's end. The date is shown as given, without formatting.
                        // A whitespace-only date hides the label, matching the blank checks in the
                        // title logic.
                        val rightLabelStringData = rawData(repaymentDate)
                        // The date text is one step smaller in the Small variant: label Small for
                        // Default and XS for Small.
                        val rightLabelTypography = when (properties.size) {
                            DataContentTransactionDetails.RepaymentInformation.Size.Default ->
                                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                            DataContentTransactionDetails.RepaymentInformation.Size.Small ->
                                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                        }
                        val rightLabel = DSLabel.Properties(
                            stringData = rightLabelStringData,
                            typography = rightLabelTypography,
                        )
                        // Test tags identify the title and date texts for UI tests, so renaming
                        // them breaks those lookups.
                        DS.Label(properties = rightLabel, testTags = DSLabel.TestTags(label = "transfer-out-txn-repayment-date-text"))
                    }
                },
            )
        },
    )
}
