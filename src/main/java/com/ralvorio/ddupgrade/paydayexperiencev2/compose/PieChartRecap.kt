/*
 * Renders the payday recap screen: a total amount, an animated pie chart that splits the payday
 * into spent, sent and added-card slices, a matching colored breakdown list, and an optional
 * no-activity message, all over a pulsing grid of dollar icons. PieChartRecap stacks
 * RecapScreenLayout under PieChartRecapScreenContent. The content reads every number from
 * PayDayExperienceV2ViewState.experienceData. PieChart and BreakdownItems each take the absolute
 * value of the same three amounts and skip zero ones, so a slice and its legend row appear
 * together. Entrance motion comes from ContentSlideUpAnimation with staggered delays, and it is
 * switched off when isPreview is true.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.draw.drawWithContent
import com.ralvorio.ddupgrade.compose.transfersTipsFeesLabel
import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState
import com.ralvorio.ddupgrade.util.TransferTipFeesVariant
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * The three slice colors are shared by the pie chart and the breakdown bars, so a legend row's bar
 * has the same color as its slice.
 */
val spentColor = Color(0xFFB3C6FD)
val sentColor = Color(0xFFD5C2FE)
val cardColor = Color(0xFFFFE762)

/**
 * Used as the starting value of the pie chart's progress Animatable, so the slices begin with no
 * sweep.
 */
const val zeroValue = 0

@Composable
fun totalAmount(amount: Cents?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.dd_experience_v2_recap_total_label),
            style = TextStyle(
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.regular)),
                lineHeight = 28.sp
            )
        )
        // A null amount shows an empty string while the label above it stays. Unlike
        // formatAbsoluteAmount, the value is not made absolute here.
        Text(
            text = if (amount != null) amount.formatMoney(true, false, true, false) else "",
            style = TextStyle(
                color = Color.Black,
                fontSize = 36.sp,
                fontWeight = FontWeight(600),
                fontFamily = FontFamily(Font(R.font.semibold)),
                lineHeight = 42.sp
            )
        )
    }
}

@Composable
internal fun PieChart(state: PayDayExperienceV2ViewState, modifier: Modifier) {
    // Remembered across recompositions so the grow-in runs once. LaunchedEffect(Unit) drives it
    // from 0 to 1 over 1000 ms, and each frame redraws the Canvas with the current value.
    val animationProgress = remember { Animatable(zeroValue.toFloat()) }
    val density = LocalDensity.current
    // Used only as the inset of the pie's bounds on every side; no stroke is drawn.
    val strokeWidthPx = with(density) { Global.Spacing.space2.toPx() }
    val dotRadiusPx = with(density) { Global.Spacing.space4.toPx() }

    LaunchedEffect(Unit) {
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1000)
        )
    }

    Canvas(modifier = modifier) {
        val padding = strokeWidthPx
        // The pie's rectangle is inset by strokeWidthPx on all sides. The inset is symmetric, so
        // the rectangle's center equals the canvas center used for the dots.
        val bounds = Rect(
            offset = Offset(padding, padding),
            size = Size(
                size.width - (padding * 2),
                size.height - (padding * 2)
            )
        )
        val centerX = size.width / 2
        val centerY = size.height / 2
        val radius = bounds.width / 2

        // Created inside the draw lambda, so every frame starts with an empty list that drawSlice
        // then fills with slice end angles.
        val dotAngles = ArrayList<Float>()

        // Calculate values and percentages
        val ddSpent = abs(state.experienceData.ddSpentAmount?.value ?: 0).toFloat()
        val ddSent = abs(state.experienceData.ddSentAmount?.value ?: 0).toFloat()
        val ddCard = abs(state.experienceData.addedCardAvailableBalance?.value ?: 0).toFloat()
        val sum = ddSpent + ddSent + ddCard

        // If all values are 0, no segments are drawn to avoid NaN values
        if (sum > 0f) {
            // Compose measures arc angles clockwise from the 3 o'clock position, so -90 is 12
            // o'clock. Each drawSlice call returns its end angle as the next slice's start.
            var currentAngle = -90f // Start from the top

            // Draw each segment with animation
            currentAngle = drawSlice(this, ddSpent, sum, currentAngle, color = spentColor, bounds, animationProgress.value, dotAngles)

            currentAngle = drawSlice(this, ddSent, sum, currentAngle, color = sentColor, bounds, animationProgress.value, dotAngles)

            drawSlice(this, ddCard, sum, currentAngle, color = cardColor, bounds, animationProgress.value, dotAngles)

            // Draw dots on the pie slice edges
            for (angle in dotAngles) {
                // The dot is placed with the circle's parametric form around the canvas center,
                // using half the inset width as the radius, so it sits on the pie's rim.
                val dotX = centerX + radius * cos(Math.toRadians(angle.toDouble()).toFloat())
                val dotY = centerY + radius * sin(Math.toRadians(angle.toDouble()).toFloat())
                val dotCenter = Offset(dotX, dotY)

                drawCircle(
                    color = Color.White,
                    radius = dotRadiusPx,
                    center = dotCenter
                )
            }
        }
    }
}

