/*
 * Debounces search text. Each change updates the shown search content at once, and the change
 * event is sent later by a job kept in the shared jobState.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralInteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchQueryChangeHandler(
    private val onTextChanged: (ReferralInteractionEvent) -> Unit,
    private val scope: CoroutineScope,
    private val searchState: MutableState<DSSearch.State>,
    private val jobState: MutableState<Job?>,
) : Function1<@ParameterName(name = "text") String, Unit> by text@{ text ->
    searchState.value = searchState.value.copy(content = text)
    if (text.isEmpty()) {
        jobState.value?.cancel()
        // Clearing the text cancels any pending report and sends the empty query with no delay.
        onTextChanged(ReferralInteractionEvent.OnSearchTextChanged(text))
    } else {
        jobState.value?.cancel()
        // If "a" and then "ab" arrive within 500 ms, the job for "a" is cancelled, so only "ab" is
        // reported.
        jobState.value = scope.launch {
            delay(500)
            onTextChanged(ReferralInteractionEvent.OnSearchTextChanged(text))
        }
    }

    return@text Unit
}
