/*
 * Handles a search-field text change by writing the text into the shared search state and then
 * passing it to onQueryChanged. Empty text is passed on at once. Other text is passed from a new
 * coroutine, and that job is kept in searchJob so the next non-empty query can cancel it.
 */
package com.ralvorio.support.zendesk.helpcenterv2.compose

import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.input.search.DSSearch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchQueryChangeAction(
    private val onQueryChanged: (String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val searchState: MutableState<DSSearch.State>,
    private val searchJob: MutableState<Job?>
) : (String) -> Unit {
    override fun invoke(text: String) {
        // copy changes only the content and keeps every other field of the search state.
        searchState.value = searchState.value.copy(content = text)
        if (text.isEmpty()) {
            onQueryChanged(text)
        } else {
            // A new query replaces the search still running for the previous one
            searchJob.value?.cancel()
            searchJob.value = coroutineScope.launch {
                onQueryChanged(text)
            }
        }
    }
}
