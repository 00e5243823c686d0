/*
 * Renders a tip-selection screen whose dial turns a drag around a circle into one of a list of tip
 * amounts. NestTipDialView collects the view model's state and passes it with an event handler to
 * NestTipDialContent. On the first pass, NestTipDialContent lays out the header and body
 * off-screen to learn their heights, then draws the real header and body. It tells BodySection
 * whether those heights exceed the usable screen height, which picks the tile flow's scroll mode.
 * Inside the body, NestTipDial maps each drag position to an angle and a stop index, reports tip
 * changes, and redraws the marker and ticks.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.nesttipdial.NestTipDialViewModel
import com.ralvorio.cashout.nesttipdial.data.NestTipDialColors
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent
import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState
import com.ralvorio.cashout.notipdefaults.compose.HiddenMeasure
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.legal_checkbox.DSLegalCheckbox
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.launch

val headerPadding = 26.dp
/**
 * contentPadding follows headerPadding, so changing headerPadding moves both.
 */
val contentPadding = headerPadding
val topPadding = 25.dp
val bottomPadding = 30.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun BodySection(
    state: NestTipDialUiState,
    isVisible: Boolean,
    sticky: Boolean = false,
    onDismiss: (NestTipDialInteractionEvent) -> Unit
) {
    // Seeded from state only once, because remember has no key, so later changes to
    // shouldDragSectionBeShown do not reset it; the dial sets it to false when a drag starts.
    var showDragSection by remember { mutableStateOf(state.shouldDragSectionBeShown) }

    // The lightning icon goes into the CTA's left slot only for instant cashout; otherwise the
    // button gets null for that slot.
    val lightningIcon: DSIcon.Properties? = if (state.isInstantCashout) {
        DSIcon.Properties(
            icon = DSIcons.Shapes.lightningFill,
        )
    } else {
        null
    }
    val headerProperties = DSHeader.Properties(
        context = DSHeader.Context.Contained,
        content = DSContent.Properties(
            size = DSContent.Size.Large,
            label = state.title.toStringData(),
            description = state.subtitle.toStringData()
        ),
    )

    val legalProperties = DSTileFlow.Legal(
        properties = DSLegalCheckbox.Properties(
            contentProperties = DSContent.Properties(
                size = DSContent.Size.XS,
                description = state.legalText.toStringData(),
            ),
            size = DSLegalCheckbox.Size.XS,
            type = DSLegalCheckbox.Type.None
        ),
        state = DSBaseInputControl.State()
    )

    val button = DSButton.Properties(
        label = state.ctaTitle.toStringData(),
        size = DSButton.Size.Large,
        leftSlotIcon = lightningIcon
    )

    // The CTA is enabled only while tipOptions is non-null, and a click sends CtaClicked through
    // the same callback used for every other event.
    val footerProperties = DSTileFlow.Footer(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = button,
                    state = DSButton.State(
                        enabled = state.tipOptions != null
                    ),
                    onClick = { onDismiss(NestTipDialInteractionEvent.CtaClicked) }
                )
            ),
            vertical = true,
            stretched = true
        ),
    )

    // The caller passes isVisible as true when the measured header plus body exceed the usable
    // height, which gives Normal scrolling, with sticky inverted as its flag. The off-screen
    // measuring pass passes false, so it measures in Sticky mode.
    val tileFlowProperties = DSTileFlow.Properties(
        contentScrollMode = if (isVisible) DSTileFlow.ContentScrollMode.Normal(!sticky) else DSTileFlow.ContentScrollMode.Sticky,
        header = headerProperties,
        legal = legalProperties,
        footer = footerProperties,
        transparent = true
    )

    DS.TileFlow(
        properties = tileFlowProperties,
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        testTags = DSTileFlow.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = "header-text-test-tag",
                    description = "sub-header-text-test-tag"
                )
            ),
            legalCheckboxTestTags = DSLegalCheckbox.TestTags(
                contentTestTags = DSContent.TestTags(
                    description = "footer-test-tag"
                )
            )
        ),
    ) {
        // Arguments are positional: cashoutAmount picks the dial's sweep and tick density, and
        // tipOptions supplies the stops. Each stop change is wrapped as TipValueChanged, and the
        // drag prompt shows only while the section is still flagged and the content overflows.
        NestTipDial(
            state.cashoutAmount,
            state.tipAmount,
            state.tipOptions,
            state.colors,
            { onDismiss(NestTipDialInteractionEvent.TipValueChanged(it)) },
            { showDragSection = it },
            showDragSection && isVisible
        )
    }
}

