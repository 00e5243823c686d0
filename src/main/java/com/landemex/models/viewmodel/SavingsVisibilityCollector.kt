/*
 * Collects bottom navigation visibility updates and sends a ShowSavings navigation event whenever
 * an update reports the bar as visible.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import kotlinx.coroutines.flow.FlowCollector

internal class SavingsVisibilityCollector(
    private val viewModel: HomeNavigationViewModel,
) : FlowCollector<BottomNavigationVisibility> {

    override suspend fun emit(value: BottomNavigationVisibility) {
        // Hidden updates are ignored, and each visible update sends its own event.
        if (value.visible) {
            viewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowSavings)
        }
    }
}
