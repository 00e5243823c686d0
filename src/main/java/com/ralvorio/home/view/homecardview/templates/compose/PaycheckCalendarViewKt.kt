/*
 * Renders a horizontally scrolling strip of calendar day tiles for a paycheck calendar, each
 * styled and captioned according to its CalendarDateState. PaycheckCalendarView finds today's
 * index and a target payday index in the data, then feeds the days to a LazyRow of DayTile items.
 * The container width, measured through onSizeChanged into shared state, drives two effects. One
 * jumps so today's tile sits centered; the other, if enabled, animates forward to the payday once,
 * after a delay. DayTile picks the colors, test tag and caption from the day's state, and
 * PaydayIcon supplies the lightning glyph used in two captions.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.home.R
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.view.levelup.cardproviders.earlypay.CalendarDateState
import com.ralvorio.home.view.levelup.cardproviders.earlypay.CalendarDay
import com.ralvorio.home.view.levelup.cardproviders.earlypay.PaycheckCalendarData

import kotlinx.coroutines.delay

/**
 * Per-state colors for one tile. borderColor only takes effect when showBorder is true, and among
 * the styles below that is only EARLY_PAYDAY.
 */
private class DateBoxStyle(
    val backgroundColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val showBorder: Boolean,
)

/**
 * Fills the lightning-speed payday tile and outlines the early-payday tile.
 */
