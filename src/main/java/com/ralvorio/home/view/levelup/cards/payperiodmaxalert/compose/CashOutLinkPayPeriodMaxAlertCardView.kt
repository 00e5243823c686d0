/*
 * Draws the pay-period maximum alert card variant whose action is an external cash-out link. A
 * white rounded surface holds a top row with a title and subtitle on the left and the total limit
 * on the right, with a base-plus-extra breakdown under the total when an extra amount exists.
 * Below a divider, a full-width row with the call-to-action text and an external-link icon is the
 * only clickable area, and it forwards taps to the caller's callback. All amounts arrive as
 * preformatted strings from the model's content, so nothing here does arithmetic.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.cardCornerRadius
import com.ralvorio.core.design.compose.ui.theme.cardPadding
import com.ralvorio.core.utils.TestUtil
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel

/**
 * Public top-level green used only for the "Extra Max" part of the breakdown, so that it stands
 * apart from the base amount drawn in the theme's blue.
 */
val extraMaxColor = Color(0xFF2C8435)

/**
 * Reads everything from model.content and holds no state of its own besides the interaction
 * source; onPayPeriodMaxClick fires only from the link row, not from taps elsewhere on the card.
 */
@Composable
fun CashOutLinkCard(
    model: PayPeriodMaxAlertCardModel.ContentCashOutLink,
    onPayPeriodMaxClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; a new one on each pass would drop the
    // link row's pressed state mid-gesture.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding comes before background, so the white rounded fill is inset by cardPadding on three
    // sides and has no bottom inset; IntrinsicSize.Min makes the box as tall as its content's
    // minimum intrinsic height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = cardPadding, top = cardPadding, end = cardPadding)
            .background(Color.White, RoundedCornerShape(cardCornerRadius))
            .height(IntrinsicSize.Min)
            .testTag("HeroAlertSurface")
    ) {
        // Clipping comes before the inner background, so the white fill and any ripple inside are
        // cut to 4.dp corners, independent of cardCornerRadius on the outer box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
        ) {
            // Read once and shared by the amount column and the breakdown row.
            val content = model.content
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // weight(1f) lets the amount column be measured at its natural width first, and
                // the title and subtitle then get whatever width remains, so long text wraps
                // instead of pushing the amounts off the card.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    RalvorioText(
                        text = stringResource(2131955564),
                        style = RalvorioTypography.H3Accent,
                        color = RalvorioTheme.colors.black
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    RalvorioText(
                        text = stringResource(2131955563),
                        style = RalvorioTypography.BodyS,
                        color = RalvorioTheme.colors.textSecondary
                    )
                }
                // End alignment right-aligns the total and the breakdown row under it, whatever
                // their widths.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    Row {
                        RalvorioText(
                            text = content.totalMaxLimit,
                            style = RalvorioTypography.H1,
                            fontWeight = FontWeight.Bold,
                            color = RalvorioTheme.colors.black
                        )
                    }
                    // The breakdown is keyed only on extraMax: with baseMax "$250", extraMax "$50"
                    // and total "$300" it reads "$250 + $50 Extra Max" under "$300"; with extraMax
                    // "" only "$250" shows.
                    if (content.extraMax.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .padding(top = 2.dp)
                        ) {
                            // The trailing " + " joins this text to the green text next to it in
                            // the same row.
                            RalvorioText(
                                text = "${content.baseMax} + ",
                                style = RalvorioTypography.BodyXs,
                                color = RalvorioTheme.colors.baseBlue
                            )
                            RalvorioText(
                                text = "${content.extraMax} Extra Max",
                                style = RalvorioTypography.BodyXs,
                                color = extraMaxColor
                            )
                        }
                    }
                }
            }
            // spacedBy puts 8.dp between the divider and the link row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = RalvorioTheme.colors.divider,
                    thickness = 1.dp
                )
                // The minimum height of 56.dp keeps the tap target tall even for short text, and
                // the ripple choice is re-evaluated on each composition from class availability.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 56.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            // No ripple while running under instrumentation tests
                            indication = if (!TestUtil.isClassAvailable("androidx.test.espresso.Espresso") &&
                                !TestUtil.isClassAvailable("com.landemex.utils.RalvorioAndroidJUnitRunner")
                            ) ripple() else null,
                            onClick = onPayPeriodMaxClick
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // maxLines = 1 keeps the call-to-action on one line so that the row height
                        // does not grow.
                        RalvorioText(
                            text = stringResource(R.string.pay_period_max_alert_external_link_cta),
                            style = RalvorioTypography.Cta1,
                            color = RalvorioTheme.colors.contentPrimaryOnColor,
                            maxLines = 1
                        )
                        // The weighted spacer takes all the free width, pushing the icon to the
                        // right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // The icon has no content description; the call-to-action text beside it
                        // is what describes the action.
                        Image(
                            painter = painterResource(id = R.drawable.ic_external_link),
                            contentDescription = null,
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp)
                        )
                    }
                }
            }
        }
    }
}
