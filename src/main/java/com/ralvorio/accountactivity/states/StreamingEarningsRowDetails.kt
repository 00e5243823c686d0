/*
 * Defines a holder for three optional streaming-earnings values and the composable that draws the
 * help row beneath a design-system text field. The row puts an optional icon and help text on the
 * left and, when a character limit is set, a count on the right. Label typography, icon size and
 * top margin are each chosen from the field's size. The count's text and colour come from the same
 * current text, so they switch to the over-limit form together.
 */
package com.ralvorio.accountactivity.states

import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.DSTextField.Size
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.DSLabel.Typography
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.network.nativeapi.model.VerificationIdResult

/**
 * Every field defaults to null, so a caller can fill only the earnings it has.
 */
data class StreamingEarningsRowDetails(
    val streamingTotalPay: StreamingEarningsDto? = null,
    val streamingPendingEarnings: StreamingEarningsDto? = null,
    val streamingEarnings: StreamingEarningsDto? = null,
)

/**
 * Draws nothing for the icon, text or count whose property is null, so a row with all three unset
 * is only the top padding.
 */
@Composable
fun DS.TextInputFieldHelpRow(
    size: DSTextField.Size,
    helpProperties: DSTextField.HelpRowProperties,
    content: String,
    textFieldContent: TextFieldValue?,
) {
    /**
     * The label type runs one step smaller than the field: XXL and XL get Large text, Large gets
     * Medium, Medium gets Small, and Small and XS share XS.
     */
    val typographyResolver: DSLabel.Typography = when (size) {
        Size.XXL,
        Size.XL,
        -> Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Large)

        Size.Large -> Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
        Size.Medium -> Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small)
        Size.XS,
        Size.Small,
        -> Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
    }
    val iconSizeResolver : DSIcon.Size = when (size) {
        Size.XXL,
        Size.XL,
        -> DSIcon.Size.Medium

        Size.Large,
        Size.Medium,
        -> DSIcon.Size.Small

        Size.Small,
        Size.XS,
        -> DSIcon.Size.XS
    }
    /**
     * Large and up get the medium gap, Small and Medium the small gap, and XS the xs gap.
     */
    val marginTopResolver = when (size) {
        Size.Large,
        Size.XL,
        Size.XXL,
        -> DS.spacing.gap.medium

        Size.Small,
        Size.Medium,
        -> DS.spacing.gap.small

        Size.XS,
        -> DS.spacing.gap.xs
    }

    /**
     * SpaceBetween pushes the count to the right edge only when fillMaxWidth is set; otherwise the
     * row wraps its content and the count sits just after the help text.
     */
    Row(
        modifier = Modifier
            .run { if (helpProperties.fillMaxWidth) fillMaxWidth() else this }
            .padding(top = marginTopResolver),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // left side : icon and text
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.gap.xs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The copy replaces whatever size and context the caller gave the icon.
            helpProperties.icon?.let { icon ->
                Icon(
                    icon.copy(
                        size = iconSizeResolver,
                        context = Context.Contained
                    ),
                )
            }
            helpProperties.text?.let { text ->
                Label(
                    properties = DSLabel.Properties(
                        stringData = text,
                        typography = typographyResolver,
                        color = colors.foreground.tertiary,
                    ),
                )
            }
        }
        //right side : character count
        helpProperties.characterLimit?.let { characterLimit ->
            val currentText = textFieldContent?.let { it.text } ?: content
            // The text field value takes precedence over the plain content string. With a limit of
            // 10 and 13 characters, remaining is -3 and the label reads "-3 13/10"; with 7
            // characters it reads "7/10".
            val remainingCharacterLimit = characterLimit - currentText.length
            val minCharacterText = if (remainingCharacterLimit < 0) "$remainingCharacterLimit " else ""
            val characterCountText = "$minCharacterText${currentText.length}/$characterLimit"
            Label(
                properties = DSLabel.Properties(
                    stringData = stringData(characterCountText),
                    typography = typographyResolver,
                    color = helpProperties.characterCountColor(currentText),
                ),
            )
        }
    }
}

/** The count turns to the danger colour once content is longer than the limit. */
@Composable
private fun DSTextField.HelpRowProperties.characterCountColor(content: String): ColorData {
    // Copying the property to a local lets the null check narrow it for the comparison below.
    val limit = characterLimit
    // The check is strictly greater, so text exactly at the limit stays tertiary, just as a
    // remaining count of zero gets no prefix.
    return if (limit != null && content.length > limit) {
        DS.colors.foreground.system.danger.enable
    } else {
        DS.colors.foreground.tertiary
    }
}
