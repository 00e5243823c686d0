/*
 * Draws the content for a successful payday state as a scrollable, top-aligned column of
 * design-system labels. The column shows the payday date, a heading naming the employer, the total
 * pay, and the amount accessed within the pay range. One last line then depends on the payday
 * type. Each amount sentence is built from a string resource with the amount filled in, then
 * passed through bold with that same amount.
 */
package com.ralvorio.ddupgrade.paydayexperience.compose

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.PaydayExperienceTypeModel
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.upcomingrepayments.Label
import com.ralvorio.network.aaa.model.bold
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.workinfo.browseemployer.models.stringData

@Composable
private fun PayDayExperienceContent(data: PayDayExperienceState.Success) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // with(DS) brings the design-system spacing scale into scope, so spacing.y.small and
        // spacing.y.medium refer to DS values.
        with (DS) {
            Label(
                DSLabel.Properties(
                    stringData(data.paydayDate),
                    DSLabel.Typography.Text(DSLabel.Typography.Text.Size.Medium)
                )
            )
            Spacer(modifier = Modifier.height(spacing.y.small))
            // The message is resolved here, in composition, because stringResource is a composable
            // call and can't run inside the Properties builder outside the composable scope.
            val paycheckMsg = stringResource(R.string.pay_day_experience_paycheck_received, data.employerName)
            Label(
                DSLabel.Properties(
                    stringData(paycheckMsg),
                    DSLabel.Typography.Heading(DSLabel.Typography.Heading.Size.Heading3)
                )
            )
            Spacer(modifier = Modifier.height(spacing.y.medium))
            Label(
                DSLabel.Properties(
                    stringData(stringResource(R.string.pay_day_experience_total_pay, data.totalAmount).bold(data.totalAmount)),
                    DSLabel.Typography.Text(DSLabel.Typography.Text.Size.Medium)
                )
            )
            Spacer(modifier = Modifier.height(spacing.y.medium))
            Label(
                DSLabel.Properties(
                    stringData(stringResource(R.string.pay_day_experience_earnings_accessed, data.amountAccessed, data.payRange).bold(data.amountAccessed)),
                    DSLabel.Typography.Text(DSLabel.Typography.Text.Size.Medium)
                )
            )
            // Each branch that adds a label also adds its own spacer first. That way, the equal
            // case ends right after the earnings line with no trailing gap.
            when (data.paydayType) {
                PaydayExperienceTypeModel.GREATERTHANEARNINGS -> {
                    Spacer(modifier = Modifier.height(spacing.y.medium))
                    Label(
                        DSLabel.Properties(
                            stringData(stringResource(R.string.pay_day_experience_remaining_pay, data.amountRemaining).bold(data.amountRemaining)),
                            DSLabel.Typography.Text(DSLabel.Typography.Text.Size.Medium)
                        )
                    )
                }

                // When the pay is less than the earnings, amountRemaining fills the adjustment
                // message rather than the remaining-pay message, so the same field is worded
                // differently in each case.
                PaydayExperienceTypeModel.LESSTHANEARNINGS -> {
                    Spacer(modifier = Modifier.height(spacing.y.medium))
                    Label(
                        DSLabel.Properties(
                            stringData(stringResource(R.string.pay_day_experience_adjustment, data.amountRemaining).bold(data.amountRemaining)),
                            DSLabel.Typography.Text(DSLabel.Typography.Text.Size.Medium)
                        )
                    )
                }

                // When the pay equals the earnings, nothing remains and nothing needs adjusting,
                // so no extra line or spacer is drawn.
                PaydayExperienceTypeModel.EQUALTOEARNINGS -> Unit
            }
        }
    }
}
