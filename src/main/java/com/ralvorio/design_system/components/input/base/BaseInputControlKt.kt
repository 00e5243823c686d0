/*
 * Draws the design system's checkbox, circle check and radio button from one entry point.
 * DS.BaseInputControl turns the enabled, error and pressed flags into a single InputControlState.
 * It hands that state and a shared interaction source to InnerCheckbox for the two checkbox types
 * or to InnerRadioButton for radios. Each inner function maps the state to a colour set:
 * checkboxes are drawn by RalvoRioCheckbox, and radios go through SelectableInputControl, which
 * paints the ring and dot on a Canvas. The interaction source is created once in
 * DS.BaseInputControl, so presses reported by the inner clickable control feed back into the
 * resolved state.
 */
@file:JvmName("BaseInputControlKt")

package com.ralvorio.design_system.components.input.base

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.input.checkbox.RalvoRioCheckbox
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.centerLines

/**
 * Full diameter the radio selection dot grows to; the dot radius animates to half of it, 3.dp.
 */
internal val animatedOffsetDp = 6.dp
/**
 * Used as the radius of the unbounded ripple around a radio button.
 */
internal val checkboxSizeDp = 24.dp
/**
 * Space added on every side between the radio's touch area and its drawn circle.
 */
internal val touchPaddingDp = 2.dp
/**
 * Same value as touchPaddingDp, reused as the width of the radio ring stroke.
 */
internal val defaultPaddingDp = touchPaddingDp
/**
 * Base DS Composable for all types of Checkboxes/CircleChecks//Radio Buttons
 * @see DSBaseInputControl
 * @param modifier to be applied to layout to change and decorate [DS.BaseInputControl]
 * @param properties for the component
 * @param state for the component
 * @param onClick the callback to be invoked when this component is clicked
 * @param tags for testing
*/
@Composable
internal fun DS.BaseInputControl(
    properties: DSBaseInputControl.Properties,
    modifier: Modifier = Modifier,
    state: DSBaseInputControl.State,
    tags: DSBaseInputControl.TestTags?,
    onClick: (DSBaseInputControl.State) -> Unit
) {

    // Holds the resolved visual state; it is reassigned on every composition below, so it always
    // carries the latest result.
    val interactionSourceControl = remember { mutableStateOf<DSBaseInputControl.InputControlState>(DSBaseInputControl.InputControlState.Default) }
    // True while the control is really pressed or while the caller forces the pressed look through
    // state.forcePressedState.
    val pressedState = remember { mutableStateOf(false) }
    // Remembered so the same source survives recomposition; it goes to the inner control's click
    // handling and is read back here to detect presses.
    val interactionSource = remember { MutableInteractionSource() }

    // Changes as press interactions are emitted on the source, which recomposes this function.
    val isPressed by interactionSource.collectIsPressedAsState()

    pressedState.value = isPressed || state.forcePressedState
    // The order sets priority: disabled beats error, and error beats press. For example, enabled =
    // false with showError = true gives Disabled, and showError = true while pressed gives Error.
    interactionSourceControl.value = when {
            !state.enabled -> DSBaseInputControl.InputControlState.Disabled
            state.showError -> DSBaseInputControl.InputControlState.Error
            pressedState.value -> DSBaseInputControl.InputControlState.Press
            else -> DSBaseInputControl.InputControlState.Default
        }

    // Each branch remembers a lambda keyed on onClick and state, so the inner control gets a
    // no-argument callback that reports the state it was composed with; a new lambda is made only
    // when either key changes.
    when(properties.type) {
       DSBaseInputControl.Type.CircleCheck -> {
            val onClickLambda = remember(onClick, state) {
                { onClick(state) }
            }
            // circle = true is the only difference from the Checkbox branch below.
            InnerCheckbox(
                modifier = modifier,
                circle = true,
                properties = properties,
                height = interactionSourceControl.value,
                state = state,
                interactionSource = interactionSource,
                tags = tags,
                onClick = onClickLambda
            )
        }
        DSBaseInputControl.Type.Checkbox -> {
            val onClickLambda = remember(onClick, state) {
                { onClick(state) }
            }
            InnerCheckbox(
                modifier = modifier,
                circle = false,
                properties = properties,
                height = interactionSourceControl.value,
                state = state,
                interactionSource = interactionSource,
                tags = tags,
                onClick = onClickLambda
            )
        }
        DSBaseInputControl.Type.Radio -> {
            val onClickLambda = remember(onClick, state) {
                { onClick(state) }
            }
            // Radios take the same resolved state and interaction source but are drawn by
            // SelectableInputControl through InnerRadioButton.
            InnerRadioButton(
                modifier = modifier,
                properties = properties,
                height = interactionSourceControl.value,
                state = state,
                interactionSource = interactionSource,
                onClick = onClickLambda,
                tags = tags
            )
        }
    }
}
/**
 * Draws a radio as a circle of diameter height with a ring in the state colour and, when selected,
 * a centre dot; it is clickable only when onClick is non-null.
 */