/**
 * Draws one filled wedge and returns its end angle, so calls can be chained in order. The caller
 * must pass a positive total; PieChart guarantees this by checking sum > 0.
 */
fun drawSlice(
    drawScope: DrawScope,
    value: Float,
    total: Float,
    startAngle: Float,
    color: Color,
    bounds: Rect,
    animationProgress: Float,
    dotAngles: ArrayList<Float>
): Float {
    // A zero value draws nothing, adds no dot and returns the same start angle, so the next slice
    // starts where this one would have.
    if (value <= 0f) return startAngle

    // The slice's share of 360 degrees is scaled by progress. For example, value 3000 of total
    // 10000 at progress 0.5 gives 0.3 * 360 * 0.5 = 54 degrees.
    val sweepAngle = value / total * 360f * animationProgress

    // useCenter = true closes the arc to the center, which makes a pie wedge rather than a ring
    // segment.
    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = true,
        topLeft = Offset(bounds.left, bounds.top),
        size = Size(bounds.right - bounds.left, bounds.bottom - bounds.top)
    )

    // The end of each slice is where the next one starts
    val endAngle = startAngle + sweepAngle
    // The caller owns this list and reads it after all slices are drawn.
    dotAngles.add(endAngle)

    return endAngle
}

@Composable
fun BreakdownItem(
    label1: String,
    label2: String,
    barColor: Color
) {
    // Shows one legend row: a narrow colored bar beside a small caption (label1) and a large
    // amount (label2).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Global.Spacing.space3),
        horizontalArrangement = Arrangement.spacedBy(Global.Spacing.space2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(Global.Spacing.space2)
                .height(Global.Size.size14)
                .background(barColor, RoundedCornerShape(Global.BorderRadius.small))
        )
        // weight(1f) lets the text column take the width left after the fixed bar and spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Global.Spacing.space1)
        ) {
            Text(
                text = label1,
                style = TextStyle(
                    color = Color(0xFF000000).copy(alpha = 0.68f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.sp
                )
            )
            Text(
                text = label2,
                style = TextStyle(
                    color = Color(0xFF000000).copy(alpha = 0.92f),
                    fontSize = 24.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(R.font.semibold)),
                    lineHeight = 32.sp
                )
            )
        }
    }
}

@Composable
@JvmName("AnimatedBreakdownItem")
fun AnimatedBreakdownItem(
    isPreview: Boolean,
    animationDelayMillis: Long,
    label1: String,
    label2: String,
    barColor: Color
) {
    // A fixed 200 ms is added to every row's delay, so rows start after the enclosing content. The
    // delays 0, 50 and 100 become 200, 250 and 300 ms.
    ContentSlideUpAnimation(
        delayMillis = animationDelayMillis + 200,
        isAnimated = !isPreview
    ) {
        BreakdownItem(label1, label2, barColor)
    }
}