@Composable
private fun HeaderSection(
    state: NestTipDialUiState,
    onAction: (NestTipDialInteractionEvent) -> Unit
) {
    // Back and close only forward their events; neither icon has a content description, and the
    // centre shows navigationTitle.
    DS.PageHeader(
        DSPageHeader.Properties(
            transparent = true
        ),
        startContent = {
            IconButton(onClick = { onAction(NestTipDialInteractionEvent.BackClicked) }) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        endContent = {
            IconButton(onClick = { onAction(NestTipDialInteractionEvent.CloseClicked) }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        },
        middleContent = { Text(state.navigationTitle) }
    )
}

// Lays out header and body off-screen once so their heights can be reported before the real layout
@Composable
private fun HiddenContentForMeasure(
    contentWidth: Int,
    state: NestTipDialUiState,
    onAction: (NestTipDialInteractionEvent) -> Unit,
    onHeaderMeasured: (Int) -> Unit,
    onBodyMeasured: (Int) -> Unit
) {
    HiddenMeasure({ onHeaderMeasured(it.height) }) {
        HeaderSection(state, onAction)
    }
    // contentWidth is in pixels; converting it to dp makes the body measure at the same width as
    // the real layout, so text wraps the same way and the height matches.
    val contentWidthDp = with(LocalDensity.current) { contentWidth.toDp() }
    HiddenMeasure({ onBodyMeasured(it.height) }) {
        Box(Modifier.width(contentWidthDp)) {
            BodySection(state, isVisible = false, onDismiss = onAction)
        }
    }
}

@Composable
private fun NestTipDial(
    continuousWheel: Cents,
    tipOption: Cents?,
    indexedWheel: List<Cents>,
    colors: NestTipDialColors,
    onTipChanged: (Cents) -> Unit,
    onExtra: (Boolean) -> Unit,
    shouldShowPopup: Boolean
) {
    // Whatever value this animatable reaches is mirrored into introProgress and hintRotation by
    // the effect below; hintRotation is added to the drawn marker angle.
    val introAnimation = remember { Animatable(0f, Float.VectorConverter) }
    var introProgress by remember { mutableFloatStateOf(introAnimation.value) }

    // An empty list gives -1 and a single option gives 0; indexForValue returns 0 for both, and
    // getOrNull below yields nothing for an empty list.
    val lastIndex = indexedWheel.size - 1
    // continuousWheel is compared in cents: 1000 or less gives a 180° arc (±90°), anything above
    // gives 300° (±150°).
    val arcSweepDegrees: Float = if (continuousWheel.value <= 1000) 180f else 300f
    val maxAngleDegrees = arcSweepDegrees / 2f
    val minAngleDegrees = -maxAngleDegrees

    var hintRotation by remember { mutableFloatStateOf(0f) }
    var animationClock by remember { mutableDoubleStateOf(0.0) }
    var orbPosition: Offset by remember { mutableStateOf(Offset.Zero) }
    var isDragging: Boolean by remember { mutableStateOf(false) }
    var continuousAmount: Cents? by remember { mutableStateOf(null) }

    val haptic = LocalHapticFeedback.current
    // Starting at -1 means the first drag movement always fires haptics and reports a tip, even if
    // it lands on the stop already shown.
    var lastHapticIndex by remember { mutableIntStateOf(-1) }
    val density = LocalDensity.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Despite its name, this holds the marker angle in degrees; each drag movement snaps it to the
    // clamped angle, and currentIndex is derived from it.
    val selectedIndex = remember { Animatable(0f) }
    var orbAngleDegrees by remember { mutableFloatStateOf(0f) }
    var dragStartAngle by remember { mutableFloatStateOf(0f) }

    // The tick colour fades to transparent over 300 ms while dragging and back once the drag ends
    // or is cancelled.
    val valueFadeAlpha: Float by animateFloatAsState(
        targetValue = if (isDragging) 0f else 1f,
        tween(300),
        label = "Min and max label fade"
    )

    // Recomputed on every recomposition from the current angle, so the ticks drawn always sit in
    // the segment after the marker's nearest stop.
    val currentIndex = indexForValue(
        lastIndex,
        selectedIndex.value.toDouble(),
        maxAngleDegrees.toDouble(),
        minAngleDegrees.toDouble()
    )

    // Keyed on Unit, so the collector starts once and lives as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        snapshotFlow { introAnimation.value }.collect { value ->
            introProgress = value
            hintRotation = value
        }
    }

    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        Canvas(
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .pointerInput(indexedWheel) {
                    // The canvas is square because of aspectRatio(1f), so its centre is also the
                    // dial's centre.
                    val dialCenter = Offset(size.width / 2f, size.height / 2f)
                    // Starting a drag records the touch point and angle and calls onExtra(false),
                    // which hides the drag prompt for the rest of the screen's life.
                    detectDragGestures(
                        onDragStart = { position ->
                            isDragging = true
                            orbPosition = position
                            dragStartAngle = selectedIndex.value
                            onExtra(false)
                        },
                        onDragEnd = {
                            isDragging = false
                            continuousAmount = null
                        },
                        onDragCancel = { isDragging = false }
                    ) { change, _ ->
                        orbPosition = change.position
                        // angleBetween gives -90° straight up, 0° right, 180° left and 90° down;
                        // adding 90° makes up 0° and right 90°. Left becomes 270°, which wraps to
                        // -90°, and straight down stays at 180°, which the clamp pulls to the
                        // arc's end, for example 150° on a 300° arc.
                        val angle = (angleBetween(dialCenter, change.position) + 90f)
                            .let { if (it > 180f) it - 360f else it }
                            .coerceIn(minAngleDegrees, maxAngleDegrees)
                        orbAngleDegrees = angle
                        // snapTo is a suspend call, so it is launched on the composition's scope
                        // and jumps to the angle without animating.
                        scope.launch { selectedIndex.snapTo(angle) }
                        val index = indexForValue(
                            lastIndex,
                            angle.toDouble(),
                            maxAngleDegrees.toDouble(),
                            minAngleDegrees.toDouble()
                        )
                        // Haptics and tip reports fire only when the nearest stop changes, not on
                        // every pixel of movement.
                        if (index != lastHapticIndex) {
                            lastHapticIndex = index
                            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            indexedWheel.getOrNull(index)?.let(onTipChanged)
                        }
                    }
                }
        ) {
            // Half the smaller side; on this square canvas that is half the width.
            val radius = size.minDimension / 2f
            // The marker is drawn at the drag angle plus hintRotation, while currentIndex is
            // derived from the drag angle alone.
            drawWheel(
                continuousWheel,
                radius,
                selectedIndex.value + hintRotation,
                currentIndex,
                lastIndex,
                minAngleDegrees,
                maxAngleDegrees,
                density,
                colors.labelColor.copy(alpha = valueFadeAlpha)
            )
        }
    }
}

