/*
 * Defines the settings types for a phone number text field: its sizes, its enabled state and text,
 * its visual field states, its help row, its properties and its test tags. Properties carries
 * everything needed to draw the field. Its typography function turns the chosen Size into a label
 * typography. The companion colors function builds Material TextFieldColors from DS theme tokens.
 * Both functions are @Composable and read the DS theme, so they can only be called during
 * composition.
 */
package com.ralvorio.design_system.components.input.phone_number

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

/**
 * A Design System Phone Number Field.
 * Enter a phone number in this field.
 */

object DSPhoneNumberField {
    /**
     * Order runs from 0 for XXL to 5 for XS, so sorting by order lists the sizes from largest to
     * smallest.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object XXL : Size(0)
        object XL : Size(1)
        object Large : Size(2)
        object Medium : Size(3)
        object Small : Size(4)
        object XS : Size(5)
    }

    /**
     * The defaults describe an enabled field with no text.
     */
    data class State(
        val enabled: Boolean = true,
        val content: String = "",
    )

    /**
     * Default, Error and Focus are the only cases, so a when over FieldState needs no else branch.
     */
    sealed class FieldState {
        object Default : FieldState()

        object Error : FieldState()
        object Focus : FieldState()
    }

    data class HelpRowProperties(
        val text: StringData? = null,
        val icon: DSIcon.Properties? = null,
    )

    /**
     * Size has no default and must always be given. Label and placeholder default to raw empty
     * strings, and the keyboard defaults to the phone keyboard type.
     */
    data class Properties(
        val size: Size,
        val label: StringData = "".rawData(),
        val placeholder: StringData = "".rawData(),
        val leadingIcon: DSIcon.Properties? = null,
        val countryDropdown: DSCountryDropdown.Properties? = null,
        val helpProperties: HelpRowProperties? = null,
        val keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        val keyboardActions: KeyboardActions = KeyboardActions(),
    ) {
        /**
         * The two largest sizes map to headings (XXL to Heading2, XL to Heading3), and Large
         * through XS map to the label size of the same name. The when covers the sealed Size
         * exhaustively, so a new Size case needs a branch here before this compiles.
         */
        @Composable
        fun typography(): DSLabel.Typography.Base =
            when (size) {
                Size.XXL -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
                Size.XL -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
                Size.Large -> {
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                }

                Size.Medium -> {
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                }

                Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                Size.XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
            }

        companion object {
            /**
             * All four indicator colors are transparent, so no underline shows in any state. The
             * error label, cursor and icon colors reuse the normal values, so these colors alone
             * do not mark an error. Disabled text, label, placeholder and icons all share one
             * disabled token.
             */
            @Composable
            fun colors(): TextFieldColors =
                TextFieldDefaults.textFieldColors(
                    textColor = DS.colors.content.primary.color,
                    cursorColor = DS.colors.foreground.interactive.enable.color,
                    backgroundColor = DS.colors.background.inputControls.enable.color,
                    placeholderColor = DS.colors.foreground.interactive.disabled.color,
                    leadingIconColor = DS.colors.content.secondary.color,
                    trailingIconColor = DS.colors.content.primary.color,
                    disabledTextColor = DS.colors.foreground.interactive.disabled.color,
                    disabledLabelColor = DS.colors.foreground.interactive.disabled.color,
                    disabledTrailingIconColor = DS.colors.foreground.interactive.disabled.color,
                    disabledPlaceholderColor = DS.colors.foreground.interactive.disabled.color,
                    disabledLeadingIconColor = DS.colors.foreground.interactive.disabled.color,
                    errorLabelColor = DS.colors.content.secondary.color,
                    errorCursorColor = DS.colors.foreground.interactive.enable.color,
                    errorLeadingIconColor = DS.colors.content.secondary.color,
                    errorTrailingIconColor = DS.colors.content.primary.color,
                    focusedLabelColor = DS.colors.foreground.interactive.focus.color,
                    unfocusedLabelColor = DS.colors.content.secondary.color,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                )
        }
    }

    /**
     * Only fieldTag is required; tags for the label, placeholder and leading icon are optional.
     */
    data class TestTags(
        val fieldTag: String,
        val labelTags: DSLabel.TestTags? = null,
        val placeholderTags: DSLabel.TestTags? = null,
        val leadingIconTags: DSIcon.TestTags? = null,
    )
}
