/*
 * Draws a design-system slider on top of the Material Slider, with optional labels and a tooltip
 * that follows the thumb. DS.Slider places the labels beside the track when horizontal, or in a
 * row below it when vertical. It works out the tooltip's horizontal offset from where the current
 * value sits in the range. One remembered MutableInteractionSource goes into the Material Slider,
 * and the drag state read from it feeds both the tooltip state and the thumb colour chosen in
 * SliderContent. The tooltip reports its measured size into remembered state, which sets the
 * anchor inset and the tooltip's top padding on the next composition.
 */
@file:JvmName("SliderKt")

package com.ralvorio.design_system.components.input.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.feedback.tooltip.DSTooltip
import com.ralvorio.design_system.components.feedback.tooltip.Tooltip
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.theme.DS

/**
 * A generic Slider. It can be either vertical or horizontal. It can be finite or continuous.
 * It can have an optional tooltip. It can contain 2 labels: left ([DSSlider.Properties.leftLabel]) or right ([DSSlider.Properties.rightLabel]).
 * The Labels are composables which are defined at a design system level.
 *
 * @receiver the [DS] instance
 * @param properties [DSSlider.Properties] which includes all component configuration
 * @param modifier [Modifier] which will be applied to the [Slider]
 */
@Composable
fun DS.Slider(
    properties: DSSlider.Properties,
    state: DSSlider.State,
    modifier: Modifier = Modifier,
    tags: DSSlider.TestTags? = null,
    onValueChange: (Float) -> Unit,
    onInteractionEnd: (() -> Unit)? = null
) {
    // Used only to turn the tooltip's measured pixel size into dp before it is stored in indent.
    val density = LocalDensity.current
    // Remembered so the same source survives recomposition; the Material Slider sends its drag
    // interactions here, and collectIsDraggedAsState turns them into a Boolean state read by both
    // the tooltip and the thumb colour.
    val interactionSource = remember { MutableInteractionSource() }
    val isDragged = interactionSource.collectIsDraggedAsState()

    val orientation = properties.orientation
    val leftLabel = properties.leftLabel
    val rightLabel = properties.rightLabel

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensions.spacing.extraLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In horizontal orientation the labels sit in this row on either side of the track; in
            // vertical orientation they are skipped here and drawn in the separate row below.
            if (leftLabel != null && orientation == Orientation.Horizontal) {
                Label(
                    ds = this@Slider,
                    label = leftLabel,
                    testTag = tags?.leftLabel
                )
            }

            // Holds the tooltip's measured width and height in dp, starting at zero so the first
            // frame has no inset; writing it from the size callback triggers recomposition with
            // the real size.
            val indent = remember { mutableStateOf(0.dp to 0.dp) }

            // weight(1f) gives the track whatever width the labels leave, and BoxWithConstraints
            // exposes that width as maxWidth for the offset maths.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                val range = properties.valueRange
                val availableWidth = maxWidth - dimensions.spacing.extraLarge
                // Clamping first keeps the fraction valid for out-of-range values, e.g. range
                // 0..100 with value 150 becomes 100 and gives fraction 1, while value 25 gives
                // fraction 0.25.
                val coercedValue = state.currentValue.coerceIn(range.start, range.endInclusive)
                val rangeLength = range.endInclusive - range.start
                // A zero-length range would divide by zero, so it is mapped to fraction 0 and the
                // tooltip stays at the start.
                val fraction =
                    (if (rangeLength == 0f) 0f else (coercedValue - range.start) / rangeLength).coerceIn(0f, 1f)
                // Uses a third of the tooltip's width as the inset; e.g. availableWidth 300dp and
                // tooltip width 60dp give inset 20dp, so fraction 0 puts the anchor at 20dp,
                // fraction 0.5 at 280*0.5+20 = 160dp and fraction 1 at 300dp.
                val thumbInset = indent.value.first / 3
                // horizontal position of the tooltip anchor following the thumb
                val thumbOffset = (availableWidth - thumbInset) * fraction + thumbInset

                val tooltip = properties.tooltip
                if (tooltip != null) {
                    // Keyed on density so the lambda only changes when the density does; it
                    // converts the reported pixel size to dp and stores width and height together
                    // in indent.
                    val onTooltipSizeChanged: (IntSize) -> Unit = remember(density) {
                        { size ->
                            indent.value = with(density) { size.width.toDp() to size.height.toDp() }
                        }
                    }
                    // The top padding is half the measured tooltip height, and both the tooltip
                    // and its empty Text anchor are padded by thumbOffset; the size from the last
                    // callback goes back into indent.
                    DS.Tooltip(
                        tooltip.copy(topPaddingModifier = indent.value.second / 2),
                        DSTooltip.State(isDragged.value),
                        Modifier.padding(start = thumbOffset),
                        { Text(text = "", modifier = it.padding(start = thumbOffset)) },
                        { onTooltipSizeChanged(it.size) }
                    )
                }

                val sliderTag = tags?.slider
                // The test tag is applied only when one is supplied; otherwise a plain Modifier is
                // used.
                val sliderModifier = if (sliderTag != null) Modifier.testTag(sliderTag) else Modifier

                // Remembered per callback so the wrapper only changes when the caller passes a new
                // onValueChange.
                val onSliderValueChange: (Float) -> Unit = remember(onValueChange) {
                    { onValueChange(it) }
                }
                // Wraps the nullable callback in a non-null one, so a missing onInteractionEnd
                // becomes a no-op when the Material Slider finishes an interaction.
                val onSliderInteractionEnd: () -> Unit = remember(onInteractionEnd) {
                    { onInteractionEnd?.invoke() }
                }

                // Gets the same interactionSource that isDragged is read from, so drags on this
                // slider are what change the tooltip and thumb colour.
                SliderContent(
                    state = state,
                    isDragged = isDragged.value,
                    properties = properties,
                    modifier = sliderModifier,
                    onValueChange = onSliderValueChange,
                    onInteractionEnd = onSliderInteractionEnd,
                    interactionSource = interactionSource
                )
            }

            if (rightLabel != null && orientation == Orientation.Horizontal) {
                Label(
                    ds = this@Slider,
                    label = rightLabel,
                    testTag = tags?.rightLabel
                )
            }
        }

        // Vertical orientation draws both labels in their own row below the track; the weighted
        // Spacer pushes them to opposite edges even when only one is present.
        if (orientation == Orientation.Vertical) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (leftLabel != null) {
                    Label(
                        ds = this@Slider,
                        label = leftLabel,
                        testTag = tags?.leftLabel
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                if (rightLabel != null) {
                    Label(
                        ds = this@Slider,
                        label = rightLabel,
                        testTag = tags?.rightLabel
                    )
                }
            }
        }
    }
}