@Composable
fun NestTipDialView(viewModel: NestTipDialViewModel) {
    // collectAsState recomposes this screen each time the view model publishes a new state.
    val state by viewModel.uiState.collectAsState()
    StatusBar(
        color = state.backgroundColor,
    )
    NestTipDialContent(state, NestTipDialInteractionHandler(viewModel))
}

@Composable
private fun NestTipDialContent(
    state: NestTipDialUiState,
    onAction: (NestTipDialInteractionEvent) -> Unit
) {
    Column(
        Modifier
            .background(state.backgroundColor)
    ) {
        // Both heights are in pixels; 0 means not yet measured, and bodyHeight alone decides which
        // branch is shown.
        var headerHeight by remember { mutableIntStateOf(0) }
        var bodyHeight by remember { mutableIntStateOf(0) }

        val configuration = LocalConfiguration.current
        val systemBars = WindowInsets.systemBars
        val density = LocalDensity.current
        val screenHeight = with(density) { configuration.screenHeightDp.dp.toPx() }
        val screenWidth = with(density) { configuration.screenWidthDp.dp.toPx() }
        // Status and navigation bar insets are removed from the raw screen size, because the
        // content cannot use that space.
        val verticalInsets = systemBars.getTop(density) + systemBars.getBottom(density)
        val horizontalInsets = systemBars.getLeft(density, LayoutDirection.Ltr) +
            systemBars.getRight(density, LayoutDirection.Ltr)

        val availableHeight = screenHeight - verticalInsets
        val availableWidth = screenWidth - horizontalInsets

        val horizontalMargin = with(LocalDensity.current) { DS.dimensions.layout.horizontalMargin.toPx() }
        // The horizontal margin is removed from both sides; each value is truncated to whole
        // pixels before subtracting.
        val contentWidth = availableWidth.toInt() - horizontalMargin.toInt() * 2

        // The first composition only measures; once the body callback stores a non-zero height,
        // recomposition switches to the real header and body.
        if (bodyHeight == 0) {
            HiddenContentForMeasure(
                contentWidth,
                state,
                onAction,
                { headerHeight = it },
                { bodyHeight = it }
            )
        } else {
            HeaderSection(state, onAction)
            // Example: 2000 px available against a 150 px header and a 1900 px body gives 2050 >
            // 2000, so true is passed and the tile flow uses Normal scrolling.
            BodySection(state, availableHeight < headerHeight + bodyHeight, onDismiss = onAction)
        }
    }
}

