/*
 * Draws a side-by-side choice between a Lightning and a Standard transfer option, each as a
 * bordered card, with a header above and a clickable footer below. TransferSpeedOptions turns each
 * nullable TransferSpeedOptionModel into a TransferOptionInput and passes it to
 * TransferOptionCard, which picks one state colour and renders the icon, title, subtitle and fee
 * line in it. Taps do not change local state: they go up through onOptionSelect, and the caller
 * shows the result by passing back isSelectedSpeedInstant. The Standard card's height follows the
 * measured Lightning card height through one shared state value. Two sample model builders sit at
 * the end.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.lsfee.data.DebitCardUiStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.TransferSpeedOptionModel
import com.ralvorio.cashout.lsfee.data.formatFeeText
import com.ralvorio.cashout.transferout.R
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.CardBackground
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest

@Composable
internal fun TransferOptionCard(
    input: TransferOptionInput,
    modifier: Modifier,
    tags: TestTags?,
) {
    // Being disabled wins over being selected. A selected Lightning option whose isOptionClickable
    // is false still gets the disabled colour, though its border stays 2.dp wide because the width
    // only checks isSelected.
    val borderColor =
        when {
            !input.isOptionClickable -> RalvorioTheme.colors.buttonDisabledColor
            input.isSelected -> RalvorioTheme.colors.baseBlue
            else -> RalvorioTheme.colors.contentTertiary
        }
    val backgroundColor = CardBackground
    val lightningSpeedFeeNativeText = stringResource(2131955014)
    // The result has a nullable strikethroughText and a currentFeeText. The Row below draws the
    // first only when it is non-null, so the card shows one or two fee strings.
    val lightningSpeedFeeText = formatFeeText(
        standardFee = input.standardCost,
        showFreeText = input.shouldShowDiscountedFeeText,
        freeText = lightningSpeedFeeNativeText,
        actualFee = input.actualCost,
    )

    // When tags is null the test tag falls back to an empty string, so the container still gets a
    // testTag modifier. Background and border come after the caller's modifier, so its padding and
    // size sit outside the border.
    val cardModifier = modifier
        .background(backgroundColor)
        .border(
            if (input.isSelected) 2.dp else 1.dp,
            borderColor,
            RoundedCornerShape(10.dp),
        )
        .padding(16.dp)
        .testTag(tags?.transferOptionContainerTag ?: "")

    Column(
        modifier = cardModifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so accessibility services skip it. It is tinted
        // with borderColor, so the icon, texts and border all change colour together.
        Image(
            painter = painterResource(input.iconResource),
            contentDescription = null,
            colorFilter = ColorFilter.tint(borderColor),
        )

        RalvorioText(
            text = input.transferSpeedTitle,
            typography = RalvorioTypography.H3Accent,
            modifier = Modifier.padding(top = 8.dp),
            color = borderColor,
            textAlign = TextAlign.Center,
        )
        RalvorioText(
            text = input.transferSpeedSubtitle,
            typography = RalvorioTypography.BodyS,
            color = borderColor,
            textAlign = TextAlign.Center,
        )

        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // The old fee is struck through and padded on its end, so it sits 8.dp to the left of
            // the current fee.
            lightningSpeedFeeText.strikethroughText?.let { strikethroughText ->
                RalvorioText(
                    text = strikethroughText,
                    typography = RalvorioTypography.BodyS,
                    modifier = Modifier.padding(end = 8.dp),
                    color = borderColor,
                    textDecoration = TextDecoration.LineThrough,
                )
            }

            RalvorioText(
                text = lightningSpeedFeeText.currentFeeText,
                typography = RalvorioTypography.BodyS,
                color = borderColor,
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TransferSpeedOptions(
    headerText: String,
    footerText: AnnotatedString,
    lightningSpeed: TransferSpeedOptionModel?,
    standardSpeed: TransferSpeedOptionModel?,
    isSelectedSpeedInstant: Boolean?,
    onOptionSelect: (option: TransferOptionSelect) -> Unit,
    onClickableTextSelect: (text: AnnotatedString, offset: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Measured height of the Lightning card, applied to the Standard card so both match
    val lightningCardHeight = remember { mutableStateOf(160.dp) }
    // Needed to convert the pixel height from onSizeChanged into dp. For example, 480 px at
    // density 3 gives 160.dp.
    val density = LocalDensity.current

    // With Arrangement.Bottom, any extra height given by the caller's modifier goes above the
    // header, so the content stays at the bottom.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RalvorioText(
            headerText,
            RalvorioTypography.H3Accent,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .align(Alignment.CenterHorizontally)
                .semantics { testTagsAsResourceId = true }
                .testTag("SelectAmountMessageTestTag"),
        )
        Row {
            // Both cards share weight 1f, so when both are shown each takes half the Row width. A
            // single card takes the whole Row.
            val weightModifier = Modifier.weight(1f)
            val paddingModifier = Modifier.padding(horizontal = 8.dp)

            // Because onSizeChanged comes after the horizontal padding, it measures the card
            // itself. The padding is only horizontal, so the height it writes matches what the
            // Standard card needs.
            var lightningModifier = weightModifier.then(paddingModifier).onSizeChanged { size ->
                lightningCardHeight.value = with(density) { size.height.toDp() }
            }
            // The click handler is added only when Lightning is enabled. A disabled Lightning card
            // stays silent and also gets the disabled colour from isOptionClickable.
            if (lightningSpeed?.isLightningSpeedEnabled == true) {
                lightningModifier = lightningModifier.then(
                    Modifier.clickable { onOptionSelect(TransferOptionSelectLightningSpeed) },
                )
            }
            if (lightningSpeed != null) {
                // isSelectedSpeedInstant has three states: true selects Lightning, false selects
                // Standard, and null leaves both unselected. A null feeCents makes both costs
                // Cents(0).
                TransferOptionCard(
                    TransferOptionInput(
                        iconResource = R.drawable.ic_lightning_speed,
                        transferSpeedTitle = lightningSpeed.title,
                        transferSpeedSubtitle = lightningSpeed.detail,
                        isSelected = isSelectedSpeedInstant == true,
                        isOptionClickable = lightningSpeed.isLightningSpeedEnabled,
                        actualCost = lightningSpeed.feeCents?.actualFee ?: Cents(0),
                        standardCost = lightningSpeed.feeCents?.standardFee ?: Cents(0),
                        shouldShowDiscountedFeeText = lightningSpeed.shouldShowDiscountedFeeText,
                    ),
                    lightningModifier,
                    TestTags(
                        transferOptionContainerTag = "LightningSpeedTransferOptionTestTag",
                    ),
                )
            }
            if (standardSpeed != null) {
                // This card is always clickable and always gets the normal colours. It does not
                // pass shouldShowDiscountedFeeText, so its fee text relies on the parameter's
                // default.
                TransferOptionCard(
                    TransferOptionInput(
                        iconResource = R.drawable.ic_standard_speed,
                        transferSpeedTitle = standardSpeed.title,
                        transferSpeedSubtitle = standardSpeed.detail,
                        isSelected = isSelectedSpeedInstant == false,
                        isOptionClickable = true,
                        actualCost = standardSpeed.feeCents?.actualFee ?: Cents(0),
                        standardCost = standardSpeed.feeCents?.standardFee ?: Cents(0),
                    ),
                    weightModifier.then(paddingModifier)
                        .height(lightningCardHeight.value)
                        .clickable { onOptionSelect(TransferOptionSelectStandardSpeed) },
                    TestTags(
                        transferOptionContainerTag = "StandardTransferOptionTestTag",
                    ),
                )
            }
        }
        // The footer passes the whole AnnotatedString along with the tapped character offset, so
        // the caller can find which annotated span the offset falls in.
        RalvorioClickableText(
            text = footerText,
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.paddingXSmall)
                .defaultMinSize(minHeight = RalvorioTheme.dimensions.minTextHeight)
                .semantics { testTagsAsResourceId = true }
                .testTag("RestrictionMessageTestTag"),
            onClick = { offset -> onClickableTextSelect(footerText, offset) },
            typography = RalvorioTypography.BodyS,
            color = RalvorioTheme.colors.contentTertiary,
        )
    }
}

/** Returns a sample [TransferSpeedOptionModel] for Standard speed. */
internal fun standardSpeedOption() = TransferSpeedOptionModel(
    "Standard speed",
    "Within 1-2 days",
    null,
    ActivationRequest.UserTransferSpeedPreference.Standard,
    false,
    true,
    FeeCents(Cents(0), Cents(0)),
    false,
    R.drawable.ic_standard_speed,
    false,
    null,
    false,
    true,
    DebitCardUiStatus(2131099894, "", false),
    false,
    true,
    true,
    2131099894,
    true,
)

/** Returns a sample [TransferSpeedOptionModel] for Lightning speed. */
internal fun lightningSpeedOption(
    isLightningSpeedEnabled: Boolean = true,
    isSelected: Boolean = false,
    isLightningSpeedAvailable: Boolean = false,
) = TransferSpeedOptionModel(
    "Lightning Speed",
    "Within minutes",
    null,
    ActivationRequest.UserTransferSpeedPreference.Instant,
    false,
    isLightningSpeedEnabled,
    FeeCents(Cents(299), Cents(299)),
    isSelected,
    R.drawable.ic_lightning_speed,
    false,
    null,
    true,
    isLightningSpeedAvailable,
    DebitCardUiStatus(2131099894, "", false),
    false,
    true,
    true,
    2131099894,
    true,
)
