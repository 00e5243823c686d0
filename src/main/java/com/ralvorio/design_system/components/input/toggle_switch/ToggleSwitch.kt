/*
 * Draws a pill-shaped on/off switch whose track, thumb and label colors depend on three things:
 * the enabled flag, the on flag and whether the switch is being pressed. The caller owns
 * DSToggleSwitch.State. A click only hands the current state to onClicked, and the switch redraws
 * when the caller passes a new one. Inside the track a ConstraintLayout places a circular thumb on
 * one side and an optional icon or text label on the other. The thumb slides by an offset built
 * from an animated bias and its own measured width.
 */
package com.ralvorio.design_system.components.input.toggle_switch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Wraps the four values into DSLabel.Properties so the on and off text labels share one call
 * shape.
 */
@Composable
private fun ToggleSwitchLabel(
    data: StringData,
    typography: DSLabel.Typography,
    color: ColorData,
    alignment: DSLabel.Alignment,
) {
    DS.Label(
        properties =
        DSLabel.Properties(
            stringData = data,
            typography = typography,
            color = color,
            alignment = alignment,
        ),
    )
}

/**
 * Animates toward targetBiasValue and exposes the result as a horizontal alignment. The derived
 * state is remembered once and reads the animated float on each access, so readers see every
 * animation frame without a new State object per recomposition.
 */
@Composable
private fun animateHorizontalAlignmentAsState(targetBiasValue: Float): State<BiasAlignment.Horizontal> {
    val bias by animateFloatAsState(targetBiasValue)
    return remember { derivedStateOf { BiasAlignment.Horizontal(bias) } }
}

