/*
 * Draws a tri-state checkbox on a Canvas. RalvoRioCheckbox builds the modifier chain, with
 * optional toggle handling, padding and an optional test tag, and hands it to CustomCheckboxImpl.
 * CustomCheckboxImpl drives two animated fractions from one transition keyed on the
 * ToggleableState, resolves the colours, and passes everything to drawCheckbox along with a
 * remembered CheckDrawingCache.
 */
package com.ralvorio.design_system.components.input.checkbox

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.utils.centerLines

/**
 * Used only as the ripple radius; the drawn box size comes from the size parameter.
 */
private val CheckboxSize = 24.dp
/**
 * Applied as padding around the box, not as a stroke width.
 */
private val CheckboxStrokeWidth = 2.dp

@Composable
@JvmName("CustomCheckboxImpl")
internal fun CustomCheckboxImpl(
    size: Dp,
    borderWidth: Dp,
    strokeWidth: Dp,
    enabled: Boolean,
    checked: Boolean,
    toggleState: ToggleableState,
    modifier: Modifier,
    colors: CheckboxColors
) {
    // Both fractions below animate from this single transition, so they start and finish on the
    // same state change.
    val transition = updateTransition(toggleState, label = "EanInCheckbox - transition")
    // The check fraction is 1 for On and Indeterminate and 0 for Off. Leaving Off tweens over 100
    // ms. Going to Off snaps after a 50 ms delay. Moving between On and Indeterminate uses a
    // spring.
    val checkDrawFraction = transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> tween(100)
                targetState == ToggleableState.Off -> snap(50)
                else -> spring()
            }
        }
    ) { state ->
        when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> 1f
            ToggleableState.Off -> 0f
        }
    }

    // The shift fraction is 1 only for Indeterminate. Leaving Off snaps at once, so Off to
    // Indeterminate jumps to 1 while the check fraction is still tweening. On and Indeterminate
    // tween between each other over 100 ms.
    val checkCenterGravitationShiftFraction = transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> snap()
                targetState == ToggleableState.Off -> snap(50)
                else -> tween(100)
            }
        }
    ) { state ->
        when (state) {
            ToggleableState.On, ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
    }

    // Remembered so the same cache instance is reused across recompositions and draw passes.
    val cache = remember { CheckDrawingCache() }
    val checkColor = colors.checkmarkColor(toggleState)
    val boxColor = colors.boxColor(enabled, toggleState)
    val boxBorderColor = colors.borderColor(enabled, toggleState)

    // wrapContentSize centres the fixed-size box inside whatever larger space the caller's
    // constraints give.
    val baseModifier = modifier
        .centerLines()
        .wrapContentSize(Alignment.Center)
        .size(size)
    // The colour and fraction State values are read inside the draw lambda.
    Canvas(baseModifier) {
        drawCheckbox(
            checkDrawFraction = checkDrawFraction.value,
            strokeWidth = strokeWidth,
            checked = checked,
            cache = cache,
            boxBorderColor = boxBorderColor.value,
            boxBackgroundColor = boxColor.value,
            checkColor = checkColor.value,
            boxBorderWidth = borderWidth,
            checkCenterGravitationShiftFraction = checkCenterGravitationShiftFraction.value,
        )
    }
}

@Composable
@JvmName("RalvoRioCheckbox")
fun RalvoRioCheckbox(
    size: Dp,
    borderWidth: Dp,
    strokeWidth: Dp,
    toggleState: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    checked: Boolean,
    interactionSource: MutableInteractionSource,
    colors: CheckboxColors,
    testTags: DSBaseInputControl.TestTags?,
) {
    // The ripple radius stays fixed at 24 dp whatever size is passed.
    val rippleRadius = CheckboxSize
    var toggleableModifier: Modifier = Modifier
    // With a null onClick, no toggle semantics or ripple are added and the checkbox only displays
    // its state.
    if (onClick != null) {
        toggleableModifier = Modifier.triStateToggleable(
            state = toggleState,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = rippleRadius),
            enabled = enabled,
            role = Role.Checkbox,
            onClick = onClick
        )
    }
    // A tag is added only when both testTags and its componentTestTag are non-null.
    val testTagModifier = testTags?.componentTestTag?.let {
        Modifier.testTag(it)
    } ?: Modifier
    // Toggleable comes before padding, so the touch and ripple area includes the 2 dp padding,
    // while the test tag sits on the padded inner node.
    val finalModifier = modifier
        .then(toggleableModifier)
        .padding(CheckboxStrokeWidth)
        .then(testTagModifier)

    CustomCheckboxImpl(
        size = size,
        toggleState = toggleState,
        borderWidth = borderWidth,
        strokeWidth = strokeWidth,
        enabled = enabled,
        checked = checked,
        modifier = finalModifier,
        colors = colors
    )
}
