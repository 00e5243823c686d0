package com.ralvorio.design_system.components.input.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.theme.DS

/**
 * A [Composable] item that allows user to capture a verification code of a known length.
 */
public object DSVerificationInputField {
    /**
     * Remembers a mutable [State], recreated whenever [state] changes.
     */
    @Composable
    public fun DS.rememberVerificationState(
        state: State
    ): MutableState<State> = remember(state) {
        // Keyed on state, so an unequal State replaces the held value and discards edits made
        // through the returned MutableState. An equal State keeps them.
        mutableStateOf(state)
    }

    /**
     * An object encapsulating properties for customizing the behavior and appearance of `DSVerificationInputField`.
     *
     * @param helpText A [DSBaseInputField.HelpTextProperties] specifying the state of the help text. Default is null.
     */
    public data class Properties(
        val size: Size = Size.Medium,
        val verificationCodeLength: Int = 6,
        val helpText: DSBaseInputField.HelpTextProperties? = null,
    )

    /**
     * Defines all supported sizes.
     *
     * @property order internal order used for sorting (smallest order = largest size).
     */
    public sealed class Size(override val order: Int) : SortableEnum {
        /**
         * The lowest order is the largest size, from XL at 0 to Small at 3. Adding a size means
         * renumbering so that this ordering holds.
         */
        public object XL : Size(order = 0)
        public object Large : Size(order = 1)
        public object Medium : Size(order = 2)
        public object Small : Size(order = 3)
    }

    /**
     * The state of the [DSVerificationInputField].
     *
     * @property text The current [TextFieldValue] state of the input field.
     * @property isEnabled Indicates if the input field is interactive. Default is true.
     * @property hasError Indicates if the input field is in an error state. Default is false.
     */
    public data class State(
        override val text: TextFieldValue = TextFieldValue(text = "", selection = TextRange.Zero),
        override val isEnabled: Boolean = true,
        override val hasError: Boolean = false,
        val obfuscate: Boolean = false,
    ) : DSBaseInputField.BaseState

    /**
     * Stores the various test tags used for UI testing of the [DSVerificationInputField].
     *
     * @property verificationFieldTags A list of test tags for the verification fields.
     * @property helpTextTags the test tags used for the help text. Default is null.
     */
    public data class TestTags(
        val verificationFieldTags: List<DSBaseInputField.TestTags>? = null,
        val helpTextTags: DSBaseInputField.TestTags? = null,
    )
}