/**
 * Builds the Material Slider with design-system colours. isDragged only picks the thumb colour,
 * while value changes and the end of an interaction go to the caller's callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SliderContent(
    state: DSSlider.State,
    isDragged: Boolean,
    properties: DSSlider.Properties,
    modifier: Modifier,
    onValueChange: (Float) -> Unit,
    onInteractionEnd: () -> Unit,
    interactionSource: MutableInteractionSource
) {
    // Providing null for LocalRippleConfiguration turns off the ripple on the slider's thumb.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        val enabled = state.enabled
        val range = properties.valueRange

        val disabledColor = DS.colors.background.interactive.disabled.toColor()
        // The thumb switches to the press colour while dragged and uses the enable colour
        // otherwise.
        val thumbColorData = if (isDragged) {
            DS.colors.foreground.interactive.press
        } else {
            DS.colors.foreground.interactive.enable
        }
        // When disabled, the thumb and both track parts share the single disabled background
        // colour, so the filled portion can no longer be told apart.
        val colors = SliderDefaults.colors(
            thumbColor = thumbColorData.toColor(),
            disabledThumbColor = disabledColor,
            activeTrackColor = DS.colors.foreground.interactive.enable.toColor(),
            inactiveTrackColor = DS.colors.background.tertiary.toColor(),
            disabledActiveTrackColor = disabledColor,
            disabledInactiveTrackColor = disabledColor
        )

        // steps and valueRange come straight from properties; onValueChangeFinished is wired to
        // onInteractionEnd, so the caller hears when a drag or tap ends.
        Slider(
            value = state.currentValue,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            valueRange = range,
            steps = properties.steps,
            onValueChangeFinished = onInteractionEnd,
            interactionSource = interactionSource,
            colors = colors
        )
    }
}

/**
 * Picks the composable for each label variant. Only the Text variant receives testTag, wrapped in
 * DSLabel.TestTags; the Icon and Input variants get no tag.
 */
