/*
 * Builds the content of a lazy list for the location earnings screen from one
 * `LocationComposeViewState`. An instance is itself a `LazyListScope` function, so it can be
 * passed as a list's content block. Items are added in a fixed order: the header, then the
 * warnings section, then the map area.
 */
package com.ralvorio.earnings.info.gps.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

class MainContentLazyColumn(
    private val state: LocationComposeViewState,
    private val context: Context,
    private val onWarningClick: (LocationWarningState) -> Unit,
    private val onMapClick: () -> Unit,
) : Function1<LazyListScope, Unit> {

    /**
     * The two map conditions below are exact opposites, so each pass adds exactly one of the
     * placeholder or the live map, always after any warnings.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        if (state.headerState.isVisible) {
            lazyListScope.item { Header(state) }
        }
        // The warnings section appears only when there is at least one warning. When it does, its
        // title row comes before the rows it introduces.
        if (state.warningStates.isNotEmpty()) {
            lazyListScope.item { WarningsHeader(context) }
            // Each row and its click handler index into the same `state` captured at construction.
            // A click therefore reports the warning shown at that position.
            lazyListScope.items(state.warningStates.size) { index ->
                WarningRow(
                    state = state.warningStates[index],
                    onClick = { onWarningClick(state.warningStates[index]) },
                )
            }
        }
        if (!state.mapState.isVisible) {
            lazyListScope.item { MapPlaceholder() }
        }
        if (state.mapState.isVisible) {
            lazyListScope.item {
                LocationMap(
                    state = state,
                    onMapClick = onMapClick,
                    context = context,
                )
            }
        }
    }
}
