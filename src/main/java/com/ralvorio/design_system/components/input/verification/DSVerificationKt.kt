/*
 * Renders code entry as a row of one-character text fields bound to a single code string, with an
 * error shown underneath. The caller owns the code: each box edit becomes a new full code passed
 * to onValueChange, and the boxes redraw from state.content.
 */
@file:JvmName("VerificationKt")

package com.ralvorio.design_system.components.input.verification

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.ObfuscatedTransformation

/**
 * Fixes both the number of boxes and the maximum code length, because Properties carries no
 * length.
 */
private const val CODE_LENGTH = 4

/**
 * A row of four one-digit boxes over state.content, with state.error shown below. Digits typed or
 * pasted into any box are added to the end of the code (at most four) and focus moves to the next
 * empty box; clearing a box cuts the code back to the boxes before it.
 */
@Composable
fun DS.Verification(
    properties: DSVerification.Properties,
    state: DSVerification.State,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    testTags: DSVerification.TestTags? = null,
) {
    // Rebuilt only when properties change, and every box gets identical settings.
    val fieldProperties = remember(properties) {
        List(CODE_LENGTH) {
            DSTextField.Properties(
                size = properties.size,
                visualTransformation = if (properties.maskInput) ObfuscatedTransformation() else null,
                keyboardOptions = properties.keyboardOptions,
            )
        }
    }
    val focusRequesters = remember { List(CODE_LENGTH) { FocusRequester() } }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)) {
        Row(horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.small)) {
            fieldProperties.forEachIndexed { index, boxProperties ->
                val digit = state.content.getOrNull(index)?.toString().orEmpty()
                val tagModifier = testTags?.let { Modifier.testTag("${it.element}_$index") } ?: Modifier
                TextField(
                    properties = boxProperties,
                    state = DSTextField.State(content = digit, enabled = state.enabled, hasError = state.error != null),
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequesters[index])
                        .then(tagModifier),
                    onValueChange = { boxState ->
                        val boxContent = boxState.content
                        if (boxContent.isEmpty()) {
                            // Only a box that held a digit shortens the code, so clearing an empty
                            // box does nothing; for example, clearing index 1 of "123" gives "1".
                            if (digit.isNotEmpty()) {
                                onValueChange(state.content.take(index))
                            }
                        } else {
                            // Drops the digit the box already showed, so a box holding "5" that
                            // reports "57" yields "7"; any other text, such as a paste, is taken
                            // whole.
                            val input = if (digit.isNotEmpty() && boxContent.startsWith(digit)) boxContent.substring(digit.length) else boxContent
                            if (input.isNotEmpty() &&
                                TextUtils.isDigitsOnly(input)
                            ) {
                                // Digits are appended to the whole code, not placed at the edited
                                // box: "12" plus a pasted "3456" gives "1234".
                                val code = (state.content + input).take(CODE_LENGTH)
                                // Focuses the next empty box, capped at the last one, so "1234"
                                // focuses index 3.
                                focusRequesters[code.length.coerceAtMost(CODE_LENGTH - 1)].requestFocus()
                                onValueChange(code)
                            }
                        }
                    },
                )
            }
        }
        // The same error also puts every box into its error state through hasError.
        state.error?.let { renderContent(properties = it) }
    }
}