@Composable
private fun SelectableInputControl(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    properties: RadioButtonColors = RadioButtonDefaults.colors(),
    height: Dp,
    tags: DSBaseInputControl.TestTags? = null,
) {
    // Animates the dot radius over 100 ms between 0.dp and 3.dp. The draw step also requires
    // selected, so the dot vanishes at once on deselection and the animation shows only while it
    // grows.
    val dotRadius = animateDpAsState(
        targetValue = if (selected) animatedOffsetDp / 2 else 0.dp,
        animationSpec = tween(durationMillis = 100)
    )

    // Picks the selected, unselected or disabled colour from the colour set according to enabled
    // and selected.
    val radioColor = properties.radioColor(enabled, selected)
    val selectableModifier =
        if (onClick != null) {
            // Makes the control a single-choice item with the RadioButton role; clicks are not
            // handled when enabled is false.
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(radius = checkboxSizeDp, bounded = false),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            // Without onClick no click handling, role or ripple is attached.
            Modifier
        }
    val backgroundColor = DS.colors.background.surface.value
    // Adds the component test tag only when tags and its componentTestTag are both non-null;
    // otherwise this is a no-op Modifier.
    val clickableModifier =
        tags?.componentTestTag?.let { Modifier.testTag(it) } ?: Modifier
    // The minimum touch target and selectable sit outside the padding and requiredSize, so the
    // clickable area includes the 2.dp padding and is at least the platform touch size.
    // requiredSize then fixes the Canvas at exactly height whatever the incoming constraints, and
    // the test tag lands on the drawn circle.
    val ripplePadding = modifier
        .centerLines()
        .then(if (onClick != null) Modifier.minimumTouchTargetSize() else Modifier)
        .then(selectableModifier)
        .wrapContentSize(Alignment.Center)
        .padding(touchPaddingDp)
        .requiredSize(height)
        .then(clickableModifier)

    // Inner fill, outer ring in the state colour and the animated selection dot
    Canvas(ripplePadding) {
        val strokeWidth = defaultPaddingDp.toPx()
        // Example with height 20.dp: radius 10.dp, fill radius 8.dp, and the 2.dp stroke centred
        // at 9.dp spans 8.dp to 10.dp, so the ring stays inside the Canvas.
        val radius = height.toPx() / 2
        // Disabled radios get no surface fill, only the ring.
        if (enabled) {
            drawCircle(backgroundColor, radius - strokeWidth)
        }
        drawCircle(radioColor.value, radius - strokeWidth / 2, style = Stroke(strokeWidth))
        // The dot uses the same colour as the ring.
        if (selected && dotRadius.value > 0.dp) {
            drawCircle(radioColor.value, dotRadius.value.toPx())
        }
    }
}

