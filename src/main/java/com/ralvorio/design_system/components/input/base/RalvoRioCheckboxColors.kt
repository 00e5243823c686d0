/*
 * Supplies checkbox colors for box fill, checkmark and border from a ToggleableState, animating
 * changes with a short tween in the checked branch and returning them unanimated otherwise. The
 * colors factory builds one instance from a few theme-derived inputs and remembers it per input
 * set, and callers read the returned State values during composition.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

/**
 * The constructor is private, so instances come only from colors.
 */
class RalvoRioCheckboxColors private constructor(
    private val checkedCheckmarkColor: Color,
    private val uncheckedCheckmarkColor: Color,
    private val checkedBoxColor: Color,
    private val uncheckedBoxColor: Color,
    private val disabledCheckedBoxColor: Color,
    private val disabledUncheckedBoxColor: Color,
    private val disabledIndeterminateBoxColor: Color,
    private val checkedBorderColor: Color,
    private val uncheckedBorderColor: Color,
    private val disabledBorderColor: Color,
    private val disabledIndeterminateBorderColor: Color,
): CheckboxColors {
    @Composable
    override fun boxColor(checked: Boolean, state: ToggleableState): State<Color> = if (checked) {
        val fillColor = when (state) {
            ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
            ToggleableState.Off -> uncheckedBoxColor
        }
        // With checked true the fill animates, taking 100 ms when heading to Off and 50 ms for On
        // or Indeterminate; because the Off color is the checked color at alpha 0, only opacity
        // changes.
        animateColorAsState(
            fillColor,
            tween(if (state == ToggleableState.Off) 100 else 50),
        )
    } else {
       // With checked false the color comes straight from the disabled set through
       // rememberUpdatedState, so a state change swaps it with no animation.
       val c = when (state) {
            ToggleableState.On -> disabledCheckedBoxColor
            ToggleableState.Off -> disabledUncheckedBoxColor
            ToggleableState.Indeterminate -> disabledIndeterminateBoxColor
        }
        rememberUpdatedState(c)
    }
    /**
     * The checkmark animates with the same timings whatever the checked flag is; Off uses the mark
     * color at alpha 0, so it fades out instead of changing hue.
     */
    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> = animateColorAsState(
            if (state == ToggleableState.Off) uncheckedCheckmarkColor else checkedCheckmarkColor,
            tween(if (state == ToggleableState.Off) 100 else 50),
    )
    @Composable
    override fun borderColor(checked: Boolean, state: ToggleableState): State<Color> = if (checked) {
        val fillColor = when (state) {
            ToggleableState.On -> checkedBorderColor
            ToggleableState.Off -> uncheckedBorderColor
            // Indeterminate borrows the checked border, so a partly selected box looks selected.
            ToggleableState.Indeterminate -> checkedBorderColor
        }
        animateColorAsState(
            fillColor,
            tween(if (state == ToggleableState.Off) 100 else 50),
        )
    } else {
        val c = when (state) {
            ToggleableState.On -> disabledBorderColor
            // On and Off share one border color here; only Indeterminate differs.
            ToggleableState.Off -> disabledBorderColor
            ToggleableState.Indeterminate -> disabledIndeterminateBorderColor
        }
        rememberUpdatedState(c)
    }

    companion object {
        /**
         * The instance is remembered against all six inputs, so it is rebuilt only when one of
         * them changes. checkmarkColor has no default and must always be passed, and
         * disabledIndeterminateColor defaults to checkedColor at the disabled content alpha, so it
         * tracks a custom checkedColor.
         */
        @Composable
        fun colors(
            checkedColor: Color = DS.colors.background.inputControls.selected.primary.selected.color,
            uncheckedColor: Color = DS.colors.border.inputControls.enabled.color,
            checkmarkColor: Color,
            disabledCheckedColor: Color = DS.colors.background.interactive.disabled.color,
            disabledUncheckedColor: Color = DS.colors.background.interactive.disabled.color,
            disabledIndeterminateColor: Color = checkedColor.copy(alpha = ContentAlpha.disabled),
        ): RalvoRioCheckboxColors = remember(
            checkedColor,
            uncheckedColor,
            checkmarkColor,
            disabledCheckedColor,
            disabledUncheckedColor,
            disabledIndeterminateColor,
        ) {
            // Box fill and checked border take checkedColor, the mark takes
            // checkmarkColor, and the unchecked border takes uncheckedColor. Each
            // unchecked or unchecked-disabled fill is its checked color at alpha 0, so the tween
            // fades in place.
            RalvoRioCheckboxColors(
                checkedCheckmarkColor = checkmarkColor,
                uncheckedCheckmarkColor = checkmarkColor.copy(alpha = 0f),
                checkedBoxColor = checkedColor,
                uncheckedBoxColor = checkedColor.copy(alpha = 0f),
                disabledCheckedBoxColor = disabledCheckedColor,
                disabledUncheckedBoxColor = disabledCheckedColor.copy(alpha = 0f),
                disabledIndeterminateBoxColor = disabledIndeterminateColor,
                checkedBorderColor = checkedColor,
                uncheckedBorderColor = uncheckedColor,
                disabledBorderColor = disabledUncheckedColor,
                disabledIndeterminateBorderColor = disabledUncheckedColor,
            )
        }
    }
}
