/*
 * Draws one savings transaction as a full-width tappable row: an icon chosen from the transaction
 * type, the title above the subtitle beside it, and the amount at the far end. Each text label
 * switches to the tertiary content colour when the transaction is pending. Tapping anywhere in the
 * row, padding included, calls onTransactionClick; because that callback takes no arguments, the
 * caller must bind the transaction into it.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.savingsactivity.SavingsTransaction
import com.ralvorio.savingsv2.savingsactivity.SavingsTransactionType

/**
 * Individual transaction item composable
 */
@Composable
fun SavingsTransactionItem(
    transaction: SavingsTransaction,
    onTransactionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding in the chain, so the touch area also covers the padded space;
    // SpaceBetween pushes the amount label to the trailing edge and keeps the icon-and-text group
    // at the start.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RectangleShape
            )
            .clickable(
                onClick = { onTransactionClick() }
            )
            .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.scale.large),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)
        ) {
            // A fixed-size box centres icons of different shapes in the same slot, so the text
            // starts at the same place in every row.
            Box(
                modifier = Modifier.size(DS.sizing.icons.standalone.medium),
                contentAlignment = Alignment.Center
            ) {
                // The icon is chosen by a when expression with no else branch, so it must cover
                // every SavingsTransactionType value; a new type added there fails to compile here
                // until it gets its own icon branch.
                DS.Icon(
                    properties = DSIcon.Properties(
                        icon = when (transaction.type) {
                            SavingsTransactionType.DEPOSIT -> DSIcons.Navigation.savings
                            SavingsTransactionType.WITHDRAW -> DSIcons.Finance.transferOut
                            SavingsTransactionType.OFFERS -> DSIcons.Finance.shoppingBagUp
                            SavingsTransactionType.REFERRALS -> DSIcons.Navigation.referral
                            SavingsTransactionType.UNKNOWN -> DSIcons.Navigation.moveMoney
                        },
                        size = DSIcon.Size.Medium,
                        context = Context.Standalone
                    )
                )
            }
            Column(
                verticalArrangement = Arrangement.spacedBy(DS.spacing.scale.xs)
            ) {
                // takeIf gives the tertiary colour only when isPending is true and null otherwise,
                // so settled transactions pass no colour; the subtitle and amount labels follow
                // the same rule.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringDataOf(transaction.title),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                        DS.colors.content.tertiary.takeIf { transaction.isPending }
                    )
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringDataOf(transaction.subtitle),
                        DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                        DS.colors.content.tertiary.takeIf { transaction.isPending }
                    )
                )
            }
        }
        // The amount is shown as the string in the transaction, with the same medium label
        // typography as the title.
        DS.Label(
            properties = DSLabel.Properties(
                stringDataOf(transaction.amount),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
                DS.colors.content.tertiary.takeIf { transaction.isPending }
            )
        )
    }
}
