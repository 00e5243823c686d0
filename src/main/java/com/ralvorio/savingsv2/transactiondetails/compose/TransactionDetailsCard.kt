/*
 * Renders one transaction as a card from a TransactionDetailsCardProperties value: a header row
 * with a colored circular icon and the title, the initiated-date line and an optional settled
 * line, then a divider and a footer row with the amount and a status tag. The icon and its
 * background color are picked from the transaction type, and the tag color from the status.
 * TransactionIcon draws the icon centered on a filled circle. The card holds no state of its own,
 * so it changes only when the caller passes new properties.
 */
package com.ralvorio.savingsv2.transactiondetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.utils.toDisplayString
import com.ralvorio.savingsv2.common.compose.CardContainer
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionDetailsCardProperties.Status
import com.ralvorio.savingsv2.transactiondetails.compose.TransactionDetailsCardProperties.Type

/**
 * The caller's modifier applies only to the outer CardContainer, with full width added, while the
 * inner column sets its own horizontal padding.
 */
@Composable
fun TransactionDetailsCard(
    properties: TransactionDetailsCardProperties,
    modifier: Modifier = Modifier
) {
    // String resource formatted with the initiated date
    val label = rawData(stringResource(2131956735, properties.initiatedDateTime))
    CardContainer(modifier.fillMaxWidth()) {
        Column(
            Modifier.fillMaxWidth().padding(DS.spacing.horizontal.xLarge)
        ) {
            Row(
                Modifier.fillMaxWidth().padding(top = DS.spacing.vertical.small),
                Arrangement.spacedBy(DS.spacing.horizontal.medium),
                Alignment.CenterVertically
            ) {
                // This when has no else branch, so adding a Type constant stops compilation here
                // until it gets an icon.
                val data = when (properties.type) {
                    Type.WITHDRAW -> DSIcons.Finance.transferOut
                    Type.LIGHTNING_SPEED -> DSIcons.Finance.transferOutLightningSpeed
                    Type.DEPOSIT -> DSIcons.Navigation.savings
                    Type.OFFER -> DSIcons.Finance.shoppingBagUp
                    Type.REFERRAL -> DSIcons.Navigation.referral
                }
                // Like the icon choice, this when must cover every Type. Withdrawals,
                // lightning-speed transfers and deposits all share the positive status color.
                val color = when (properties.type) {
                    Type.WITHDRAW, Type.LIGHTNING_SPEED, Type.DEPOSIT -> DS.colors.semantic.status.positive.base
                    Type.OFFER -> DS.colors.semantic.status.warning.base
                    Type.REFERRAL -> DS.colors.semantic.status.negative.base
                }
                // The icon and color are computed inside the Row scope because TransactionIcon is
                // the first child, placed before the title.
                TransactionIcon(data, color)
                // weight(1f) gives the title whatever width is left after the icon and the medium
                // spacing, so a long title stays in the row beside the icon.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(properties.title),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                        color = DS.colors.content.primary
                    ),
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(Modifier.height(DS.spacing.vertical.large))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = label,
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    color = DS.colors.content.secondary
                )
            )
            // The settled line appears only when a settled time is given. When it is null, nothing
            // is drawn and the xxLarge spacer follows the initiated line directly.
            properties.settledDateTime?.let { str ->
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(str),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                        color = DS.colors.content.secondary
                    )
                )
            }
            Spacer(Modifier.height(DS.spacing.vertical.xxLarge))
            DS.divider(Modifier.padding(top = DS.spacing.vertical.small, bottom = DS.spacing.vertical.small))
            // SpaceBetween pushes the amount to the start edge and the status tag to the end edge
            // of the footer.
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.SpaceBetween
            ) {
                // The amount is shown as the string from Money.Cents.toDisplayString, so its
                // formatting is decided there and not in this card.
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = rawData(properties.amount.toDisplayString()),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                        color = DS.colors.content.primary
                    )
                )
                // The tag text comes from the Status constant itself, while its color is mapped
                // here. A new Status needs both a stringData and a branch below.
                DS.TagInformative(
                    properties = DSTagInformative.Properties(
                        type = DSTagInformative.Type.Label(properties.status.stringData),
                        color = when (properties.status) {
                            Status.PENDING -> DSTagInformative.Color.Yellow()
                            Status.DECLINED -> DSTagInformative.Color.Coral
                            Status.COMPLETE -> DSTagInformative.Color.Green
                        },
                        size = DSTagInformative.Size.Default
                    )
                )
            }
        }
    }
}

@Composable
internal fun TransactionIcon(data: ImageData, color: ColorData, modifier: Modifier = Modifier) {
    // The Box is sized to the large icon size and filled with the resolved color in a circle. The
    // medium icon centered inside leaves a band of that color around it.
    Box(
        modifier
            .size(DS.sizing.icon.large)
            .background(color.resolve(), CircleShape),
        Alignment.Center,
    ) {
        DS.Icon(DSIcon.Properties(size = DSIcon.Size.Medium, icon = data, context = Context.Standalone))
    }
}
