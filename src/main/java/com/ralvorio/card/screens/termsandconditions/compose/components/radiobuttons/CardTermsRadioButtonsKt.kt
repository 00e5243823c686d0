/*
 * Draws a vertical list of selectable payment-option cards, one per option. Each card shows a
 * radio icon, a title and two label/description rows, and the Autopay card also shows a badge.
 * RadioButtonGroup holds no selection state of its own. It compares each option with the caller's
 * selectedOption and reports taps through onOptionSelect, so the highlight only moves when the
 * caller passes back a new selection. CardPaymentOptionCard turns the option and the selected flag
 * into colors, text resources and a test tag.
 */
@file:JvmName("CardTermsRadioButtonsKt")

package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun RadioButtonGroup(
    options: List<CardPaymentOption>,
    selectedOption: CardPaymentOption,
    onOptionSelect: (CardPaymentOption) -> Unit
) {
    // The selectableGroup semantics lets accessibility services treat the cards as one
    // single-choice group.
    Column(
        modifier = Modifier.semantics { selectableGroup() },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.large),
    ) {
        options.forEach { option ->
            val isOptionSelected = option == selectedOption

            // Remembered per option and rebuilt when the selection or callback changes. Tapping
            // the card that is already selected does nothing, so onOptionSelect fires only on a
            // real change: with Autopay selected, tapping ManualPay calls
            // onOptionSelect(ManualPay), while tapping Autopay again calls nothing.
            val onSelectClick = remember(option, selectedOption, onOptionSelect) {
                { if (option != selectedOption) onOptionSelect(option) }
            }

            CardPaymentOptionCard(
                option = option,
                isSelected = isOptionSelected,
                onClick = onSelectClick
            )
        }
    }
}

@Composable
fun AutopayBadge() {
    // A pill shape: the border and fill both use CircleShape, and the padding keeps the
    // extra-small label off the rounded edges.
    Box(
        modifier = Modifier
            .border(1.dp, DS.colors.border.primary.toColor(), CircleShape)
            .background(DS.colors.background.accent.yellow.light.toColor(), CircleShape)
            .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.xSmall)
    ) {
        DS.Label(
            DSLabel.Properties(
                resourceData(2131956627),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
            )
        )
    }
}

@Composable
fun CardPaymentOptionCard(
    option: CardPaymentOption,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // First is the border color, second the background color
    val (borderColor, backgroundColor) = if (isSelected) {
        // The selected pair uses the input-control selected colors; the other branch uses the
        // enabled colors.
        DS.colors.border.inputControls.selected.enabled.toColor() to
            DS.colors.background.inputControls.selected.primary.selected.toColor()
    } else {
        DS.colors.border.inputControls.enabled.toColor() to
            DS.colors.background.inputControls.enable.toColor()
    }

    // Only Autopay gets its own title; ManualPay and any other option share the second resource.
    val titleRes = if (option == CardPaymentOption.Autopay) 2131956613 else 2131956623

    // Options other than Autopay and ManualPay get raw text instead of resource labels.
    val (firstDetail, secondDetail) = when (option) {
        CardPaymentOption.Autopay -> resourceData(2131956614) to resourceData(2131956615)
        CardPaymentOption.ManualPay -> resourceData(2131956624) to resourceData(2131956625)
        else -> rawData("") to rawData("")
    }

    // This when has no else branch, so it must list every CardPaymentOption value; adding a value
    // to that type requires a new tag here.
    val testTag = when (option) {
        CardPaymentOption.Autopay -> "CARD_TERMS_AND_CONDITIONS_AUTOPAY_RADIO_BUTTON"
        CardPaymentOption.ManualPay -> "CARD_TERMS_AND_CONDITIONS_MANUAL_PAY_RADIO_BUTTON"
        CardPaymentOption.None -> ""
    }

    // The order matters: clickable sits before padding, so the whole card, padding included, takes
    // the tap, and background and border fill the full rounded outline.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(DS.spacing.gap.small))
            .border(2.dp, borderColor, RoundedCornerShape(DS.spacing.gap.small))
            .clickable { onClick() }
            .padding(DS.spacing.gap.large)
            .testTag(testTag)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SelectableRadioIcon(isSelected)
                Spacer(Modifier.width(DS.spacing.gap.small))
                DS.Label(
                    DSLabel.Properties(
                        resourceData(titleRes),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                    )
                )
                if (option == CardPaymentOption.Autopay) {
                    // A weight of 1f takes the remaining row width, which pushes the badge to the
                    // trailing edge.
                    Spacer(Modifier.weight(1f))
                    AutopayBadge()
                }
            }
            Spacer(Modifier.height(DS.spacing.gap.xLarge))
            // The description resources are the same for every option; only the labels change with
            // the option.
            DS.Content2Column(
                DSContent2Column.Properties(
                    label = firstDetail,
                    description = resourceData(2131956626)
                )
            )
            Spacer(Modifier.height(DS.spacing.gap.small))
            DS.Content2Column(
                DSContent2Column.Properties(
                    label = secondDetail,
                    description = resourceData(2131956628)
                )
            )
        }
    }
}
