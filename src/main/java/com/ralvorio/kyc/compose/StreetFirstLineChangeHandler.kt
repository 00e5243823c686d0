/*
 * Serves as a value callback for the first street line. It always forwards the new value to
 * onValueChange, then compares its text with the field state captured at construction. When the
 * text differs, it replaces the search job held in the shared MutableState with a new launch in
 * the given scope.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.text_field.DSTextField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Restarts the address search only when the text of the first street line actually changed.
class StreetFirstLineChangeHandler(
    private val onValueChange: (TextFieldValue) -> Unit,
    private val previousState: DSTextField.State,
    private val scope: CoroutineScope,
    private val searchJob: MutableState<Job?>,
    private val onSearch: (String) -> Unit
) : Function1<TextFieldValue, Unit> {
    override fun invoke(newTextFieldValue: TextFieldValue) {
        onValueChange(newTextFieldValue)
        // A change of selection or composition alone keeps the text equal and starts no search,
        // while a null previous content always counts as changed.
        if (previousState.textFieldContent?.annotatedString?.text != newTextFieldValue.annotatedString.text) {
            // The old job is cancelled before it is overwritten, so the shared state holds only
            // the latest launch.
            searchJob.value?.cancel(null)
            searchJob.value = scope.launch(block = { onSearch(newTextFieldValue.annotatedString.text) })
        }
    }
}
