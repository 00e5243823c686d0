/*
 * Renders a savings summary card from a list of jars. It sums every jar's balance into one cents
 * total, formats it, and splits it at the decimal point so the fractional digits can be drawn
 * smaller and raised beside the whole part. A header row pairs a title and a pluralized jar count
 * with that amount, followed by a faint divider. With exactly one jar the card shows two
 * equal-width chips built by the private ClickableIconLabel helper; otherwise, including an empty
 * list, it shows a tappable row. Every tap is reported only through the onEvent callback, and each
 * event carries the label text that was tapped.
 */
package com.ralvorio.home.view.levelup.cards.savingsv2.compose

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.design.compose.ui.component.RalvorioAnnotatedText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R
import com.ralvorio.home.view.levelup.cards.savingsv2.SavingsV2CardEvent
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.utils.toDisplayString

/**
 * Savings V2 overview card showing the total saved across all jars and the jar count.
 *
 * - Single jar: two action chips ("Add funds" / "Withdraw") with the label beside its icon
 * - Multiple jars: "See all" row
 */
@Composable
@Suppress("LongMethod")
fun SavingsV2Card(
    jars: List<Jar>,
    onEvent: (SavingsV2CardEvent) -> Unit,
    outerModifier: Modifier = Modifier,
) {
    // Hero amount — dollars in the base style, cents smaller and raised via SpanStyle
    val annotatedAmount = remember(jars) {
        // Summing raw cents keeps the total exact; an empty list gives zero, which still renders
        // as a full amount with cents.
        val totalCents = jars.sumOf { it.balance.value }
        val formattedTotal = Money.Cents(totalCents).toDisplayString()
        // Only the text before the first dot becomes the whole part and only the next segment is
        // read as cents, so a string such as "1234.5" yields "1234" and "50" after
        // take(2).padEnd(2, '0').
        val parts = formattedTotal.split(".")
        val dollarsPart = parts[0]
        // When the formatted string has no dot, the cents default to "00", so the raised cents
        // span is never empty.
        val centsPart = if (parts.size > 1) {
            parts[1].take(2).padEnd(2, '0')
        } else {
            "00"
        }
        buildAnnotatedString {
            append(dollarsPart)
            // BaselineShift(0.5f) is the same shift as BaselineShift.Superscript; the 10 sp size
            // applies only to the cents, while the dollars keep the H1 typography passed at render
            // time.
            withStyle(SpanStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, baselineShift = BaselineShift(0.5f))) {
                append(centsPart)
            }
        }
    }

    // Outer card
    Box(
        modifier = outerModifier
            .fillMaxWidth()
            .padding(RalvorioTheme.dimensions.paddingXxSmall)
            .wrapContentHeight()
            .clip(RectangleShape)
            .background(Color.White, RoundedCornerShape(RalvorioTheme.dimensions.space3)),
    ) {
        Column(
            modifier = Modifier.padding(RalvorioTheme.dimensions.paddingLarge),
            verticalArrangement = Arrangement.spacedBy(RalvorioTheme.dimensions.paddingXSmall),
        ) {
            // Row: labels (left) + total amount (right)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The title and count stack in a column so the amount on the right lines up with
                // the title's top edge through Alignment.Top.
                Column {
                    RalvorioText(
                        text = stringResource(R.string.savings_v2_title),
                        style = RalvorioTypography.H1,
                    )
                    Spacer(modifier = Modifier.height(RalvorioTheme.dimensions.space3))
                    // jars.size is passed twice: once to pick the plural quantity and once to fill
                    // the number into the text.
                    RalvorioText(
                        text = pluralStringResource(R.plurals.savings_v2_jar_count, jars.size, jars.size),
                        style = RalvorioTypography.BodyM,
                        color = RalvorioTheme.colors.textSecondary,
                    )
                }
                RalvorioAnnotatedText(
                    text = annotatedAmount,
                    typography = RalvorioTypography.H1,
                )
            }

            // The divider reuses the secondary text color at 20% alpha.
            Divider(
                color = RalvorioTheme.colors.textSecondary.copy(alpha = 0.2f),
                thickness = 1.dp,
            )

            // This branch requires exactly one jar because the deposit event reads jars.first();
            // an empty list falls to the else branch and never reaches that call.
            if (jars.size == 1) {
                // Two action chips side by side, split evenly
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Labels are resolved once here so the same strings are both shown and sent in
                    // the events.
                    val addFundsLabel = stringResource(R.string.savings_v2_add_funds)
                    val withdrawLabel = stringResource(R.string.savings_v2_withdraw)

                    // The deposit event identifies the single jar by its id and includes the
                    // visible label.
                    ClickableIconLabel(
                        label = addFundsLabel,
                        icon = DSIcons.Finance.currencyDollar,
                        onClick = { onEvent(SavingsV2CardEvent.DepositClicked(jars.first().id, addFundsLabel)) },
                        modifier = Modifier.weight(1f),
                    )
                    // Both chips take weight 1, so after this fixed 12 dp gap they split the
                    // remaining width evenly.
                    Spacer(modifier = Modifier.width(12.dp))
                    // This chip sends CreateJarClicked carrying only its label, with no jar id.
                    ClickableIconLabel(
                        label = withdrawLabel,
                        icon = DSIcons.Navigation.savings,
                        onClick = { onEvent(SavingsV2CardEvent.CreateJarClicked(withdrawLabel)) },
                        modifier = Modifier.weight(1f),
                    )
                }
            } else {
                // The clickable modifier sits on the whole row, so both the text and the arrow
                // respond to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(SavingsV2CardEvent.SeeAllClicked("See all")) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label here is a literal rather than a string resource, and the same
                    // literal is sent in SeeAllClicked.
                    RalvorioText(text = "See all", style = RalvorioTypography.H3)
                    DS.Icon(
                        properties = DSIcon.Properties(icon = DSIcons.Arrows.arrowRight),
                    )
                }
            }
        }
    }
}