// Draws the selection marker rotated to the given angle and, unless on the last index,
// the ticks between the current index and the next one.
private fun DrawScope.drawWheel(
    continuousWheel: Cents,
    radius: Float,
    angleDegrees: Float,
    currentIndex: Int,
    lastIndex: Int,
    minAngleDegrees: Float,
    maxAngleDegrees: Float,
    density: Density,
    tickColor: Color
) {
    rotate(angleDegrees) {
        // The marker is placed at the top of the dial, 4 dp inside the rim, and the surrounding
        // rotate swings it around the centre to the given angle.
        val topLeft = Offset(center.x, center.y - radius + with(density) { 4.dp.toPx() })
        val markerSize = with(density) { Size(3.dp.toPx(), 16.dp.toPx()) }
        val cornerRadius = with(density) { CornerRadius(1.5.dp.toPx(), 1.5.dp.toPx()) }
        drawRoundRect(
            color = Color.Black,
            topLeft = topLeft,
            size = markerSize,
            cornerRadius = cornerRadius
        )
        if (currentIndex < lastIndex) {
            // The same 1000-cent threshold as the arc sweep applies here: 9 ticks between stops on
            // the smaller arc, 3 on the larger.
            val continuousTickCount = if (continuousWheel.value <= 1000) 9 else 3
            drawTicks(
                radius,
                angleDegrees,
                currentIndex,
                lastIndex,
                minAngleDegrees,
                maxAngleDegrees,
                density,
                continuousTickCount,
                tickColor
            )
        }
    }
}

private fun sampleUiState(): NestTipDialUiState = NestTipDialUiState(
    title = "Care to tip?",
    subtitle = "Your generosity keeps us running for members like you.",
    navigationTitle = "Transfer Out",
    ctaTitle = "Continue",
    legalText = "Tips go to ExampleCo and help us provide tools such as Credit Monitoring for free and keep Lightning Speed fees low. Your service quality and availability isn't affected by whether you tip or not.",
    cashoutAmount = Cents(3000),
    tipAmount = Cents(50),
    tipOptions = listOf(
        Cents(0),
        Cents(50),
        Cents(100),
        Cents(150),
        Cents(200),
        Cents(250),
        Cents(300),
        Cents(350),
        Cents(400),
        Cents(450),
        Cents(500)
    ),
    shouldDragSectionBeShown =  true,
    isInstantCashout = false,
    backgroundColor = Color.Black,
    colors = sampleColors()
)