val highlightColor: Color = Color(0xFFFFEC3D)

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DayTile(day: CalendarDay) {
    /**
     * This when has no else branch, so it must cover every CalendarDateState value to compile. A
     * new state therefore needs a style here as well as a caption branch further down.
     */
    val style: DateBoxStyle = when (day.state) {
        // Both standard-speed payday states share one look; they differ only in whether the
        // "payday" caption appears under the tile.
        CalendarDateState.PAYDAY_STANDARD_SPEED,
        CalendarDateState.PAYDAY_STANDARD_SPEED_NO_LABEL -> DateBoxStyle(
            backgroundColor = Global.Color.Neutral.shade200.resolve(),
            borderColor = Color.Yellow,
            textColor = Color.White,
            showBorder = false
        )
        CalendarDateState.PAYDAY_LIGHTNING_SPEED -> DateBoxStyle(
            backgroundColor = highlightColor,
            borderColor = Color.Yellow,
            textColor = Color.Black,
            showBorder = false
        )
        CalendarDateState.EARLY_PAYDAY -> DateBoxStyle(
            backgroundColor = Global.Color.Yellow.shade50.resolve(),
            borderColor = highlightColor,
            textColor = Color.Black,
            showBorder = true
        )
        // DISABLED keeps the same light background as other days but greys out the text with
        // shade300.
        CalendarDateState.DISABLED -> DateBoxStyle(
            backgroundColor = Global.Color.Neutral.shade50.resolve(),
            borderColor = Color.Yellow,
            textColor = Global.Color.Neutral.shade300.resolve(),
            showBorder = false
        )
        // TODAY and STANDARD have identical boxes; only the caption slot below tells them apart.
        CalendarDateState.TODAY -> DateBoxStyle(
            backgroundColor = Global.Color.Neutral.shade50.resolve(),
            borderColor = Color.Yellow,
            textColor = Color.Black,
            showBorder = false
        )
        CalendarDateState.STANDARD -> DateBoxStyle(
            backgroundColor = Global.Color.Neutral.shade50.resolve(),
            borderColor = Color.Yellow,
            textColor = Color.Black,
            showBorder = false
        )
    }
    // Only payday tiles carry a test tag
    val tileModifier: Modifier = when (day.state) {
        // testTagsAsResourceId exposes the test tag as a resource id, so UI Automator tests can
        // find these tiles.
        CalendarDateState.PAYDAY_STANDARD_SPEED,
        CalendarDateState.PAYDAY_STANDARD_SPEED_NO_LABEL -> Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("EarlyPayPaycheckTileRegularPayday")
        CalendarDateState.PAYDAY_LIGHTNING_SPEED -> Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("EarlyPayPaycheckTileLSPayday")
        else -> Modifier
    }
    Column(
        modifier = tileModifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 54dp width must match boxWidth in PaycheckCalendarView, because the centering and
        // auto-scroll distances are computed from it.
        Box(
            modifier = Modifier
                .width(54.dp)
                .wrapContentHeight()
                .then(
                    if (style.showBorder) {
                        // The border comes before background in the chain, so its outline is
                        // painted over the fill. It uses the same 4dp shape, so the corners line
                        // up.
                        Modifier.border(
                            width = 1.5.dp,
                            color = style.borderColor,
                            shape = RoundedCornerShape(4.dp)
                        )
                    } else {
                        Modifier
                    }
                )
                .background(
                    color = style.backgroundColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = Global.Spacing.space4),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = day.dayOfWeek,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = DS.typography.base.label.medium.fontFamily,
                    color = style.textColor
                )
                // The day number uses a bundled font resource at weight W800 instead of the
                // design-system typography.
                Text(
                    text = day.dayNumber.toString(),
                    color = style.textColor,
                    style = TextStyle(
                        fontSize = 26.sp,
                        lineHeight = 30.sp,
                        fontWeight = FontWeight.W800,
                        fontFamily = FontFamily(Font(R.font.sf_pro_bold, FontWeight.W800))
                    )
                )
            }
        }
        // The caption slot has a fixed height, so tiles without a caption stay as tall as labelled
        // ones and the row stays aligned.
        Box(
            modifier = Modifier.height(DS.spacing.space16),
            contentAlignment = Alignment.Center
        ) {
            when (day.state) {
                // These states draw nothing but still take up the fixed-height slot above.
                CalendarDateState.DISABLED,
                CalendarDateState.STANDARD,
                CalendarDateState.PAYDAY_STANDARD_SPEED_NO_LABEL -> {}
                CalendarDateState.PAYDAY_STANDARD_SPEED -> {
                    Text(
                        text = stringResource(R.string.earlypay_paycheck_payday_value),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = DS.typography.base.label.small.fontFamily,
                        color = Global.Color.Neutral.shade600.resolve()
                    )
                }
                CalendarDateState.TODAY -> {
                    Text(
                        text = stringResource(R.string.earlypay_paycheck_today),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = DS.typography.base.label.small.fontFamily,
                        color = Global.Color.Neutral.shade600.resolve()
                    )
                }
                // The lightning-speed payday shows the same caption text as a standard payday,
                // with the lightning icon in front.
                CalendarDateState.PAYDAY_LIGHTNING_SPEED -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PaydayIcon()
                        Text(
                            text = stringResource(R.string.earlypay_paycheck_payday_value),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = DS.typography.base.label.small.fontFamily,
                            color = Global.Color.Neutral.shade600.resolve()
                        )
                    }
                }
                // An early payday pairs the lightning icon with the range string instead of the
                // payday label.
                CalendarDateState.EARLY_PAYDAY -> {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PaydayIcon()
                        Text(
                            text = stringResource(R.string.earlypay_paycheck_range),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = DS.typography.base.label.small.fontFamily,
                            color = Global.Color.Neutral.shade600.resolve()
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sized with both the Small icon size and an explicit 12dp modifier, so it fits the 12sp caption
 * text beside it.
 */
@Composable
fun PaydayIcon() {
    DS.Icon(properties = DSIcon.Properties(
            size = DSIcon.Size.Small,
            icon = DSIcons.Shapes.lightningFill,
            tintColor = Global.Color.Yellow.shade500
        ),
        modifier = Modifier.size(12.dp)
    )
}

/**
 * animateEnabled defaults to false, so the scroll to the payday only runs when the caller opts in.
 */
@Composable
fun PaycheckCalendarView(
    data: PaycheckCalendarData,
    modifier: Modifier,
    animateEnabled: Boolean = false
) {
    val days = data.days
    // The result is -1 when todayDate matches no day. The list then starts at index 0, and the
    // centering effect does nothing.
    val scrollIndex = days.indexOfFirst { it.date == data.todayDate }
    // Prefer the lightning-speed payday, fall back to the standard payday
    val startScrollIndex = days.indexOfFirst { it.state == CalendarDateState.PAYDAY_LIGHTNING_SPEED }
        .let { lightningIdx ->
            if (lightningIdx < 0) {
                // If neither payday kind exists this is -1 as well, which makes the animation
                // effect skip.
                days.indexOfFirst {
                    it.state == CalendarDateState.PAYDAY_STANDARD_SPEED ||
                        it.state == CalendarDateState.PAYDAY_STANDARD_SPEED_NO_LABEL
                }
            } else {
                lightningIdx
            }
        }
    // Before the width is known, the first frame shows today at the left edge; centering happens
    // once the width has been measured.
    val scrollState = rememberLazyListState(
        initialFirstVisibleItemIndex = if (scrollIndex >= 0) scrollIndex else 0
    )
    val itemSpacing = Global.Spacing.space8
    val boxWidth = 54.dp
    val view = LocalDensity.current
    // Stays 0 until onSizeChanged reports the Box width. Writing it triggers recomposition, and
    // that restarts the width-keyed effects.
    val containerWidthState = remember { mutableIntStateOf(0) }
    // Held with remember rather than rememberSaveable, so the one-time animation can run again if
    // the composition is recreated.
    val hasAutoScrolled = remember { mutableStateOf(false) }
    val containerWidth = containerWidthState.intValue
    // Pixel sizes depend on the current density. At density 2, the 54dp tile is 108px.
    val boxWidthPx = with(view) { boxWidth.toPx() }
    val spacingPx = with(view) { itemSpacing.toPx() }
    // Offset that centers a tile inside the container
    val offsetPadding = if (containerWidth > 0) ((containerWidth - boxWidthPx) / 2).toInt() else 0
    // Worked example: with a 360px container and a 108px tile, offsetPadding is 126. Scrolling to
    // today with offset -126 puts its left edge 126px in, which centers it. The effect reruns
    // whenever the container width changes.
    LaunchedEffect(scrollIndex, containerWidth) {
        if (scrollIndex >= 0 && containerWidthState.intValue > 0) {
            scrollState.scrollToItem(scrollIndex, -offsetPadding)
        }
    }
    // The key is the boolean containerWidth > 0, not the width itself, so later resizes do not
    // restart the animation. Setting hasAutoScrolled to true relaunches the effect, which then
    // falls through.
    LaunchedEffect(animateEnabled, hasAutoScrolled.value, containerWidth > 0) {
        if (animateEnabled && !hasAutoScrolled.value && containerWidthState.intValue > 0 && startScrollIndex >= 0) {
            // Only forward scrolls are animated. A payday at or before today returns early without
            // setting hasAutoScrolled.
            if (startScrollIndex <= scrollIndex) return@LaunchedEffect
            // If any key changes during this delay or the animation, the coroutine is cancelled
            // before hasAutoScrolled is set, so the animation can start over.
            delay(1500L)
            // The step per tile must match the real layout: the 54dp tile width plus the spacing
            // the LazyRow uses. Here that spacing is DS.spacing.space8, but this reads
            // Global.Spacing.space8, so the two must stay equal. For example, with 8dp spacing
            // at density 2, one step is 124px, so a payday three tiles after today scrolls 372px.
            val distancePx = (boxWidthPx + spacingPx) * (startScrollIndex - scrollIndex).toFloat()
            // animateScrollBy is relative to the current position, so the distance is measured
            // from the already-centered today tile and keeps the payday centered as well.
            scrollState.animateScrollBy(
                value = distancePx,
                animationSpec = tween(durationMillis = 1500, easing = EaseInCubic)
            )
            // Set only after the animation finishes, which stops this effect from scrolling again.
            hasAutoScrolled.value = true
        }
    }
    // onSizeChanged reports the width in pixels, which matches the pixel values used in the offset
    // and distance math.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .onSizeChanged { containerWidthState.intValue = it.width }
    ) {
        // This spacing has to match spacingPx in the auto-scroll calculation, or the animation
        // stops short of or past the payday.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            horizontalArrangement = Arrangement.spacedBy(DS.spacing.space8)
        ) {
            // No key is supplied, so items are tracked by position in the days list.
            items(days) { day ->
                DayTile(day)
            }
        }
    }
}
