/*
 * Serves as the help center fragment's callbacks, selected by kind. Kind 0 renders each view state
 * into the binding by setting the content container's visibility and submitting the article items
 * to the list adapter. Any other kind treats its input as a clicked view and emits
 * HelpCenterButtonClicked on the view model's banner source.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import android.view.View

import com.ralvorio.support.zendesk.helpcenter.adapter.HelpCenterExpandableRecyclerViewAdapter
import com.ralvorio.support.zendesk.helpcenter.event.HelpCenterEvent
import com.ralvorio.support.zendesk.helpcenter.state.HelpCenterViewState
import com.ralvorio.ui.util.livedata.setSingleEventValue

/** Callbacks of [HelpCenterFragment]; [kind] selects which one this instance performs. */
class HelpCenterFragmentHandler(
    val fragment: HelpCenterFragment,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                // Each emitted state reuses the attached adapter, building and attaching one only
                // when none is present, before submitting the list.
                val viewState = input as HelpCenterViewState
                with(fragment.binding) {
                    viewState.apply {
                        // noSearchResultsVisible goes straight into a View visibility, so it must
                        // hold one of the View visibility constants.
                        contentContainer.visibility = noSearchResultsVisible
                        val adapter = (articleList.adapter as? HelpCenterExpandableRecyclerViewAdapter)
                            ?: HelpCenterExpandableRecyclerViewAdapter(
                                fragment.viewModel
                            ).also { articleList.adapter = it }
                        // The whole article list is handed over on each state, and the adapter
                        // works out what changed on screen.
                        adapter.submitList(articleItems)
                    }
                }
            }

            else -> {
                // Only the type is checked, and the clicked view is otherwise unused.
                input as View
                fragment.viewModel.bannerSource.setSingleEventValue(
                    HelpCenterEvent.HelpCenterButtonClicked
                )
            }
        }
    }
}
