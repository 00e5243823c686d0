@file:JvmName("TextFieldKt")

package com.ralvorio.design_system.components.input.text_field

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * A label over the field over the help row. The field shows state.textFieldContent when set, else
 * state.content; each edit hands the state with both updated to onValueChange. A prefix or suffix
 * is drawn around the text without entering it, unless a visualTransformation is given.
 */
@Composable
fun DS.TextField(
    properties: DSTextField.Properties,
    state: DSTextField.State,
    modifier: Modifier = Modifier,
    onValueChange: (DSTextField.State) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    testTags: DSTextField.TestTags? = null,
) = TextFieldContent(properties, state, modifier, onValueChange, onFocusChange = onFocusChange, testTags = testTags)

/**
 * DS.TextField with its inner controls: an edit is taken only when both validators accept it, and
 * is then reported to onTextFieldValueChange and onValueChange.
 */
@Composable
fun DS.TextFieldContent(
    properties: DSTextField.Properties,
    state: DSTextField.State,
    modifier: Modifier = Modifier,
    onValueChange: (DSTextField.State) -> Unit = {},
    onTextFieldValueChange: (TextFieldValue) -> Unit = {},
    onFocusChange: (Boolean) -> Unit = {},
    contentValidator: (String) -> Boolean = { true },
    textFieldValueValidator: (TextFieldValue) -> Boolean = { true },
    labelAlignment: DSLabel.Alignment = DSLabel.Alignment.Left,
    enabled: Boolean = state.enabled,
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    testTags: DSTextField.TestTags? = null,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing.gap.xxs)) {
        properties.labelText?.let {
            Label(
                properties = DSLabel.Properties(
                    stringData = it,
                    typography = DSTextField.typographyFor(properties.size),
                    alignment = labelAlignment,
                ),
                testTags = testTags?.labelTags,
            )
        }
        val prefix = properties.prefix?.toAnnotatedString()?.text
        val suffix = properties.suffix?.toAnnotatedString()?.text
        val placeholder = properties.placeholderText
        TextField(
            value = state.textFieldContent ?: TextFieldValue(state.content),
            onValueChange = {
                if (contentValidator(it.text) && textFieldValueValidator(it)) {
                    onTextFieldValueChange(it)
                    onValueChange(state.copy(content = it.text, textFieldContent = it))
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onFocusChange(it.isFocused) }
                .testTag(testTags?.fieldTag.orEmpty()),
            enabled = enabled,
            isError = state.hasError,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            placeholder = placeholder?.let {
                { Label(properties = DSLabel.Properties(stringData = it), testTags = testTags?.placeholderTags) }
            },
            leadingIcon = properties.leftIcons.takeIf { it.isNotEmpty() }?.let { icons ->
                { Row { icons.forEach { Icon(properties = it) } } }
            },
            trailingIcon = properties.rightIconButtons.takeIf { it.isNotEmpty() }?.let { buttons ->
                {
                    Row {
                        buttons.forEach { button ->
                            IconButton(properties = button.properties, state = button.state, onClick = { button.onClick?.invoke() })
                        }
                    }
                }
            },
            visualTransformation = properties.visualTransformation ?: PrefixSuffixTransformation(prefix, suffix),
            keyboardOptions = properties.keyboardOptions,
            keyboardActions = properties.keyboardActions,
        )
        properties.helpProperties?.let { help -> TextFieldHelpRow(help, state) }
    }
}

/** The help row alone, for fields drawn outside DS.TextField; its text takes the typography of size. */
@Composable
fun DS.TextFieldHelpRow(
    size: DSTextField.Size,
    helpRowProperties: DSTextField.HelpRowProperties,
    content: String,
    textFieldContent: TextFieldValue? = null,
) = TextFieldHelpRow(helpRowProperties, DSTextField.State(content, textFieldContent), DSTextField.typographyFor(size))

/** The help text with its icon, and the character count against characterLimit when one is set. */
@Composable
private fun DS.TextFieldHelpRow(
    help: DSTextField.HelpRowProperties,
    state: DSTextField.State,
    typography: DSLabel.Typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
) {
    Row(
        modifier = if (help.fillMaxWidth) Modifier.fillMaxWidth() else Modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing.gap.xxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        help.icon?.let { Icon(properties = it) }
        help.text?.let {
            Label(
                properties = DSLabel.Properties(
                    stringData = it,
                    typography = typography,
                    color = if (state.hasError) colors.foreground.system.danger.enable else colors.foreground.secondary,
                ),
                modifier = Modifier.weight(1f),
            )
        }
        help.characterLimit?.let { limit ->
            val length = (state.textFieldContent?.text ?: state.content).length
            Label(properties = DSLabel.Properties(stringData = "$length/$limit".rawData()))
        }
    }
}
