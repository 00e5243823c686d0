/*
 * Keeps a bank account text field in step with an InputFieldStrategy and keeps it visible above
 * the soft keyboard. Local state holds the text, focus and whether the user has typed. Each
 * keystroke is filtered by the strategy and saved through it. Gaining focus normalizes the shown
 * text. Done, or leaving the field after an edit, commits it through reformatText. A separate
 * effect reacts to focus, keyboard height and scrollOffset: it makes up for a shrinking offset by
 * scrolling back, then asks the field to be brought into view.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import kotlinx.coroutines.delay

/**
 * Input field for a bank account value whose display and formatting rules come from [strategy].
 *
 * While focused with the keyboard open, the field keeps itself scrolled into view above the keyboard.
 */
@Composable
fun BankAccountInputField(
    strategy: InputFieldStrategy,
    focusRequester: FocusRequester,
    scrollOffset: Int,
    scrollState: ScrollState?
) {
    // May be null, so every show and hide call on it is made with a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Written only in onFocusChanged. Both effects read it to decide whether to show the keyboard
    // and whether to adjust scrolling.
    val isFocused = remember { mutableStateOf(false) }
    // Set on every value change and cleared only after a blur commit. Done does not clear it, so
    // leaving the field after Done commits once more.
    val hasUserEdited = remember { mutableStateOf(false) }

    // Remembered without a key, so it is read once on first composition; later strategy changes
    // reach the field only through the strategy effect below.
    val initialDisplayValue = remember { strategy.getDisplayText() }
    // Every update replaces the whole state object, copying it where the rest must be kept, so
    // recomposition sees the change.
    val textFieldState = remember {
        mutableStateOf(DSTextField.State(textFieldContent = TextFieldValue(initialDisplayValue)))
    }

    // Runs on first composition and again whenever a different strategy is passed. It is skipped
    // while focused so a new strategy never overwrites text being typed, and it puts the cursor
    // after the last character.
    LaunchedEffect(strategy) {
        if (!isFocused.value) {
            val formatted = strategy.getFormattedValue()
            textFieldState.value = DSTextField.State(
                textFieldContent = TextFieldValue(
                    text = formatted,
                    selection = TextRange(formatted.length, formatted.length)
                )
            )
        }
    }

    // Attached to the field through the modifier chain, so its requests refer to the field's own
    // bounds.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Keyboard inset in pixels; reading it here makes inset changes restart the scroll effect
    // through its key.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)

    // Zero until the first layout pass, and while zero the effect asks for plain bring-into-view.
    val columnSize = remember { mutableStateOf(IntSize.Zero) }

    // Starts at the first scrollOffset, so the first focused run sees no change and does not
    // scroll back.
    val previousScrollOffset = remember { mutableIntStateOf(scrollOffset) }

    // Only shows the keyboard; it is hidden on Done.
    LaunchedEffect(isFocused.value) {
        if (isFocused.value) keyboardController?.show()
    }

    // Converted to pixels because it is added to the pixel height of the rectangle below.
    val scrollPadding = with(LocalDensity.current) { DS.spacing.layout.large.toPx() }

    // A key change cancels a run still waiting in delay, so several inset changes during the
    // keyboard animation end in one adjustment.
    LaunchedEffect(isFocused.value, imeBottom, scrollOffset) {
        // While unfocused or with the keyboard closed only the offset is tracked, so a later run
        // measures changes from that point.
        if (!isFocused.value || imeBottom <= 0) {
            previousScrollOffset.intValue = scrollOffset
            return@LaunchedEffect
        }

        // Let the keyboard and layout settle before adjusting the scroll position.
        delay(100)

        // Only a falling offset is undone: previous 120 and current 80 give 40, and the view
        // scrolls up by 40 pixels. A rising offset gives no scroll here.
        val offsetChange = previousScrollOffset.intValue - scrollOffset
        if (offsetChange > 0 && scrollState != null && scrollState.maxValue > 0) {
            scrollState.animateScrollBy(-offsetChange.toFloat())
        }
        // Stored after any scroll so the next run compares against this offset.
        previousScrollOffset.intValue = scrollOffset

        // The rectangle starts at the field's top-left and reaches scrollOffset plus padding below
        // it. A 56 pixel tall field with offset 80 and padding 24 asks for 160 pixels. Passing
        // null asks for the field's own bounds.
        if (columnSize.value != IntSize.Zero && scrollOffset > 0) {
            bringIntoViewRequester.bringIntoView(
                Rect(
                    0f,
                    0f,
                    columnSize.value.width.toFloat(),
                    columnSize.value.height.toFloat() + scrollOffset + scrollPadding
                )
            )
        } else bringIntoViewRequester.bringIntoView(null)
    }

    // Properties are rebuilt on every recomposition from the current state, so the clear button
    // follows the text.
    DS.TextField(properties = DSTextField.Properties(
            size = DSTextField.Size.XS,
            placeholderText = rawData(stringResource(strategy.placeholderResId)),
            rightIconButtons = textFieldState.value.textFieldContent?.text
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // A single clear button, present only while the field has text; emptying the
                    // text removes it on the next recomposition.
                    listOf(
                        DSTextField.RightIconButton(
                            DSIconButton.Properties(
                                DSButton.Size.Medium,
                                DSButton.Hierarchy.Tertiary,
                                DSIcon.Properties(
                                    size = DSIcon.Size.XS,
                                    context = Context.Standalone,
                                    icon = DSIcons.General.xClose
                                )
                            ),
                            DSIconButton.State(),
                            {
                                // The field is emptied before the strategy clears the value.
                                textFieldState.value = textFieldState.value.copy(textFieldContent = TextFieldValue(""))
                                // The clear does not set hasUserEdited, so clearing alone does not
                                // cause a commit on blur.
                                strategy.clear()
                            }
                        )
                    )
                }
                ?: emptyList(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    reformatText(strategy, textFieldState)
                    keyboardController?.hide()
                }
            )
        ),
        state = textFieldState.value,
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(bringIntoViewRequester)
            .onSizeChanged { columnSize.value = it }
            .focusRequester(focusRequester)
            .onFocusChanged {
                // The new focus state; isFocused still holds the old one at this point.
                val nowFocused = it.isFocused
                // Read before isFocused is updated, so wasFocused is the previous focus state.
                val wasFocused = isFocused.value
                // Acts only on the unfocused to focused change; a null result from normalizeInput
                // leaves the text as it is.
                if (nowFocused && !wasFocused) {
                    // Entering the field drops what only the display adds (the percent sign).
                    val text = textFieldState.value.textFieldContent?.text.orEmpty()
                    // The cursor goes after the last character of the cleaned text.
                    strategy.normalizeInput(text)?.let { cleaned ->
                        textFieldState.value = textFieldState.value.copy(
                            textFieldContent = TextFieldValue(cleaned, TextRange(cleaned.length))
                        )
                    }
                } else if (!nowFocused && wasFocused && hasUserEdited.value) {
                    // Leaving an edited field commits it, as Done does.
                    reformatText(strategy, textFieldState)
                    // Cleared so leaving the field later without typing again skips the commit.
                    hasUserEdited.value = false
                }
                // Must stay after the checks above; moving it earlier would make wasFocused equal
                // nowFocused.
                isFocused.value = nowFocused
            },
        onValueChange = { newState ->
            // The strategy keeps digits and one dot with two decimals; the kept text is saved.
            val currentText = textFieldState.value.textFieldContent?.text.orEmpty()
            val newValue = newState.textFieldContent ?: TextFieldValue(newState.content)
            val sanitized = strategy.formatInput(newValue.text, currentText)
            hasUserEdited.value = true
            textFieldState.value = newState.copy(content = sanitized, textFieldContent = newValue.copy(text = sanitized))
            strategy.saveToViewModel(sanitized)
        },
    )

}

/**
 * Commits the current text through the strategy and shows its formatted version, placing the cursor at the end.
 * Leaves the state untouched when the strategy yields no formatted text.
 */
fun reformatText(strategy: InputFieldStrategy, textFieldState: MutableState<DSTextField.State>) {
    // Missing content counts as empty text when committing.
    val currentText = textFieldState.value.textFieldContent?.text ?: ""
    // Only formattedText from the commit result is used here.
    val formatted = strategy.commit(currentText).formattedText
    // A null result keeps the text the user typed on screen.
    if (formatted != null) {
        textFieldState.value = textFieldState.value.copy(
            textFieldContent = TextFieldValue(formatted, TextRange(formatted.length, formatted.length))
        )
    }
}