/**
 * Maps the resolved state to checkbox colours and draws RalvoRioCheckbox with its size from
 * properties and its toggle state from state.selectedStatus.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InnerCheckbox(
    modifier: Modifier,
    circle: Boolean,
    properties: DSBaseInputControl.Properties,
    height: DSBaseInputControl.InputControlState,
    state: DSBaseInputControl.State,
    interactionSource: MutableInteractionSource,
    tags: DSBaseInputControl.TestTags? = null,
    onClick: () -> Unit
) {

    // Colours not passed for a state keep whatever defaults RalvoRioCheckboxColors.colors
    // supplies; the Disabled set fills in only the disabled variants, and in that case
    // state.enabled is false.
    val checkBoxTheme = when (height) {
        DSBaseInputControl.InputControlState.Default -> RalvoRioCheckboxColors.colors(
            checkedColor = DS.colors.background.inputControls.selected.primary.selected.value,
            checkmarkColor = DS.colors.content.inverse.primary.value
        )
        DSBaseInputControl.InputControlState.Error -> RalvoRioCheckboxColors.colors(
            checkedColor = DS.colors.border.system.danger.primary.value,
            uncheckedColor = DS.colors.border.system.danger.primary.value,
            checkmarkColor = DS.colors.content.inverse.primary.value
        )
        DSBaseInputControl.InputControlState.Press -> RalvoRioCheckboxColors.colors(
            checkedColor = DS.colors.background.inputControls.selected.primary.press.value,
            uncheckedColor = DS.colors.border.inputControls.enabled.value,
            checkmarkColor = DS.colors.content.inverse.primary.value
        )
        DSBaseInputControl.InputControlState.Disabled -> RalvoRioCheckboxColors.colors(
            checkmarkColor = DS.colors.foreground.interactive.disabled.value,
            disabledCheckedColor = DS.colors.background.interactive.disabled.value,
            disabledUncheckedColor = DS.colors.border.disabled.value,
            disabledIndeterminateColor = DS.colors.background.interactive.disabled.value
        )
    }

    // Providing null turns off Material ripples for everything composed inside this block.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // circle is passed as the checked argument, while the selection itself travels in
        // toggleState.
        RalvoRioCheckbox(
            size = properties.resolveHeight(),
            borderWidth = DS.radius.small,
            toggleState = when (state.selectedStatus) {
                DSBaseInputControl.SelectedStatus.Indeterminate -> ToggleableState.Indeterminate
                DSBaseInputControl.SelectedStatus.None -> ToggleableState.Off
                DSBaseInputControl.SelectedStatus.Selected -> ToggleableState.On
            },
            strokeWidth = DS.borderWidth.small,
            onClick = onClick,
            modifier = modifier,
            enabled = state.enabled,
            checked = circle,
            interactionSource = interactionSource,
            colors = checkBoxTheme,
            testTags = tags
        )
    }
}


/**
 * Maps the resolved state to radio colours, picks the circle size for properties.size and draws
 * through SelectableInputControl.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun InnerRadioButton(
    modifier: Modifier,
    properties: DSBaseInputControl.Properties,
    height: DSBaseInputControl.InputControlState,
    state: DSBaseInputControl.State,
    interactionSource: MutableInteractionSource,
    tags: DSBaseInputControl.TestTags? = null,
    onClick: () -> Unit
) {
    // Every state uses this as the disabled colour; the Disabled state also uses it for selected
    // and unselected, so the ring shows it whichever colour radioColor picks.
    val disabledColor = DS.colors.background.interactive.disabled.value
    val radioTheme = when (height) {
        DSBaseInputControl.InputControlState.Default -> RadioButtonDefaults.colors(
            selectedColor = DS.colors.background.inputControls.selected.primary.selected.value,
            unselectedColor = DS.colors.border.inputControls.enabled.value,
            disabledColor = disabledColor
        )
        DSBaseInputControl.InputControlState.Error -> RadioButtonDefaults.colors(
            selectedColor = DS.colors.border.system.danger.primary.value,
            unselectedColor = DS.colors.border.system.danger.primary.value,
            disabledColor = disabledColor
        )
        DSBaseInputControl.InputControlState.Press -> RadioButtonDefaults.colors(
            selectedColor = DS.colors.background.inputControls.selected.primary.press.value,
            unselectedColor = DS.colors.border.inputControls.press.value,
            disabledColor = disabledColor
        )
        DSBaseInputControl.InputControlState.Disabled -> RadioButtonDefaults.colors(
            selectedColor = disabledColor,
            unselectedColor = disabledColor,
            disabledColor = disabledColor
        )
    }
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        // The outer layout size comes from resolveHeight and the drawn circle size from dotSizeDp;
        // requiredSize in SelectableInputControl keeps the circle at that size even when the two
        // differ.
        val customRadioButton = modifier
            .size(properties.resolveHeight())

        // Indeterminate counts as not selected for a radio, so no dot is drawn.
        val isSelected = state.selectedStatus == DSBaseInputControl.SelectedStatus.Selected
        // This value becomes the diameter of the whole circle, not only the dot, because
        // SelectableInputControl receives it as height.
        val dotSizeDp = when (properties.size) {
            DSBaseInputControl.Size.Large -> DS.sizing.control.large
            DSBaseInputControl.Size.Medium -> DS.sizing.control.medium
            DSBaseInputControl.Size.Small -> DS.sizing.control.small
            DSBaseInputControl.Size.XS -> DS.sizing.control.xs
        }
        // onClick is always non-null here, so the radio always gets the minimum touch target and
        // selectable behaviour.
        SelectableInputControl(
            selected = isSelected,
            onClick = onClick,
            enabled = state.enabled,
            modifier = customRadioButton,
            interactionSource = interactionSource,
            properties = radioTheme,
            height = dotSizeDp,
            tags = tags
        )
    }
}
