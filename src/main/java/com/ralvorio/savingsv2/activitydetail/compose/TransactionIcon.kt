/*
 * Renders a small circular badge holding an icon chosen by transaction type. A when expression
 * first maps the type to a TransactionIconConfig that pairs an icon with a background colour. A
 * circle-clipped Box of the theme's small icon size then paints that colour and centres the icon.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionType
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionIconConfig

@Composable
fun transactionIcon(transactionType: TransactionType, isTransaction: Boolean) {
    with(DS) {

        // The when has no else branch, so it must name every TransactionType value, and a new type
        // needs a branch here before this compiles.
        val transactionIconConfig: TransactionIconConfig =
            when (transactionType) {
                // Only this branch reads isTransaction: true gives transferOut and false gives
                // transferOutYellow.
                TransactionType.WITHDRAWAL -> TransactionIconConfig(
                    icon = if (isTransaction) DSIcons.Finance.transferOut else DSIcons.Finance.transferOutYellow,
                    backgroundColor = Global.Color.Yellow.shade50.resolve()
                )
                // WITHDRAWAL, DEPOSIT and AUTOSAVE share the Yellow shade50 background, while
                // OFFER uses Purple shade100 and REFERRAL uses Green shade200.
                TransactionType.DEPOSIT -> TransactionIconConfig(
                    icon = DSIcons.Finance.transferIn,
                    backgroundColor = Global.Color.Yellow.shade50.resolve()
                )
                TransactionType.OFFER -> TransactionIconConfig(
                    icon = DSIcons.Finance.salePercent,
                    backgroundColor = Global.Color.Purple.shade100.resolve()
                )
                TransactionType.REFERRAL -> TransactionIconConfig(
                    icon = DSIcons.Navigation.referral,
                    backgroundColor = Global.Color.Green.shade200.resolve()
                )
                TransactionType.AUTOSAVE -> TransactionIconConfig(
                    icon = DSIcons.Finance.piggyBank,
                    backgroundColor = Global.Color.Yellow.shade50.resolve()
                )
            }

        // Clipping to CircleShape before the background is applied makes the fill a circle rather
        // than a square of the icon size.
        Box(
            modifier =
            Modifier.size(size = sizing.icon.small)
                .clip(CircleShape)
                .background(color = transactionIconConfig.backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                properties =
                DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    icon = transactionIconConfig.icon
                )
            )
        }
    }
}
