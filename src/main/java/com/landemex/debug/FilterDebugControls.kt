/*
 * Filters the debug menu's controls by a search string and publishes the matches to the view model
 * state. Controls from every section are flattened, matched on label or section label, re-sorted
 * by the data source, then regrouped by section.
 */
package com.landemex.debug

import kotlin.jvm.functions.Function1

class FilterDebugControls(
    val fragment: DebugMenuFragment
) : Function1<String, Unit> {
    override operator fun invoke(
        input: String
    ) {
        val viewModel = fragment.viewModel
        viewModel.debugDataSource
            .elements
            .flatMap {
                it.value
            }

            .filter {
                // An empty input matches every label, so clearing the search restores all
                // controls; dropdown options are checked without ignoreCase.
                it.label.contains(
                    other = input,
                    ignoreCase = true
                ) ||
                    it.section.label.contains(
                        other = input,
                        ignoreCase = true
                    ) ||
                    (it is DebugControl.Dropdown && it.options.contains(input))
            }

            .let { filtered ->
                viewModel._state.value = viewModel._state
                    .value
                    ?.copy(
                        viewModel.debugDataSource
                            .sortDebugControls(filtered)
                            .groupBy {
                                it
                                    .section
                            }
                    )
            }
    }
}