@Composable
private fun Label(
    ds: DS,
    label: DSSlider.LabelType,
    testTag: String? = null,
) {
    Column(
        modifier = Modifier,
    ) {
        when (label) {
            is DSSlider.LabelType.Icon -> {
                ds.Icon(label.props)
            }

            is DSSlider.LabelType.Input -> {
                // The input label has a fixed 56dp width and minimum intrinsic height so it does
                // not compete with the weighted track for space.
                ds.TextField(
                    label.props,
                    label.state,
                    Modifier.width(56.dp).height(IntrinsicSize.Min)
                )
            }

            is DSSlider.LabelType.Text -> {
                ds.Label(
                    label.props,
                    testTags = testTag?.let { DSLabel.TestTags(it) }
                )
            }
        }
    }
}

/**
 * Shows several label and orientation combinations that share one hoisted state. Only the first
 * slider writes back to it; the others pass no-op callbacks and just display the shared value.
 */
@Preview
@Composable
private fun SliderPreview() {
    val properties = DSSlider.Properties(
        leftLabel = DSSlider.LabelType.Input(DSTextField.Properties()),
        rightLabel = DSSlider.LabelType.Input(DSTextField.Properties()),
        orientation = Orientation.Horizontal,
        tooltip = null,
    )
    val state = remember {
        mutableStateOf(
            DSSlider.State(
                currentValue = 10f,
                enabled = true
            )
        )
    }
    // Rebuilds the state with the new value and keeps the current enabled flag, so dragging the
    // first preview slider never enables or disables it.
    val onValueChange: (Float) -> Unit = {
        state.value = DSSlider.State(
            currentValue = it,
            enabled = state.value.enabled
        )
    }
    themedSurface {
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            Column {
                Text(text = "Label + Icon Horizontal")
                DS.Slider(
                    properties = properties,
                    state = state.value,
                    tags = DSSlider.TestTags("", "", ""),
                    onValueChange = onValueChange
                )
            }

            Column {
                Text(text = "Label + Icon Vertical")
                DS.Slider(
                    properties = properties.copy(
                        orientation = Orientation.Vertical,
                    ),
                    state = state.value,
                    tags = DSSlider.TestTags("", "", ""),
                    onValueChange = {},
                )
            }

            Column {
                Text(text = "Text Input Horizontal")
                DS.Slider(
                    properties = properties.copy(
                        leftLabel = null,
                        rightLabel = DSSlider.LabelType.Input(DSTextField.Properties())
                    ),
                    state = state.value,
                    tags = DSSlider.TestTags("", "", ""),
                    onValueChange = {},
                )
            }

            Column {
                Text(text = "Text Input Vertical")
                DS.Slider(
                    properties = properties.copy(
                        orientation = Orientation.Vertical,
                        leftLabel = DSSlider.LabelType.Input(DSTextField.Properties()),
                        rightLabel = null
                    ),
                    state = state.value,
                    tags = DSSlider.TestTags("", "", ""),
                    onValueChange = {},
                )
            }

            Column {
                Text(text = "Disabled")
                // Builds State with only enabled = false, so this slider is shown disabled at
                // whatever currentValue State defaults to.
                DS.Slider(
                    properties = properties,
                    state = DSSlider.State(
                        enabled = false
                    ),
                    tags = DSSlider.TestTags("", "", ""),
                    onValueChange = {},
                )
            }
        }
    }
}
