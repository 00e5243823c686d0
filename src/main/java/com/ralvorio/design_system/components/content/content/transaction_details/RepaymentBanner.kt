/*
 * Draws a flat, bordered, full-width repayment banner: a content block on the left and, only when
 * a repayment date is present, that date as a label on the right. The pending-verification flag
 * and whether the date is blank together choose the label text and whether a description appears.
 * The banner size sets both the content size and the date typography.
 */
package com.ralvorio.design_system.components.content.content.transaction_details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.R
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.formattedResourceString
import com.ralvorio.design_system.resources.rawString
import com.ralvorio.design_system.resources.resourceString
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

/**
 * Reads everything from properties and keeps no state of its own; bankName and secureLastFour
 * reach the screen only through the description.
 */
@Composable
internal fun RepaymentInfo(
    properties: DSContentTransactionDetails.RepaymentInformation.Properties,
) {
    // Elevation 0 leaves the surface flat, so the thin bounds-colored border is the only visible
    // edge of the banner.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(DS.borderRadius.medium),
        border =
            BorderStroke(
                width = DS.borderWidth.thin,
                color = DS.colors.border.bounds.toColor(),
            ),
        color = DS.colors.background.surface.toColor(),
        contentColor = DS.colors.content.primary.toColor(),
        elevation = 0.dp,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = DS.spacing.y.medium,
                        vertical = DS.spacing.y.small,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Blank counts the same as null here, so an empty or whitespace date takes the no-date
            // branch; when the account is not pending verification, the generic label is used
            // whether or not a date exists.
            val label =
                when {
                    properties.isAccountPendingVerification && properties.repaymentDate.isNullOrBlank() ->
                        resourceString(R.string.ds_application_result_next_business_label)
                    properties.isAccountPendingVerification && !properties.repaymentDate.isNullOrBlank() ->
                        resourceString(R.string.ds_application_result_initial_notYetApproved_content_updated_label)
                    else -> resourceString(R.string.ds_application_result_generic_content_label)
                }

            // No description when the alternate message is shown without a status
            val description =
                when {
                    // This matches the first label branch, so the next-business label always
                    // appears alone; every other case fills the guide text with the bank name
                    // first and the last four second.
                    properties.isAccountPendingVerification && properties.repaymentDate.isNullOrBlank() -> null
                    else ->
                        formattedResourceString(
                            stringParameters = arrayOf(properties.bankName, properties.secureLastFour),
                            value = R.string.ds_application_result_next_business_guide_label,
                        ).toStringData()
                }

            // The weight of 1 with fill set makes the content take all the width the date label
            // leaves, which pushes the date to the end of the row.
            DS.ContentV2(
                properties =
                    DSContentV2.Properties(
                        size =
                            when (properties.size) {
                                // Default maps to Medium rather than to a same-named size; for
                                // example, a Default banner gets Medium content and a Small date
                                // label.
                                DSContentTransactionDetails.RepaymentInformation.Size.Small -> DSContentV2.Size.Small
                                DSContentTransactionDetails.RepaymentInformation.Size.Default -> DSContentV2.Size.Medium
                            },
                        label = label,
                        description = description,
                    ),
                modifier = Modifier.weight(1f, true),
            )

            // Uses the same blank check as above, so a date of only spaces hides this label and
            // the row holds just the content block.
            if (!properties.repaymentDate.isNullOrBlank()) {
                DS.Label(
                    properties =
                        DSLabel.Properties(
                            stringData = rawString(properties.repaymentDate),
                            typography =
                                when (properties.size) {
                                    DSContentTransactionDetails.RepaymentInformation.Size.Small ->
                                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                                    DSContentTransactionDetails.RepaymentInformation.Size.Default ->
                                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                                },
                        ),
                )
            }
        }
    }
}
