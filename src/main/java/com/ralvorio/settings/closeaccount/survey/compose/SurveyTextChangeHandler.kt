/*
 * Handles each edit of the survey text field: it stores the text in the field state, forwards it
 * to onTextChange, then launches a scroll to the end.
 */
package com.ralvorio.settings.closeaccount.survey.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.input.text_field.DSTextField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SurveyTextChangeHandler(
    private val onTextChange: (String) -> Unit,
    private val scope: CoroutineScope,
    private val textFieldState: MutableState<DSTextField.State>,
    private val jobState: MutableState<Job?>,
    private val scrollState: ScrollState
) : (String) -> Unit {
    override fun invoke(text: String) {
        textFieldState.value = textFieldState.value.copy(content = text)
        onTextChange(text)
        // Cancelling the stored job before starting a new one keeps only the latest scroll running
        // while the user types quickly.
        jobState.value?.cancel()
        jobState.value = scope.launch {
            scrollToEnd(scrollState)
        }
    }
}
