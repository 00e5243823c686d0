/*
 * Holds the shared model for selection-style input controls. State carries the selection, enabled,
 * error and forced-press flags, and Properties pairs a Size with a control Type.
 * Properties.resolveHeight turns the chosen Size into a height from the DS theme, so it can only
 * run inside composition. SelectedStatus.toggle sets how one tap changes the selection.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.theme.DS

/**
 * Base model for Input Controls.
 */
object DSBaseInputControl {

    data class State(
        val selectedStatus: SelectedStatus = SelectedStatus.None,
        val enabled: Boolean = true,
        val showError: Boolean = false,
        val forcePressedState: Boolean = false,
    )

    sealed class SelectedStatus {
        object Selected: SelectedStatus()
        object Indeterminate: SelectedStatus()
        object None: SelectedStatus()

        /**
         * Selected and None swap with each other, while Indeterminate moves to None rather than
         * Selected, so tapping a partly selected control clears it.
         */
        fun toggle() =
            when(this) {
                Selected -> None
                None -> Selected
                Indeterminate -> None
            }
    }

    data class Properties(
        val size: Size = Size.Medium,
        val type: Type = Type.Radio,
    ) {
        /**
         * This is Composable because it reads DS theme sizing. For example, Size.XS resolves to
         * DS.sizing.control.xs.
         */
        @Composable
        fun resolveHeight(): Dp =
            when(size) {
                Size.Large -> DS.sizing.control.large
                Size.Medium -> DS.sizing.control.medium
                Size.Small -> DS.sizing.control.small
                Size.XS -> DS.sizing.control.xs
            }
    }

    sealed class Size {
        object Large: Size()
        object Medium: Size()
        object Small: Size()
        object XS: Size()
    }

    sealed class Type {
        object Checkbox: Type()
        object CircleCheck: Type()
        object Radio: Type()
    }

    data class TestTags(
        val componentTestTag: String? = null,
    )

    sealed class InputControlState {
        object Default: InputControlState()
        object Disabled: InputControlState()
        object Error: InputControlState()
        object Press: InputControlState()
    }
}