@Composable
internal fun BreakdownItems(isPreview: Boolean, viewState: PayDayExperienceV2ViewState) {
    // This fallback means a null bank name leaves the replaced text unchanged.
    val bankName = viewState.experienceData.bankName ?: "your bank"

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Global.Spacing.space2)
    ) {
        // Expenses item - shown if exists
        val ddSpentAmount = viewState.experienceData.ddSpentAmount
        // A row appears only for a non-zero amount, which matches drawSlice skipping zero slices.
        val hasDdSpent = ddSpentAmount != null && abs(ddSpentAmount.value) > 0

        if (hasDdSpent) {
            // The spent row needs more than a non-zero amount. If the tips/fees label for this
            // variant comes back empty, the row is hidden even though the chart still draws its
            // slice.
            val transferTipsMessage = transfersTipsFeesLabel(
                hasTipsLabel = viewState.experienceData.showTips,
                hasFeesLabel = viewState.experienceData.showFees,
                isCardSpendIncluded = viewState.experienceData.isRalvoRioCardActive,
                variant = TransferTipFeesVariant.PIE_CHART_RECAP
            )

            if (transferTipsMessage.isNotEmpty()) {
                AnimatedBreakdownItem(
                    isPreview = isPreview,
                    animationDelayMillis = 0,
                    label1 = transferTipsMessage,
                    label2 = formatAbsoluteAmount(viewState.experienceData.ddSpentAmount),
                    barColor = spentColor
                )
            }
        }

        // Transfers item - shown if exists
        val ddSentAmount = viewState.experienceData.ddSentAmount
        val hasDdSent = ddSentAmount != null && abs(ddSentAmount.value) > 0

        if (hasDdSent) {
            // The "your bank" phrase in the string resource is replaced case-insensitively with
            // the bank name. If the resource text does not contain that phrase, the name is not
            // inserted.
            AnimatedBreakdownItem(
                isPreview = isPreview,
                animationDelayMillis = 50,
                label1 = stringResource(R.string.dd_experience_v2_to_bank_account)
                    .replace("your bank", bankName, ignoreCase = true),
                label2 = formatAbsoluteAmount(viewState.experienceData.ddSentAmount),
                barColor = sentColor
            )
        }

        // Cards item - shown if the added card has a balance
        val addedCardAvailableBalance = viewState.experienceData.addedCardAvailableBalance
        val hasAddedCardAvailableBalance = addedCardAvailableBalance != null &&
                abs(addedCardAvailableBalance.value) > 0

        if (hasAddedCardAvailableBalance) {
            AnimatedBreakdownItem(
                isPreview = isPreview,
                animationDelayMillis = 100,
                label1 = stringResource(R.string.card_label),
                label2 = formatAbsoluteAmount(viewState.experienceData.addedCardAvailableBalance),
                barColor = cardColor
            )
        }
    }
}

@Composable
fun RecapScreenLayout() {
    // The same height is used for the top fade and the bottom fade.
    val fadeHeight = Global.Spacing.space8

    // Background grid of fading dollars
    Box(
        modifier = fadeBottomEdge(
            fadeTopEdge(Modifier.fillMaxSize(), fadeHeight),
            fadeHeight
        ).clipToBounds()
    ) {
        // Each fade helper adds its own offscreen layer, and the two are nested so both edges
        // fade. clipToBounds keeps the icon grid inside the box.
        FadingDollars()
    }
}

@Composable
internal fun PieChartRecapScreenContent(
    isPreview: Boolean,
    viewState: PayDayExperienceV2ViewState
) {
    // The modifier order matters: the top padding is applied outside the scroll container, so it
    // stays fixed while the content scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = Global.Spacing.space12)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Total amount, pie chart and breakdown items
        ContentSlideUpAnimation(isAnimated = !isPreview) {
            val color = Global.Color.Neutral.shade100.resolve()

            // The outer padding spaces the panel from the screen edges. The background is drawn
            // next, and the inner 5.dp padding then insets the contents within the rounded panel.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Global.Spacing.space10, vertical = 5.dp)
                    .background(color, RoundedCornerShape(Global.BorderRadius.small))
                    .padding(5.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                totalAmount(viewState.experienceData.ddAmount)

                // The chart and breakdown wait 100 ms longer than the total amount, so they slide
                // in after it.
                ContentSlideUpAnimation(
                    delayMillis = 100,
                    isAnimated = !isPreview
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Global.Spacing.space8),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PieChart(
                            state = viewState,
                            modifier = Modifier.size(200.dp)
                        )

                        // Breakdown items
                        BreakdownItems(isPreview, viewState)
                    }
                }
            }
        }

        // The message sits outside the recap panel and is delayed 200 ms. It shows only when
        // showNeobankCashoutMessage is set, whatever the amounts are.
        if (viewState.experienceData.showNeobankCashoutMessage) {
            ContentSlideUpAnimation(
                delayMillis = 200,
                isAnimated = !isPreview
            ) {
                noActivityMessage(Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
internal fun PieChartRecap(isPreview: Boolean, viewState: PayDayExperienceV2ViewState) {
    // The same resolved color is used for the status bar and the full-screen background.
    val color = Global.Color.Neutral.shade100.resolve()

    StatusBar(color)
    // Box children stack in order, so the dollar grid is drawn first and the scrolling content
    // covers it.
    Box(modifier = Modifier.background(color, RectangleShape).fillMaxSize()) {
        RecapScreenLayout()
        PieChartRecapScreenContent(isPreview, viewState)
    }
}

/**
 * Shows the magnitude of an amount by wrapping abs(value) in a new Cents. It uses the same
 * formatMoney flags as totalAmount, and a null amount gives an empty string.
 */
fun formatAbsoluteAmount(cents: Cents?): String {
    return if (cents != null) {
        val absoluteValue = Cents(abs(cents.value))
        absoluteValue.formatMoney(true, false, true, false)
    } else ""
}

@Composable
fun FadingDollars() {
    // Builds a grid of 10 rows by 6 columns, 60 icons in all, spread evenly in both directions
    // over the whole box.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        var index = 0
        while (index < 10) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                var col = 0
                while (col < 6) {
                    // The row index, not the column, is passed in, so all icons in a row pulse
                    // together.
                    FadingDollar(index)
                    col++
                }
            }
            index++
        }
    }
}

