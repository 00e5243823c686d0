/*
 * Draws a vertical list of payment option cards that work as radio buttons. PaymentOptionCardList
 * makes one PaymentOptionCard per option and marks a card selected when it equals the selected
 * option. Each card picks its colors, strings and test tag from its option. It then composes
 * RadioButtonIndicator, an optional OptionWarningLabel and two PaymentOptionLabels rows. The
 * caller holds the selection: cards only report clicks, and the list passes a click on only when
 * it names a different option.
 */
@file:JvmName("RedesignPaymentOptionCardKt")

package com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.termsandconditions.state.CardPaymentOption
import com.ralvorio.design.system.v2.DSV2
import com.ralvorio.design_system.theme.DS

/**
 * A circle filled with the inverse content color and a check image when selected; otherwise an
 * empty circle with a thin border. The caller's modifier comes before the size.
 */
@Composable
fun RadioButtonIndicator(selected: Boolean, modifier: Modifier = Modifier) {
    // Both branches share this size, so the indicator takes the same space whether or not it is
    // selected.
    val baseContentModifier = modifier.size(DS.global.spacing.space24)

    if (selected) {
        Box(
            modifier = baseContentModifier.background(DS.colors.content.inverse.primary.toColor(), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription means the check image is not described to accessibility
            // services. The padding insets the icon inside the filled circle.
            Image(
                painter = painterResource(id = R.drawable.icon_selected_black),
                contentDescription = null,
                modifier = Modifier.padding(DS.global.spacing.space4)
            )
        }
    } else {
        Box(
            modifier = baseContentModifier.border(
                DS.global.borderWidth.thin,
                DS.colors.border.bounds.toColor(),
                CircleShape
            )
        )
    }
}

@Composable
fun PaymentOptionLabels(title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The title is weighted, so the subtitle is measured first at its own width and the title
        // gets the width that is left. This keeps the subtitle at the right edge of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = DSV2.typography.body.small.regular.toTextStyle()
        )

        Text(
            text = subtitle,
            style = DSV2.typography.body.small.regular.toTextStyle()
        )
    }
}

@Composable
fun OptionWarningLabel() {
    // Border and background both use CircleShape, so the badge is a pill. The padding comes last,
    // so it insets only the text inside the filled shape.
    Box(
        modifier = Modifier
            .border(DS.global.borderWidth.thin, DS.colors.border.primary.toColor(), CircleShape)
            .background(DS.colors.background.accent.yellow.light.toColor(), CircleShape)
            .padding(horizontal = DS.global.spacing.space12, vertical = DS.global.spacing.space4)
    ) {
        Text(
            text = stringResource(id = R.string.commencing_payment_option),
            style = DSV2.typography.supporting.xs.toTextStyle()
        )
    }
}

@Composable
fun PaymentOptionCard(
    option: CardPaymentOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    // First is the card's border color, second its background color.
    val (borderColor, backgroundColor) = if (selected) {
        DS.colors.border.inputControls.selected.enabled.toColor() to
            DS.colors.background.inputControls.selected.primary.selected.toColor()
    } else {
        DS.colors.border.inputControls.enabled.toColor() to
            DS.colors.background.inputControls.enable.toColor()
    }

    // Any option other than Autopay, ManualPay included, gets the manual pay title.
    val title = stringResource(
        id = when (option) {
            CardPaymentOption.Autopay -> {
                R.string.option_autopay_title
            }

            else -> {
                R.string.option_manual_pay_title
            }
        }
    )

    // Unlike the title, an option that is neither Autopay nor ManualPay falls back to the Autopay
    // label and info text.
    val (label, subtitle) = when (option) {
        CardPaymentOption.Autopay -> {
            stringResource(R.string.card_payment_autopay_label) to
                stringResource(R.string.card_payment_autopay_info)
        }

        CardPaymentOption.ManualPay -> {
            stringResource(R.string.card_payment_manual_pay_label) to
                stringResource(R.string.card_payment_manual_pay_info)
        }

        else -> {
            stringResource(R.string.card_payment_autopay_label) to
                stringResource(R.string.card_payment_autopay_info)
        }
    }

    // Other options get an empty test tag, so tests can find a card by tag only for Autopay and
    // ManualPay.
    val testTag = when (option) {
        CardPaymentOption.Autopay -> {
            "CARD_TERMS_AND_CONDITIONS_AUTOPAY_RADIO_BUTTON"
        }

        CardPaymentOption.ManualPay -> {
            "CARD_TERMS_AND_CONDITIONS_MANUAL_PAY_RADIO_BUTTON"
        }

        else -> ""
    }

    // Modifier order matters here. Background and border cover the full rounded card. The
    // clickable area includes the padding, and the padding insets only the content.
    Box(
        modifier = Modifier
            .background(backgroundColor, RoundedCornerShape(DS.global.spacing.space8))
            .border(DS.global.borderWidth.thin, borderColor, RoundedCornerShape(DS.global.spacing.space8))
            .clickable { onClick() }
            .padding(DS.global.spacing.space8)
            .testTag(testTag)
    ) {
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButtonIndicator(
                    selected = selected
                )

                Spacer(modifier = Modifier.width(DS.global.spacing.space8))

                Text(
                    text = title,
                    style = DSV2.typography.body.large.emphasized.toTextStyle()
                )

                // Only Autopay shows the warning badge. The weighted spacer pushes the badge to
                // the end of the row.
                if (option == CardPaymentOption.Autopay) {
                    Spacer(modifier = Modifier.weight(1f))
                    OptionWarningLabel()
                }
            }

            Spacer(modifier = Modifier.height(DS.global.spacing.space8))

            // Each row puts a fixed caption on the left and option text on the right: the label in
            // this row, the info text in the next.
            PaymentOptionLabels(
                title = stringResource(R.string.card_payment_option_first_row_label),
                subtitle = label
            )

            Spacer(modifier = Modifier.height(DS.global.spacing.space8))

            PaymentOptionLabels(
                title = stringResource(R.string.card_payment_option_second_row_label),
                subtitle = subtitle
            )
        }
    }
}

@Composable
fun PaymentOptionCardList(
    options: List<CardPaymentOption>,
    selectedOption: CardPaymentOption,
    onOptionSelect: (CardPaymentOption) -> Unit
) {
    // Adds a semantics node to the column without merging the cards' semantics into it.
    Column(
        modifier = Modifier.semantics(mergeDescendants = false) { },
        verticalArrangement = Arrangement.spacedBy(DS.global.spacing.space8)
    ) {
        // Selection is worked out by equality, so if options holds the same option twice, both
        // cards show as selected.
        options.forEach { option ->
            PaymentOptionCard(
                option = option,
                selected = option == selectedOption,
                onClick = {
                    if (option != selectedOption) {
                        // Clicking the card that is already selected does nothing. With ManualPay
                        // selected, tapping ManualPay skips the callback, while tapping Autopay
                        // calls onOptionSelect(Autopay).
                        onOptionSelect(option)
                    }
                })
        }
    }
}