private fun sampleColors(): NestTipDialColors = NestTipDialColors(
    dashColor = Color.Black,
    innerWheelColor = Color.Black,
    outerWheelColor = Color.Black,
    markerBackgroundColor = Color.Black,
    markerForegroundColor = Color.Black,
    labelColor = Color.Black
)

private fun polarOffset(startAngleDegrees: Float, radius: Float, centerX: Float, centerY: Float): Offset {
    val angleRadians = Math.toRadians(startAngleDegrees.toDouble()).toFloat()
    val x = sin(angleRadians) * radius + centerX
    val y = -radius * cos(angleRadians) + centerY
    return Offset(x, y)
}

private fun indexForValue(currentIndex: Int, selectedIndex: Double, maxAngleDegrees: Double, minAngleDegrees: Double): Int {
    // With zero or one option, lastIndex is at most 0, so there is no range to divide and the only
    // stop is 0.
    if (currentIndex <= 0) return 0
    // The ratio maps minAngle to 0 and maxAngle to 1, so indices grow clockwise. The
    // parameter named currentIndex receives lastIndex. Example: lastIndex 10 with a 180° sweep;
    // 30° gives (30+90)/180 = 0.67, and 0.67 * 10 rounds to 7.
    val ratio = (selectedIndex - minAngleDegrees) / (maxAngleDegrees - minAngleDegrees)
    val scaledIndex = (ratio * currentIndex).roundToInt()
    // The clamp keeps the result a valid stop if the angle ever lies outside the min to max range.
    return scaledIndex.coerceIn(0, currentIndex)
}

private fun DrawScope.drawTicks(
    radius: Float,
    angleDegrees: Float,
    currentIndex: Int,
    lastIndex: Int,
    minAngleDegrees: Float,
    maxAngleDegrees: Float,
    density: Density,
    continuousTickCount: Int,
    tickColor: Color
) {
    val totalIndices = lastIndex.toFloat()
    val angleRange = maxAngleDegrees - minAngleDegrees
    // Stops are spread evenly across the arc. Example: 300° arc, lastIndex 10, currentIndex 7
    // gives a segment from 60° to 90°; with 3 ticks they fall at 67.5°, 75° and 82.5°, spaced by
    // i/(count+1), so both ends stay empty. drawWheel calls this only when currentIndex <
    // lastIndex, so lastIndex is at least 1 and the division is never by zero.
    val segmentStart = currentIndex / totalIndices * angleRange + minAngleDegrees
    val segmentEnd = (currentIndex + 1) / totalIndices * angleRange + minAngleDegrees
    for (i in 1..continuousTickCount) {
        // Undo the outer rotation so ticks sit at absolute positions on the dial
        val tickAngle = (segmentEnd - segmentStart) * (i.toFloat() / (continuousTickCount + 1)) + segmentStart - angleDegrees
        rotate(tickAngle) {
            drawCircle(
                color = tickColor,
                radius = with(density) { 2.dp.toPx() },
                center = Offset(center.x, center.y - radius + with(density) { 12.dp.toPx() })
            )
        }
    }
}

private fun Offset.normalize(): Offset {
    val magnitude = sqrt(x * x + y * y)
    return if (magnitude == 0f) Offset.Zero else Offset(x / magnitude, y / magnitude)
}

private fun angleBetween(normalized: Offset, target: Offset): Float {
    // The result is the direction from the first point to the second in degrees, from -180 to 180.
    // Screen y grows downward, so positive angles turn clockwise; callers pass the dial centre as
    // the first argument.
    val angle = atan2(target.y - normalized.y, target.x - normalized.x)
    return Math.toDegrees(angle.toDouble()).toFloat()
}