@Composable
fun FadingDollar(index: Int) {
    // Each icon keeps its own remembered Animatable, starting at the faint 0.1 opacity.
    val opacity = remember { Animatable(0.1f) }

    LaunchedEffect(Unit) {

        // Each row starts 200 ms after the one above it; row 9 starts after 1800 ms. This makes
        // the pulse sweep down the grid.
        kotlinx.coroutines.delay(index * 200L) // Stagger the animations by row

        // Each cycle takes 1500 ms: 750 ms linear down to 0.1 and 750 ms back up to 0.8. The loop
        // ends only when the LaunchedEffect coroutine is cancelled as the icon leaves composition.
        while (true) {
            // Fade out to 0.1 opacity
            opacity.animateTo(
                targetValue = 0.1f,
                animationSpec = tween(
                    durationMillis = 750,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            )

            // Fade in back to 0.8 opacity
            opacity.animateTo(
                targetValue = 0.8f,
                animationSpec = tween(
                    durationMillis = 750,
                    delayMillis = 0,
                    easing = LinearEasing
                )
            )
        }
    }

    Image(
        painter = painterResource(R.drawable.ic_dollar),
        contentDescription = null,
        modifier = Modifier
            .size(Global.Spacing.space12)
            .graphicsLayer(alpha = opacity.value)
    )
}

@Composable
fun noActivityMessage(modifier: Modifier) {
    // The background is applied before the padding, so the vertical padding falls inside the
    // rounded panel.
    Column(
        modifier = modifier
            .background(
                Global.Color.Neutral.shade100.resolve(),
                RoundedCornerShape(Global.BorderRadius.small)
            )
            .padding(vertical = Global.Spacing.space6),
        horizontalAlignment = Alignment.Start
    ) {
        // Title and body are both centered across the full width, even though the column aligns
        // its children to Start.
        DS.Label(properties = DSLabel.Properties(
                stringData = resourceData(R.string.no_activity_paydayv2_message_title),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                alignment = DSLabel.Alignment.Center,
            ),
            modifier = Modifier.fillMaxWidth()
        )
        DS.Label(properties = DSLabel.Properties(
                stringData = resourceData(R.string.no_activity_paydayv2_message_body),
                typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                alignment = DSLabel.Alignment.Center,
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Fades the top fadeHeight of the content from transparent to opaque.
 */
fun fadeTopEdge(modifier: Modifier, fadeHeight: Dp): Modifier =
    modifier
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            // The content must be drawn first, because DstIn keeps the existing pixels scaled by
            // the gradient's alpha. Below endY the gradient clamps to opaque black, so the rest of
            // the content stays visible.
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, Color.Black),
                    startY = 0f,
                    endY = fadeHeight.toPx()
                ),
                blendMode = BlendMode.DstIn
            )
        }

/**
 * Fades the bottom fadeHeight of the content from opaque to transparent.
 */
fun fadeBottomEdge(modifier: Modifier, fadeHeight: Dp): Modifier =
    modifier
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            drawRect(
                brush = Brush.verticalGradient(
                    colors = listOf(Color.Black, Color.Transparent),
                    startY = size.height - fadeHeight.toPx(),
                    endY = size.height
                ),
                blendMode = BlendMode.DstIn
            )
        }
