/*
 * Draws a white, rounded card showing the most a user can borrow in a pay period, built from a
 * PayPeriodMaxAlertCardContentModel. The total limit always appears large on the right. A
 * base-plus-extra breakdown appears below it only when extraMax is non-empty. The same check picks
 * the text of the link row at the bottom, and tapping that row calls the caller's
 * onPayPeriodMaxClick. Apart from the remembered interaction source, the card keeps no state of
 * its own, so it redraws only from its parameters.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.ActionVerticalPadding
import com.ralvorio.core.design.compose.ui.theme.CardCornerRadius
import com.ralvorio.core.design.compose.ui.theme.CardSpacing
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel

/**
 * Colour used only for the extra-max part of the breakdown line, so the extra amount stands out
 * from the grey base amount.
 */
val payPeriodMaxAccentColor = Color(0xFF2C8435)

/**
 * Stateless card. The caller supplies already formatted amount strings and handles the click, for
 * example navigating elsewhere.
 */
@Composable
fun PayPeriodMaxAlertCard(
    content: PayPeriodMaxAlertCardContentModel,
    onPayPeriodMaxClick: () -> Unit,
) {
    // Remembered so the same source survives recompositions. A new one on each pass would lose the
    // pressed state that the ripple needs.
    val interactionSource = remember { MutableInteractionSource() }
    // One flag drives two things: whether the breakdown row is shown and which link text is used.
    // An empty extraMax hides the breakdown and selects the "why is my max so low" text.
    val hasExtra = content.extraMax.isNotEmpty()

    // Padding comes before background, so the white rounded shape sits inside the side and top
    // spacing. There is no bottom padding, so cards stacked in a column get their gap from the top
    // padding of the next card. IntrinsicSize.Min makes the box as tall as its content's minimum
    // intrinsic height.
    Box(
        contentAlignment =  Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = CardSpacing,
                top = CardSpacing,
                end = CardSpacing,
            )
            .background(
                shape = RoundedCornerShape(CardCornerRadius),
                color = Color.White,
            )
            .height(IntrinsicSize.Min)
            .testTag("HeroAlertSurface"),
    ){
        // Clipping before the background keeps the white fill inside the small rounded corners.
        // The inner padding has no bottom value, so the action row's own vertical padding ends the
        // card.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4))
                .background(Color.White)
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp,
                )
        ) {
            // Top amount section: label + value + sub value
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weights split the row width in the ratio 0.45 to 0.55, giving the amount column
                // slightly more room than the label column.
                Column(
                    modifier = Modifier.weight(0.45f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    RalvorioText(
                        text = stringResource(id = R.string.hf_pp_max),
                        typography = RalvorioTypography.H3Accent,
                        color = RalvorioTheme.colors.textPrimary,
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    RalvorioText(
                        text = stringResource(id = R.string.hf_total_that_can_be_borrowed),
                        typography = RalvorioTypography.BodyS,
                        color = RalvorioTheme.colors.textSecondary,
                        modifier = Modifier.padding(top = 0.dp),
                    )
                }
                // End alignment right-aligns both the total and the breakdown line within this
                // wider column.
                Column(
                    modifier = Modifier.weight(0.55f),
                    horizontalAlignment = Alignment.End,
                ) {
                    Row {
                        RalvorioText(
                            text = content.totalMaxLimit,
                            typography = RalvorioTypography.H1,
                            color = RalvorioTheme.colors.textPrimary,
                            fontWeight = FontWeight.Bold,
                        )
                    }

                    // For example, with baseMax "$100" and extraMax "$50", this row reads "$100 +
                    // " in tertiary grey followed by "$50 Extra Max" in the accent colour.
                    if (hasExtra) {
                        Row(
                            modifier = Modifier.padding(top = 2.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The trailing plus and space are part of this string, so the two
                            // texts join without a spacer.
                            RalvorioText(
                                text = "${content.baseMax} + ",
                                typography = RalvorioTypography.BodyXs,
                                color = RalvorioTheme.colors.textTertiary,
                            )
                            // Kept as a separate text so only the extra amount takes the accent
                            // colour.
                            RalvorioText(
                                text = "${content.extraMax}" + " Extra Max",
                                typography = RalvorioTypography.BodyXs,
                                color = payPeriodMaxAccentColor,
                            )
                        }
                    }
                }
            }
            // The 32 dp top padding separates the amount section from the action row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                color = RalvorioTheme.colors.divider,
                thickness = 1.dp
            )
            // Clickable action row with a trailing icon
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = true),
                        onClick = onPayPeriodMaxClick,
                    )
                    .padding(vertical = ActionVerticalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The breakdown link appears when there is an extra amount. Otherwise the text
                // asks why the max is low, and both choices lead to the same click handler.
                RalvorioText(
                    text = if (hasExtra) stringResource(id = R.string.hf_view_max_breakdown)
                    else stringResource(id = R.string.hf_why_is_my_max_so_low),
                    typography = RalvorioTypography.Cta1,
                    color = RalvorioTheme.colors.link,
                    textDecoration = TextDecoration.Underline,
                )
                // Takes all leftover width, pushing the icon to the trailing edge whatever the
                // text length.
                Spacer(modifier = Modifier.weight(1f))
                // A null content description marks the icon as decorative, so accessibility
                // services read only the link text. It is sized as a square with CardSpacing on
                // each side.
                Image(
                    painter = painterResource(id = 2131232737),
                    contentDescription = null,
                    modifier = Modifier
                        .width(CardSpacing)
                        .height(CardSpacing),
                )
            }
        }
    }
}
