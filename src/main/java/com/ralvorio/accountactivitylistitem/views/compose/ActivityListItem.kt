/*
 * Renders one account activity row in Jetpack Compose from an ActivityListItemState: an icon, a
 * description with its amount on the right, optional sub-balance rows, an optional primary button
 * and an optional paycheck banner. ActivityListItem works out the vertical alignment, the text
 * decoration and the button properties from the state once, then passes them to the helper
 * composables. The helpers all share the state's alpha and one ActivityListItemTestTags instance.
 * Each helper falls back to a fixed tag string when its tag in that instance is null, so tests can
 * find nodes without supplying tags.
 */
package com.ralvorio.accountactivitylistitem.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.accountactivitylistitem.R
import com.ralvorio.accountactivitylistitem.models.ActivityBalanceProperties
import com.ralvorio.accountactivitylistitem.models.ActivityButtonScenario
import com.ralvorio.accountactivitylistitem.models.ActivityDescriptionProperties
import com.ralvorio.accountactivitylistitem.models.ActivityListItemState
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.accountactivitylistitem.models.SubBalanceLayout
import com.ralvorio.accountactivitylistitem.utils.compose.StreamedEarnings
import com.ralvorio.design_system.theme.DS

/**
 * Used by ActivityListSubBalance for the last sub-balance row when the state marks it highlighted.
 */
val highlightColor = Color(0xFFC53630)

/**
 * onGetItSoonerClick and onAutopayUpsellClick default to no-ops, so if the caller omits them, the
 * button for that scenario still shows but a tap on it does nothing.
 */
@Composable
fun ActivityListItem(
    state: ActivityListItemState,
    onActivityClick: () -> Unit,
    modifier: Modifier = Modifier,
    onGetItSoonerClick: () -> Unit = {},
    onAutopayUpsellClick: () -> Unit = {},
    tags: ActivityListItemTestTags = ActivityListItemTestTags()
) {
    // This alignment is applied to the icon and to the text block one by one, while the outer Row
    // stays top-aligned; when shouldCenterAlign is true, the two are centred vertically against
    // each other.
    val alignment = if (state.shouldCenterAlign) {
        Alignment.CenterVertically
    } else {
        Alignment.Top
    }
    val textStyle = if (state.shouldStrikeThrough) {
        TextDecoration.LineThrough
    } else {
        TextDecoration.None
    }
    // Used as an expression, this when must cover every case, so a new button scenario type will
    // not compile until it gets a branch here. A null scenario gives no button and also skips the
    // 12dp spacer below.
    val primaryButton = when (val buttonScenario = state.buttonScenario) {
        is ActivityButtonScenario.ActionNeeded -> ActivityPrimaryButtonProperties(
            text = stringResource(R.string.activity_list_item_view_details_cta),
            onClick = onActivityClick
        )
        is ActivityButtonScenario.GetItSooner -> ActivityPrimaryButtonProperties(
            text = stringResource(R.string.activity_list_item_tap_to_get_it_sooner),
            onClick = onGetItSoonerClick
        )
        is ActivityButtonScenario.AutopayUpsell -> ActivityPrimaryButtonProperties(
            text = stringResource(R.string.activity_list_item_autopay_upsell, buttonScenario.monthlySavingAmountFee),
            onClick = onAutopayUpsellClick
        )
        null -> null
    }

    // clickable comes before padding, so the whole padded area, including the 24dp and 20dp
    // margins, takes the tap and shows the white background.
    Column(
        modifier =
            modifier
                .background(Color.White)
                .clickable { onActivityClick() }
                .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ActivityListItemIcon(
                icon = state.icon,
                modifier = Modifier
                    .align(alignment)
                    .alpha(state.alpha),
                tags = tags
            )
            // A call with no arguments resolves to the private overload below, which gives a fixed
            // 12dp horizontal gap.
            Spacer()
            Row(
                modifier = Modifier.align(alignment)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row {
                        // weight(1f) lets the description fill the leftover width while the
                        // balance keeps its natural width at the right end, so a long description
                        // wraps instead of pushing the amount out.
                        ActivityListItemDescription(
                            descriptionProperties = state.descriptionProperties,
                            textStyle = textStyle,
                            alpha = state.alpha,
                            tags = tags,
                            modifier = Modifier.weight(1.0f)
                        )
                        Spacer()
                        ActivityListItemBalance(
                            balanceProperties = state.balanceProperties,
                            textStyle = textStyle,
                            alpha = state.alpha,
                            tags = tags
                        )
                    }
                    // Copying the property into a local val allows the smart cast to non-null in
                    // the if below.
                    val subContentLayout = state.subContentLayout
                    if (subContentLayout != null) {
                        ActivityListSubBalance(
                            layout = subContentLayout,
                            descriptionHighlighted = state.isSubDescriptionHighlighted,
                            alpha = state.alpha,
                            textStyle = textStyle,
                            tags = tags
                        )
                    }
                }
            }
        }
        // When both are present, the button comes first with a 12dp gap and the banner follows
        // with a 16dp gap; each is left out, spacer included, when its property is null.
        if (primaryButton != null) {
            Spacer(Modifier.height(12.dp))
            PrimaryButton(primaryButton)
        }
        val paycheckBannerProperties = state.paycheckBannerProperties
        if (paycheckBannerProperties != null) {
            Spacer(Modifier.height(16.dp))
            PaycheckBanner(paycheckBannerProperties)
        }
    }
}