@Composable
fun DS.ToggleSwitch(
    properties: DSToggleSwitch.Properties,
    state: DSToggleSwitch.State,
    modifier: Modifier = Modifier,
    testTags: DSToggleSwitch.TestTags? = null,
    onClicked: (DSToggleSwitch.State) -> Unit,
) {
    // A press only counts while enabled, so a disabled switch never gets the press colors below.
    // isDown is recomputed from the interaction source on every recomposition.
    var isDown by remember { mutableStateOf(false) }
    val interaction = remember { MutableInteractionSource() }
    val down by interaction.collectIsPressedAsState()
    isDown = state.enabled && down
    val size = properties.size
    // Track width and height per size; for example, Medium gives an 84 by 48 dp track.
    val sizes =
        when (size) {
            DSToggleSwitch.Size.Medium -> Pair(84.dp, 48.dp)
            DSToggleSwitch.Size.Small -> Pair(70.dp, 36.dp)
            DSToggleSwitch.Size.XS -> Pair(58.dp, 28.dp)
        }
    val on = state.toggleState
    // The thumb is dimmed only when disabled; its color does not depend on the on flag or on
    // pressing.
    val thumbData =
        if (!state.enabled) {
            DS.colors.foreground.interactive.disabled
        } else {
            DS.colors.background.primary
        }
    val thumb = thumbData.resolve()

    // Each branch checks pressed, then enabled, then disabled, in that order. Because isDown
    // already requires enabled, a disabled switch always lands on the disabled track color,
    // whether on or off.
    val trackData =
        if (on) {
            when {
                isDown -> DS.colors.background.interactive.primary.press
                state.enabled -> DS.colors.background.interactive.primary.enabled
                else -> DS.colors.background.interactive.disabled
            }
        } else {
            when {
                isDown -> DS.colors.background.interactive.secondary.press
                state.enabled -> DS.colors.background.inputControls.enable
                else -> DS.colors.background.interactive.disabled
            }
        }
    val track = trackData.resolve()
    val labelTypography =
        when (size) {
            DSToggleSwitch.Size.Medium -> {
                DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Medium,
                )
            }
            DSToggleSwitch.Size.Small -> {
                DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Small,
                )
            }
            DSToggleSwitch.Size.XS -> {
                DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.XS,
                )
            }
        }
    // When on, the label sits on the primary track and uses the inverse foreground whether pressed
    // or not. The off side instead switches to the press foreground while pressed.
    val labelColor =
        if (on) {
            if (isDown || state.enabled) {
                DS.colors.foreground.inverse.primary
            } else {
                DS.colors.foreground.interactive.disabled
            }
        } else {
            when {
                isDown -> DS.colors.foreground.interactive.press
                state.enabled -> DS.colors.foreground.primary
                else -> DS.colors.foreground.interactive.disabled
            }
        }
    // Text labels use the same labelColor that tints icon labels.
    val textLabelColor = labelColor

    // The test tag is applied only when testTags is given, and the click draws no ripple.
    // onClicked receives the current state unchanged and the caller decides the next one, as the
    // preview does by flipping toggleState.
    Box(
        modifier =
        (if (testTags != null) modifier.testTag(testTags.toggleSwitchTag) else modifier)
            .size(sizes.first, sizes.second)
            .background(color = track, shape = RoundedCornerShape(DS.radius.buttons))
            .clickable(interactionSource = interaction, indication = null) { onClicked(state) },
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Thumb diameter per size, always 8 dp less than the track height: 48 to 40, 36 to 28, and
        // 28 to 20 dp.
        val thumbDimension =
            when (size) {
                DSToggleSwitch.Size.Medium -> 40.dp
                DSToggleSwitch.Size.Small -> 28.dp
                DSToggleSwitch.Size.XS -> 20.dp
            }
        val padding = DS.spacing.gap.xxs
        // Only the thumb's side of the track gets the xxs inset: the end when on, the start when
        // off. The other side is zero, which is why the thumb margins below can add or subtract
        // paddingStart and paddingEnd without shifting the resting position.
        val (paddingStart, paddingEnd) =
            if (on) {
                Pair(0.dp, padding)
            } else {
                Pair(padding, 0.dp)
            }
        // Gap between the thumb and the visible label; XS uses a smaller gap than the other two
        // sizes.
        val labelInset =
            when (size) {
                DSToggleSwitch.Size.Medium, DSToggleSwitch.Size.Small -> DS.spacing.gap.sm
                DSToggleSwitch.Size.XS -> DS.spacing.gap.xs
            }
        // The inset always lands between the label and the thumb. It is the on label's end padding
        // when on, and the off label's start padding when off.
        val (onLabelEndPadding, offLabelStartPadding) =
            if (on) {
                Pair(labelInset, 0.dp)
            } else {
                Pair(0.dp, labelInset)
            }
        // Target bias is 0 when on and 1 when off. After a toggle the bias runs across the whole
        // range, so the thumb margin below shrinks from one thumb width to zero.
        val alignment by animateHorizontalAlignmentAsState(if (on) 0f else 1f)
        // Measured thumb width in pixels. It is zero until the first layout, so the first frame
        // draws the thumb with no sliding offset.
        var thumbWidth by remember { mutableStateOf(0f) }
        ConstraintLayout(
            modifier =
            Modifier
                .padding(start = paddingStart, top = DS.spacing.gap.xxs, end = paddingEnd, bottom = DS.spacing.gap.xxs)
                .fillMaxWidth(),
        ) {
            val (thumbRef, onRef, offRef) = createRefs()
            val density = LocalDensity.current
            Spacer(
                modifier =
                Modifier.size(thumbDimension, thumbDimension)
                    .background(color = thumb, shape = CircleShape)
                    .constrainAs(thumbRef) {
                        // The thumb slides by its own measured width scaled with the animated bias.
                        if (state.toggleState) {
                            // Turning on drives the bias from 1 to 0. For a Medium thumb of 40 dp
                            // at density 2, thumbWidth is 80 px; halfway, at bias 0.5, the end
                            // margin is 40 px, or 20 dp. At rest it is 0, so the thumb sits flush
                            // at the end.
                            end.linkTo(
                                parent.end,
                                margin = with(density) { (thumbWidth * alignment.bias).toDp() } - paddingStart,
                            )
                        } else {
                            // Off mirrors this from the start edge using 1 - bias, which falls
                            // from 1 to 0 as the bias climbs toward its target of 1. The margin
                            // goes from one thumb width to zero.
                            start.linkTo(
                                parent.start,
                                margin = with(density) { (thumbWidth * (1 - alignment.bias)).toDp() } + paddingEnd,
                            )
                        }
                        // Centers the thumb vertically inside the padded layout.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .onGloballyPositioned { coordinates ->
                        thumbWidth = coordinates.size.width.toFloat()
                    },
            )
            // The off label fills the space between the thumb's end and the parent's end. Its
            // alpha is set straight from the state, so when the switch turns on the label turns
            // transparent at once rather than staying visible through AnimatedVisibility's exit.
            AnimatedVisibility(
                visible = !state.toggleState,
                modifier =
                Modifier.padding(start = offLabelStartPadding, end = spacing.gap.xxs)
                    .alpha(if (!state.toggleState) 1f else 0f)
                    .constrainAs(offRef) {
                        start.linkTo(thumbRef.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints measures the label to exactly the gap between its two
                        // links instead of its own preferred width.
                        width = Dimension.fillToConstraints
                    },
            ) {
                // IconLabel draws the off icon in labelColor at a size picked from
                // properties.size. NoLabel leaves the gap empty, and TextLabel shows a fixed "Off"
                // string aligned away from the thumb.
                when (val type = properties.type) {
                    is DSToggleSwitch.Type.IconLabel -> {
                        Icon(
                            properties = DSToggleSwitch.Type.IconLabel.withIconSize(properties.size, type.offIcon, labelColor),
                        )
                    }
                    DSToggleSwitch.Type.NoLabel -> {}
                    DSToggleSwitch.Type.TextLabel -> {
                        ToggleSwitchLabel(
                            data = "Off".rawData,
                            alignment = DSLabel.Alignment.Left,
                            color = textLabelColor,
                            typography = labelTypography,
                        )
                    }
                }
            }
            // Mirror of the off label, placed between the parent's start and the thumb's start. It
            // is visible and opaque only while the switch is on.
            AnimatedVisibility(
                visible = state.toggleState,
                modifier =
                Modifier.padding(start = spacing.gap.xxs, end = onLabelEndPadding)
                    .alpha(if (state.toggleState) 1f else 0f)
                    .constrainAs(onRef) {
                        start.linkTo(parent.start)
                        end.linkTo(thumbRef.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // Same type dispatch as the off side, using onIcon or a fixed "On" string
                // right-aligned toward the thumb.
                when (val type = properties.type) {
                    is DSToggleSwitch.Type.IconLabel -> {
                        Icon(
                            properties = DSToggleSwitch.Type.IconLabel.withIconSize(properties.size, type.onIcon, labelColor),
                        )
                    }
                    DSToggleSwitch.Type.NoLabel -> {}
                    DSToggleSwitch.Type.TextLabel -> {
                        ToggleSwitchLabel(
                            data = "On".rawData,
                            alignment = DSLabel.Alignment.Right,
                            color = textLabelColor,
                            typography = labelTypography,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun ToggleSwitchPreview() {
    // One shared state drives every switch in the preview, so clicking any of them changes them
    // all.
    var state by remember {
        mutableStateOf(DSToggleSwitch.State(toggleState = false, enabled = true))
    }
    val types = listOf(DSToggleSwitch.Type.NoLabel, DSToggleSwitch.Type.TextLabel)
    // Flips the toggleState of whichever state the clicked switch was given and stores the result
    // as the shared state.
    val onClicked: (DSToggleSwitch.State) -> Unit = { state = it.copy(toggleState = !it.toggleState) }
    themedSurface {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Sizes")
            rememberScrollState()
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Medium),
                state = state,
                onClicked = onClicked,
            )
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
                state = state,
                onClicked = onClicked,
            )
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.XS),
                state = state,
                onClicked = onClicked,
            )
            // These three receive the flipped state, so both positions of each size are visible at
            // the same time.
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Medium),
                state = state.copy(toggleState = !state.toggleState),
                onClicked = onClicked,
            )
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.Small),
                state = state.copy(toggleState = !state.toggleState),
                onClicked = onClicked,
            )
            DS.ToggleSwitch(
                properties = DSToggleSwitch.Properties(size = DSToggleSwitch.Size.XS),
                state = state.copy(toggleState = !state.toggleState),
                onClicked = onClicked,
            )
            // For each label type, shows an enabled switch and then a disabled copy of the same
            // state, so the disabled colors can be compared side by side.
            for (type in types) {
                Text(type::class.simpleName.toString())
                Text("Enabled")
                DS.ToggleSwitch(
                    properties = DSToggleSwitch.Properties(type = type),
                    state = state,
                    onClicked = onClicked,
                )
                Text("Disabled")
                DS.ToggleSwitch(
                    properties = DSToggleSwitch.Properties(type = type),
                    state = state.copy(enabled = false),
                    onClicked = onClicked,
                )
                Spacer(Modifier.height(10.dp))
            }
        }
    }
}