/**
 * Clickable pill-shaped chip with a single-line label followed by an icon.
 */
@Composable
private fun ClickableIconLabel(
    label: String,
    icon: ImageData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fill uses a 60 dp corner radius while the border uses Int.MAX_VALUE dp, which Compose
    // clamps to half the chip's height, giving a fully rounded outline. Because clickable comes
    // after padding, only the area inside the padding responds to taps.
    Row(
        modifier = modifier
            .background(
                RalvorioTheme.colors.surface,
                RoundedCornerShape(60.dp),
            )
            .border(
                width = 1.dp,
                color = Color.Gray.copy(alpha = 0.2f),
                shape = RoundedCornerShape(Int.MAX_VALUE.dp),
            )
            .padding(horizontal = RalvorioTheme.dimensions.paddingXxSmall, vertical = RalvorioTheme.dimensions.space3)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // maxLines = 1 keeps the label on a single line so the chip height stays fixed.
        RalvorioText(
            text = label,
            style = RalvorioTypography.BodyXs,
            maxLines = 1,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.width(RalvorioTheme.dimensions.paddingXxSmall))
        // The icon is fixed at 20 dp beside the label, after a spacer equal to the chip's
        // horizontal padding.
        DS.Icon(
            properties = DSIcon.Properties(icon = icon),
            modifier = Modifier.size(20.dp),
        )
    }
}

@Preview(name = "Savings V2 Card", showBackground = true)
@Composable
private fun SavingsV2CardPreviewContent() {
    // A single jar with a zero balance exercises the one-jar branch with both chips and a total
    // built from zero cents.
    SavingsV2Card(
        jars = listOf(
            Jar(
                id = "jar1",
                name = "Savings",
                balance = Money.Cents(0),
                pendingBalance = Money.Cents(0),
                autoSaveOn = true,
            ),
        ),
        onEvent = {},
    )
}