/**
 * This overload takes no arguments, so calls that pass a Modifier still reach the foundation
 * Spacer, as the body below does.
 */
@Composable
private fun Spacer() {
    Spacer(Modifier.width(12.dp))
}

@Composable
internal fun ActivityListItemDescription(
    descriptionProperties: ActivityDescriptionProperties,
    textStyle: TextDecoration,
    alpha: Float,
    modifier: Modifier,
    tags: ActivityListItemTestTags
) {
    Column(
        modifier =
            modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Alpha and the test tag go on the text itself, while the caller's weight modifier goes on
        // the Column.
        ActivityListItemText(
            modifier = Modifier
                .alpha(alpha)
                .testTag(tags.description ?: "ACTIVITY_DESCRIPTION_TAG"),
            text = descriptionProperties.description,
            textDecoration = textStyle
        )
    }
}

internal const val zero = 0

@Composable
internal fun ActivityListItemBalance(
    balanceProperties: ActivityBalanceProperties,
    textStyle: TextDecoration,
    alpha: Float,
    modifier: Modifier = Modifier,
    tags: ActivityListItemTestTags
) {
    // Alpha is applied to the whole Column here, and Alignment.End keeps the amount against the
    // right edge.
    Column(
        modifier =
            modifier
                .alpha(alpha),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        ActivityAmount(
            amount = balanceProperties.balance,
            textStyle = textStyle,
            streamedEarnings = balanceProperties.streamedEarnings,
            tags = tags
        )
    }
}

@Composable
private fun ActivityAmount(
    amount: String,
    textStyle: TextDecoration,
    streamedEarnings: StreamingEarningsDto?,
    tags: ActivityListItemTestTags
) {
    // When streamed earnings are present they replace the plain amount completely: the amount
    // string, the text decoration and the amount test tag are not used in that branch.
    if (streamedEarnings != null) {
        StreamedEarnings(
            streamedEarnings,
            R.drawable.img_lightning_small,
            2132018311,
            R.color.gray_500
        )
    } else {
        ActivityListItemText(
            modifier = Modifier
                .testTag(
                    tags.amount ?: "ACTIVITY_AMOUNT_TAG",
                ),
            text = amount,
            textDecoration = textStyle
        )
    }
}

/**
 * icon is a drawable resource id resolved by painterResource; a null contentDescription marks the
 * image as decorative for accessibility services.
 */
@Composable
private fun ActivityListItemIcon(
    icon: Int,
    modifier: Modifier,
    tags: ActivityListItemTestTags,
) {
    // The caller's alignment and alpha come first in the chain. Then the size is fixed at 48dp and
    // the faint circle fills all of it, and the 12dp padding leaves 48 − 2×12 = 24dp for the
    // drawable inside the circle.
    val imageModifier = modifier
        .size(48.dp)
        .background(
            Color.Black.copy(alpha = 0.04f),
            CircleShape
        )
        .padding(12.dp)
        .testTag(
            tags.icon ?: "TestTagActivityImage",
        )

    Image(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = imageModifier,
    )
}

@Composable
internal fun ActivityListSubBalance(
    layout: SubBalanceLayout,
    descriptionHighlighted: Boolean,
    alpha: Float,
    textStyle: TextDecoration,
    tags: ActivityListItemTestTags
) {
    val defaultColor = DS.colors.text.secondary.toColor()
    // SingleLine is wrapped in a one-item list so both layouts go through the same loop; an empty
    // TwoColumn row list draws an empty Column.
    val rows = when (layout) {
        is SubBalanceLayout.SingleLine -> listOf(layout.row)
        is SubBalanceLayout.TwoColumn -> layout.rows
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Example: with three rows and descriptionHighlighted true, only index 2 gets
        // highlightColor and alpha 1; indices 0 and 1 use the secondary text color and the state's
        // alpha.
        rows.forEachIndexed { index, row ->
            val isLastRow = index == rows.lastIndex
            // Only the last row can be highlighted; its label is then fully opaque and never struck through
            val isHighlighted = isLastRow && descriptionHighlighted
            val rowColor = if (isHighlighted) highlightColor else defaultColor
            val rowAlpha = if (isHighlighted) 1.0f else alpha
            val rowTextStyle = if (isHighlighted) TextDecoration.None else textStyle
            Row(
                modifier = Modifier.alpha(rowAlpha),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty label is replaced by a weighted Spacer, so the value is still pushed to
                // the right end of the row.
                if (row.label.isNotEmpty()) {
                    ActivityListItemSubText(
                        modifier = Modifier
                            .alpha(rowAlpha)
                            .weight(1.0f),
                        text = row.label,
                        textDecoration = rowTextStyle,
                        color = rowColor
                    )
                } else {
                    Spacer(Modifier.weight(1.0f))
                }
                Spacer()
                // The value shares the row color but keeps the state's alpha and decoration even
                // when highlighted. Only the last row's value gets the sub-amount test tag, so
                // tests find one such node at most.
                if (row.value.isNotEmpty()) {
                    ActivityListItemSubText(
                        modifier = Modifier
                            .alpha(alpha)
                            .then(
                                if (isLastRow) {
                                    Modifier.testTag(tags.subAmount ?: "ACTIVITY_SUB_AMOUNT_TAG")
                                } else {
                                    Modifier
                                }
                            ),
                        text = row.value,
                        textDecoration = textStyle,
                        color = rowColor
                    )
                }
            }
        }
    }
}
