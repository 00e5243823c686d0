/*
 * Draws a two-option pill toggle that switches the account activity list between the banked EWA
 * earnings view and the deposit account view. BankedEWAFilter is the public entry and only wraps
 * FilterToggles in a themed full-width row. FilterToggles measures its own width, splits it into
 * two equal slots and slides a translucent indicator between them with an animated fraction. Each
 * ToggleButton only reports its filter through onEwaFilterToggled, so the highlight moves only
 * when the caller passes the new filter back in.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.landemex.ui.compose.getThemeColor
import com.ralvorio.accountactivity.R
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.containerPadding
import com.ralvorio.core.design.compose.ui.theme.itemPadding
import com.ralvorio.core.design.compose.ui.theme.rowPadding
import com.ralvorio.core.design.compose.ui.theme.toggleHeight
import com.ralvorio.data.accountactivity.models.DomainFilterType

/**
 * One circular shape is shared by the outer border, the clip, the indicator and each button so
 * their rounded ends line up.
 */
private val toggleShape = CircleShape

/**
 * These colours are ARGB; the indicator uses the selected text's RGB at the same low alpha as the
 * border.
 */
private val borderColor = Color(0x14000000)
private val indicatorColor = Color(0x142E40D9)
private val selectedTextColor = Color(0xFF2E40D9)
private val unselectedTextColor = Color(0xC2000000)

/**
 * The selected state is held entirely by the caller through filter; the only local state is the
 * measured width.
 */
@Composable
private fun FilterToggles(filter: DomainFilterType, onEwaFilterToggled: (DomainFilterType) -> Unit) {
    // Holds the outer box width in pixels, written by onSizeChanged; it is 0 until the first
    // layout, so the indicator geometry is corrected on the next recomposition.
    val width = remember {
        mutableIntStateOf(0)
    }
    // One interaction source is shared by both buttons, and with indication set to null neither
    // press draws a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current
    val xBoxOffset = with(density) { 10.dp.toPx() } // Inset of the selection indicator from the toggle edges
    // Any filter other than earnings, including values with no matching button, sends the
    // indicator to the second slot.
    val isFirstOptionSelected = filter == DomainFilterType.BANKEDEWAEARNINGSVIEW
    // 0 places the indicator over the first slot and 1 over the second; the animation interpolates
    // between them.
    val targetValue = if (isFirstOptionSelected) 0f else 1f
    val animation = animateFloatAsState(
        targetValue = targetValue,
        label = stringResource(2131954453)
    )
    // Width of one slot after removing the inset on both sides, for example 400 px wide at density
    // 2 gives (400 - 20 * 2) / 2 = 180 px.
    val xOffset = ((width.intValue - xBoxOffset * 2) / 2)
    // The indicator's left edge slides from the inset to inset plus one slot, in that example from
    // 20 px to 200 px.
    val xDepositBoxOffset = xBoxOffset + xOffset * animation.value
    Box(
        modifier = Modifier
            .padding(containerPadding)
            .clip(toggleShape)
            .border(width = 2.dp, color = borderColor, shape = toggleShape)
            .background(RalvorioTheme.colors.surface)
            .height(toggleHeight)
            .fillMaxWidth()
            .onSizeChanged {
                width.intValue = it.width
            },
        contentAlignment = Alignment.Center
    ) {
        // Drawn before the Row so it sits behind the button text; its width is one slot and it is
        // vertically centred.
        Box(modifier = Modifier
            .align(Alignment.CenterStart)
            .offset(x = with(LocalDensity.current) { xDepositBoxOffset.toDp() })
            .clip(toggleShape)
            .background(indicatorColor)
            .width(with(LocalDensity.current) { xOffset.toDp() })
            .height(32.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = rowPadding
                )
                .testTag(
                    tag = FilterViewTestTag.SELECTED_TOGGLE_TAG + " - " +
                            when (filter) {
                                DomainFilterType.BANKEDEWAEARNINGSVIEW -> FilterViewTestTag.EARNINGS_TOGGLE_TAG
                                DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW -> FilterViewTestTag.DEPOSIT_ACCOUNT_TOGGLE_TAG
                                else -> "Unknown"
                            }
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            // Clicking reports the earnings filter even when it is already selected, so repeat
            // taps reach the callback.
            ToggleButton(
                text = stringResource(R.string.earnings_toggle_text),
                selected = isFirstOptionSelected,
                interactionSource = interactionSource,
                onClick = {
                    onEwaFilterToggled(DomainFilterType.BANKEDEWAEARNINGSVIEW)
                },
                modifier = Modifier
                    .testTag(FilterViewTestTag.EARNINGS_TOGGLE_TAG),
            )
            ToggleButton(
                text = stringResource(R.string.deposit_account_toggle_text),
                selected = filter == DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW,
                interactionSource = interactionSource,
                onClick = {
                    onEwaFilterToggled(DomainFilterType.BANKEDEWADEPOSITACCOUNTVIEW)
                },
                modifier = Modifier
                    .testTag(FilterViewTestTag.DEPOSIT_ACCOUNT_TOGGLE_TAG),
            )
        }
    }
}


/**
 * Composable function for Banked EWA Filter that includes Earnings and Deposit account.
 */
@Composable
fun BankedEWAFilter(
    filter: DomainFilterType, onEwaFilterToggled: (DomainFilterType) -> Unit
) {
    // The row supplies only the themed background and full width; the toggle inside takes all of
    // it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(getThemeColor(RalvorioTheme)),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        FilterToggles(filter, onEwaFilterToggled)
    }
}

/**
 * Declared on RowScope so weight(1f) can give each button an equal share of the row, matching the
 * two equal slots the indicator moves between.
 */
@Composable
private fun RowScope.ToggleButton(
    text: String,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val textColor = if (selected) {
        selectedTextColor
    } else {
        unselectedTextColor
    }
    // The whole weighted text area is the tap target, with padding applied inside the clickable
    // bounds.
    Text(
        modifier = modifier
            .weight(1f)
            .clip(toggleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(itemPadding),
        text = text,
        fontSize = 14.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(R.font.euclid_circular_b_semibold)),
        color = textColor,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
    )
}
