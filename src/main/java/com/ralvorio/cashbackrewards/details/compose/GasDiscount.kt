/*
 * Draws a rounded card for a reduced fuel price, laid out with ConstraintLayout. The fuel grade
 * sits at the top left. Beside it goes either a "SAVE" heading with the per-gallon offer, when
 * there is no pump price, or the price left after the offer with the regular price struck through
 * below it. A pump icon sits centered under whichever row is shown, with the offer and "/gal"
 * stacked in white over it. The null check on fuelPrice happens twice, once to choose the labels
 * and once to anchor the icon's top, so the two checks must stay in step.
 */
package com.ralvorio.cashbackrewards.details.compose

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.core.design.util.extensions.capitalizeFirst
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.toAnnotatedStringData
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

@Composable
fun GasDiscount(
    price: DiscountedInfo.ReducedFuelPrice,
    modifier: Modifier = Modifier
) {
    // Formatted once per offerPerGallon and shared by the SAVE heading and the badge drawn over the pump icon.
    val offerText = remember(price.offerPerGallon) { price.offerPerGallon.formatCents(true, false) }

    ConstraintLayout(
        modifier = modifier
            .background(color = positive, shape = RoundedCornerShape(12.dp))
            .padding(DS.dimensions.spacing.medium)
    ) {
        // All seven refs are created on every composition, but each branch attaches only some of
        // them; refs tied to no composable go unused.
        val (grade, saveLabel, discountedPrice, originalPrice, fuelIcon, offer, perGal) = createRefs()
        DS.ContentV2(
            properties = DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                label = price.fuelGrade.capitalizeFirst().asStringData
            ), modifier = Modifier.constrainAs(grade) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            })
        // With no pump price only the offer can be shown; in the else branch the compiler treats
        // fuelPrice as non-null, so the extension calls need no null handling.
        if (price.fuelPrice == null) {
            DS.Label(properties = DSLabel.Properties(
                stringData = "SAVE $offerText".asStringData,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading3)
            ), modifier = Modifier.constrainAs(saveLabel) {
                start.linkTo(grade.end)
                top.linkTo(grade.top)
                // Linking both start and end centers the heading in the space between the grade
                // and the card's right edge.
                end.linkTo(parent.end)
            })
        } else {
            // Shows fuelPrice minus offerPerGallon, so a pump price of 359 with an offer of 20
            // gives 339 cents, formatted with its cents kept.
            DS.Label(properties = DSLabel.Properties(
                stringData = price.fuelPrice.getSavings(price.offerPerGallon).formatPrice().asStringData,
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading3)
            ), modifier = Modifier.constrainAs(discountedPrice) {
                start.linkTo(grade.end)
                // Only start and top are linked, so the discounted price sits right after the
                // grade rather than centered like the SAVE heading.
                top.linkTo(grade.top)
            })
            // Regular price, shown struck through under the discounted one
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    overrideContentColor = originalPriceColor.toColorData(1.0f),
                    label = buildAnnotatedString {
                        // The whole formatted price lies inside the span, so every character,
                        // currency sign included, gets the line through it.
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(price.fuelPrice.formatPrice())
                        }
                    }.toAnnotatedStringData()
                ), modifier = Modifier.constrainAs(originalPrice) {
                    // Sharing the discounted price's start keeps both prices in one left-aligned
                    // column.
                    start.linkTo(discountedPrice.start)
                    top.linkTo(discountedPrice.bottom)
                })
        }

        Image(
            painter = painterResource(R.drawable.gas_pump_icon),
            modifier = Modifier
                .size(56.dp)
                .constrainAs(fuelIcon) {
                    // Linking to both the parent's start and end centers the icon horizontally,
                    // and linking its bottom to the parent pins it to the card's foot.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    // Placed below whichever price row is shown
                    if (price.fuelPrice == null) {
                        top.linkTo(saveLabel.bottom, margin = 24.dp)
                    } else {
                        top.linkTo(originalPrice.bottom, margin = 24.dp)
                    }
                }, contentDescription = null
        )
        // The same offerText as the heading, drawn small and white so it reads on top of the pump
        // icon.
        DS.Label(properties = DSLabel.Properties(
            stringData = offerText.asStringData,
            typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            color = Color.White.toColorData(1.0f),
        ), modifier = Modifier.constrainAs(offer) {
            // Only the start edge is linked, so the offer hugs the icon's left side, while "/gal"
            // hugs its right.
            start.linkTo(fuelIcon.start)
            top.linkTo(fuelIcon.top)
            bottom.linkTo(fuelIcon.bottom)
        })
        DS.Label(properties = DSLabel.Properties(
            stringData = "/gal".asStringData,
            typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS),
            color = Color.White.toColorData(1.0f),
        ), modifier = Modifier.constrainAs(perGal) {
            top.linkTo(fuelIcon.top)
            bottom.linkTo(fuelIcon.bottom)
            end.linkTo(fuelIcon.end)
        })
        // The chain ties offer's bottom to perGal's top, so offer sits above "/gal", and Spread
        // shares the icon's height evenly around the two.
        createVerticalChain(
            offer, perGal, chainStyle = ChainStyle.Spread
        )
    }
}

/** The price left after the per-gallon saving. */
private fun Cents.getSavings(offerPerGallon: Cents): Cents = this - offerPerGallon

/** A pump price, always with its cents: 359 gives "$3.59". */
private fun Cents.formatPrice(): String = formatMoney(forceShowCents = true)
