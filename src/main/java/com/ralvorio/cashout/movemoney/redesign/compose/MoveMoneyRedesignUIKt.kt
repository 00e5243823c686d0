/*
 * Renders the move-money screen from a MoveMoneyRedesignUIState: a fixed header, then a scrolling
 * column with an optional yellow alert banner and one list item per option. MoveMoneyRedesignUI is
 * the public entry point. It builds the header through the private PageHeader overload and the
 * banner through AlertRow, and passes each option tap to onOptionPress with that option. The back
 * button appears only when onBack is non-null. createSampleState supplies a fixed three-option
 * state with an alert, and the preview and sample screens adjust it with copy.
 */
package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.ui.graphics.Color
import com.ralvorio.cashout.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyOption
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyRedesignUIState
import com.ralvorio.cashout.movemoney.redesign.data.MoveMoneyType
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import androidx.compose.ui.res.stringResource

/**
 * Shows a full-width warning banner: an alert icon followed by the given text in extra-small,
 * primary-colored type.
 */
@Composable
private fun AlertRow(text: String) {
    val labelProps = DSLabel.Properties(
        stringData = rawData(text),
        typography = DSLabel.Typography.Base.Text(
            DSLabel.Typography.Base.Text.Size.XS
        ),
        color = DS.colors.text.primary
    )
    // Background and border share the same 8.dp rounded shape, so the light yellow fill and the
    // medium yellow outline meet at the corners. Padding comes after both in the chain, so it
    // insets the content without shrinking the drawn fill.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = DS.colors.surface.accent.yellow.light.resolve(),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = DS.colors.surface.accent.yellow.medium.resolve(),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(
                horizontal = DS.spacing.gap.small,
                vertical = DS.spacing.gap.medium
            )
    ) {
        // Centers the icon vertically against the label, which matters when long alert text wraps
        // onto several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            DS.Icon(properties = DSIcon.Properties(
                    size = DSIcon.Size.Small,
                    icon = DSIcons.AlertsFeedback.alert
                )
            )
            Spacer(modifier = Modifier.width(DS.spacing.gap.medium))
            // The weight gives the label all the width left after the icon and spacer, so long
            // text wraps inside the banner instead of running past its edge.
            DS.Label(properties = labelProps,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The public screen composable. A null onBack hides the back arrow. onOptionPress receives the
 * tapped option object itself, so callers can branch on its fields, such as its type.
 */
@Composable
fun MoveMoneyRedesignUI(
    state: MoveMoneyRedesignUIState,
    onBack: (() -> Unit)?,
    onOptionPress: (MoveMoneyOption) -> Unit
) {
    themedSurface {
        StatusBar(
            color = Color.White
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header sits outside the scrolling column below, so it stays in place while the
            // options scroll.
            PageHeader(
                title = state.headerText,
                onBack = onBack
            )
            // Padding is applied before verticalScroll, so the xl inset lies outside the scroll
            // container and the scrolling viewport itself is inset. spacedBy puts an xl gap
            // between the alert and each option, with none before the first child.
            Column(
                modifier = Modifier
                    .padding(DS.spacing.gap.xl)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.xl),
                horizontalAlignment = Alignment.Start
            ) {
                // A null alertText emits no banner, so no gap is added for it and the first option
                // moves to the top.
                state.alertText?.let { text ->
                    AlertRow(text = text)
                }
                // Items appear in list order, and an empty list leaves only the optional alert.
                // Every item uses the bank icon with bankName as its text, which may be null, as
                // in the direct-deposit sample. The subscription badge string is looked up only
                // when showSubscriptionTag is true; otherwise null is passed.
                state.options.forEach { option ->
                    RichListItem(
                        label = option.title,
                        description = option.description,
                        imageRes = option.illustration,
                        enabled = option.isEnabled,
                        onClick = { onOptionPress(option) },
                        iconText = option.bankName,
                        icon = DSIcons.Finance.bank,
                        badgeText = if (option.showSubscriptionTag)
                            stringResource(R.string.subscription_tag)
                        else null
                    )
                }
            }
        }
    }
}

/**
 * Builds a design-system header with the title centered in the middle slot. When onBack is given,
 * a tertiary chevron-left icon button in the start slot calls it. properties defaults to a new
 * DSPageHeader.Properties.
 */
@Composable
private fun PageHeader(
    title: String,
    onBack: (() -> Unit)?,
    properties: DSPageHeader.Properties = DSPageHeader.Properties()
) {
    // The startContent and middleContent arguments select the design-system PageHeader, not this
    // private overload, so this call does not recurse.
    DS.PageHeader(properties = properties,
        startContent = {
            if (onBack != null) {
                // A default DSIconButton.State is passed on every composition, so the caller does
                // not control the button's state here.
                DS.IconButton(properties = DSIconButton.Properties(
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Standalone,
                            icon = DSIcons.Arrows.chevronLeft
                        )
                    ),
                    state = DSIconButton.State(),
                    onClick = onBack
                )
            }
        },
        middleContent = {
            DS.Label(properties = DSLabel.Properties(
                    stringData = rawData(title),
                    alignment = DSLabel.Alignment.Center
                )
            )
        }
    )
}

/**
 * Fixed demo state with an alert and three enabled options. The transfer and the monthly transfer
 * show the same masked bank name, and the direct-deposit option has none. Only the monthly option
 * shows the subscription tag.
 */
fun createSampleState() = MoveMoneyRedesignUIState(
    headerText = "Move Money",
    alertText = "You need at least $10 available to transfer out. Once your earnings balance meets this requirement, you'll be able to complete your transfer.",
    options = listOf(
        MoveMoneyOption(
            title = "Transfer Out",
            description = "Transfer money to your bank account",
            illustration = R.drawable.illustration_ach_transfer_background,
            showSubscriptionTag = false,
            bankName = "Chase *1234",
            isEnabled = true,
            type = MoveMoneyType.TRANSFER_OUT
        ),
        MoveMoneyOption(
            title = "Direct Deposit",
            description = "Set up and unlock a higher max",
            illustration = R.drawable.illustration_set_up_direct_deposit_background,
            showSubscriptionTag = false,
            bankName = null,
            isEnabled = true,
            type = MoveMoneyType.DIRECT_DEPOSIT
        ),
        MoveMoneyOption(
            title = "Monthly transfer out",
            description = "Create or edit monthly transfer.\nLimit of once per month.",
            illustration = R.drawable.illustration_monthly_ach_transfer_background,
            showSubscriptionTag = true,
            bankName = "Chase *1234",
            isEnabled = true,
            type = MoveMoneyType.MONTHLY_TRANSFER_OUT
        )
    )
)
