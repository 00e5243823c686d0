/*
 * Handles each edit of the search field by writing the text into the shared search state at once
 * and delaying the report to the caller, keeping the pending report's Job in shared state so the
 * next edit can cancel it.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.search.DSSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal class SearchTextChanged(
    private val onSearchTextChanged: (String) -> Unit,
    private val onExitSearchMode: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val searchState: MutableState<DSSearch.State>,
    private val job: MutableState<Job?>,
): (String) -> Unit {
    override fun invoke(text: String) {
        searchState.value = searchState.value.copy(content = text)
        // Clearing the field cancels any pending report, reports an empty query at once and leaves
        // search mode.
        if (text.isEmpty()) {
            job.value?.cancel()
            onSearchTextChanged("")
            onExitSearchMode()
        } else {
            // Typing "a" then "ab" within one second cancels the first report, so only "ab" is
            // reported.
            job.value?.cancel()
            // Debounce: only report the text after one second without further input.
            job.value = coroutineScope.launch {
                delay(1000L)
                onSearchTextChanged(text)
            }
        }
    }
}
