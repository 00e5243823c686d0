/*
 * Describes a design-system text field's inputs and styling. Properties holds how the field looks
 * and behaves, State holds the content, enabled flag and error flag, and small nested types
 * describe help rows, test tags and trailing icon buttons. Size orders the six field sizes from
 * largest to smallest. The two composable helpers turn a Size into label typography and build
 * Material text-field colors from the DS theme, so they can only be called during composition.
 */
package com.ralvorio.design_system.components.input.text_field

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

object DSTextField {

    /**
     * The three field states are singleton objects, so `when` checks on a FieldState can match
     * them by identity.
     */
    sealed class FieldState {
        object Default : FieldState()
        object Focus : FieldState()
        object Error : FieldState()
    }

    /**
     * Every display option has a default, so an empty Properties() gives a medium field with no
     * label, icons or visual transformation.
     */
    @Immutable
    data class Properties(
        val size: Size = Size.Medium,
        val labelText: StringData? = null,
        val placeholderText: StringData? = null,
        val prefix: StringData? = null,
        val suffix: StringData? = null,
        val helpProperties: HelpRowProperties? = null,
        val leftIcons: List<DSIcon.Properties> = listOf(),
        val rightIconButtons: List<RightIconButton> = listOf(),
        val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        val keyboardActions: KeyboardActions = KeyboardActions(),
        val visualTransformation: VisualTransformation? = null,
        val contentType: ContentType? = null,
    )

    /**
     * Holds both a plain string and an optional TextFieldValue; textFieldContent stays null unless
     * a caller sets it.
     */
    @Immutable
    data class State(
        val content: String = "",
        val textFieldContent: TextFieldValue? = null,
        val enabled: Boolean = true,
        val hasError: Boolean = false,
    )

    /**
     * All help-row parts are optional; characterLimit stays null unless a limit is given.
     */
    @Immutable
    data class HelpRowProperties(
        val text: StringData? = null,
        val icon: DSIcon.Properties? = null,
        val characterLimit: Int? = null,
        val fillMaxWidth: Boolean = true,
    ) {
        /**
         * The empty companion gives callers a place to hang extension functions such as preset
         * factories.
         */
        companion object
    }

    /**
     * Only fieldTag is required; label and placeholder tags are optional.
     */
    @Immutable
    data class TestTags(
        val labelTags: DSLabel.TestTags? = null,
        val placeholderTags: DSLabel.TestTags? = null,
        val fieldTag: String,
    )

    /**
     * A null onClick is allowed, and state defaults to a fresh DSIconButton.State().
     */
    @Immutable
    data class RightIconButton(
        val properties: DSIconButton.Properties,
        val state: DSIconButton.State = DSIconButton.State(),
        val onClick: (() -> Unit)? = null,
    )

    /**
     * Order rises as size shrinks, so XXL is 0 and XS is 5.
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
     * The exhaustive `when` over the sealed Size fails to compile if a new size is added without a
     * mapping. XXL and XL get heading styles; the other sizes get the matching label size.
     */
    @Composable
    internal fun typographyFor(size: Size): DSLabel.Typography.Base {
        return when (size) {
            Size.XXL -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading2)
            Size.XL -> DSLabel.Typography.Base.Heading(DSLabel.Typography.Base.Heading.Size.Heading3)
            Size.Large -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
            Size.Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
            Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
            Size.XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
        }
    }

    /**
     * All four indicator colors are transparent, so no underline is drawn in any state. The error
     * cursor and error icons reuse the normal colors, while the error label uses secondary text.
     */
    @Composable
    internal fun textFieldColors(): TextFieldColors {
        return TextFieldDefaults.textFieldColors(
            textColor = DS.colors.text.primary.color,
            cursorColor = DS.colors.foreground.interactive.enable.color,
            backgroundColor = DS.colors.background.inputControls.enable.color,
            placeholderColor = DS.colors.text.tertiary.color,
            leadingIconColor = DS.colors.text.primary.color,
            trailingIconColor = DS.colors.text.primary.color,
            disabledTextColor = DS.colors.text.tertiary.color,
            disabledLabelColor = DS.colors.text.tertiary.color,
            disabledTrailingIconColor = DS.colors.text.tertiary.color,
            disabledPlaceholderColor = DS.colors.text.tertiary.color,
            disabledLeadingIconColor = DS.colors.text.tertiary.color,
            errorLabelColor = DS.colors.text.secondary.color,
            errorCursorColor = DS.colors.foreground.interactive.enable.color,
            errorLeadingIconColor = DS.colors.text.primary.color,
            errorTrailingIconColor = DS.colors.text.primary.color,
            focusedLabelColor = DS.colors.text.primary.color,
            unfocusedLabelColor = DS.colors.text.secondary.color,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        )
    }
}
