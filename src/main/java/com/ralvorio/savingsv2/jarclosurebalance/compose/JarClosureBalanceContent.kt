/*
 * Renders the body of the jar-closure balance page as a vertical stack: an intro text block, a
 * withdrawal-amount row, a divider, a total row, another divider and a disclaimer sentence.
 * BalanceRow is the shared row that places a text label at the start and a formatted cents amount
 * at the end. All values come from JarClosureBalanceModel, and nothing here holds state or emits
 * events.
 */
package com.ralvorio.savingsv2.jarclosurebalance.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.R
import androidx.compose.ui.res.stringResource

@Composable
fun JarClosureBalanceContent(
    model: JarClosureBalanceModel,
    modifier: Modifier = Modifier,
) {
    // The medium spacing is added between every pair of children, on top of the padding each child
    // sets on itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DS.dimensions.spacing.medium),
    ) {
        // The description is given as a numeric resource reference rather than through R.string,
        // and the top padding separates this block from whatever sits above the column.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    description = resourceData(2131954732),
                ),
            modifier = Modifier.padding(top = DS.dimensions.spacing.large),
        )

        // The withdrawal row keeps the default text typography, because useLabelStyle is left
        // false.
        BalanceRow(
            label = stringResource(R.string.money_savings_close_jar_withdrawal_balance_withdrawal_amount),
            amount = model.withdrawalAmount,
            modifier =
                Modifier.padding(
                    vertical = DS.dimensions.spacing.xxs,
                ),
        )

        DS.divider(
            modifier =
                Modifier.padding(
                    vertical = DS.dimensions.spacing.xSmall,
                ),
        )

        // Only this total row switches on label typography, which sets it apart from the
        // withdrawal row above it.
        BalanceRow(
            label = stringResource(R.string.money_savings_close_jar_withdrawal_balance_total_label),
            amount = model.totalAmount,
            useLabelStyle = true,
        )

        DS.divider(
            modifier =
                Modifier.padding(
                    vertical = DS.dimensions.spacing.xSmall,
                ),
        )

        // The disclaimer string takes three format arguments in this order: the formatted
        // withdrawal amount, the bank name and the account ending. If the string resource's
        // placeholders change, they must match this order. rawData wraps the string, which is
        // already resolved here.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    description =
                        rawData(
                            stringResource(R.string.money_savings_close_jar_withdrawal_balance_disclaimer, model.withdrawalAmount.toDisplayString(), model.bankName, model.bankAccountEnding),
                        ),
                ),
        )
    }
}

/**
 * fillMaxWidth is chained after the caller's modifier, and SpaceBetween pushes the label and the
 * amount to opposite edges. With useLabelStyle false the label uses Text Medium typography, and
 * with true it uses Label Medium.
 */
@Composable
private fun BalanceRow(
    label: String,
    amount: Money.Cents,
    modifier: Modifier = Modifier,
    useLabelStyle: Boolean = false,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = rawData(label),
                    typography =
                        if (useLabelStyle) {
                            DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                        } else {
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                        },
                ),
        )
        // The amount label passes no typography, so it uses the DSLabel default and only the left
        // label changes style.
        DS.Label(
            properties =
                DSLabel.Properties(
                    stringData = rawData(amount.toDisplayString()),
                ),
        )
    }
}
