/*
 * Turns a flow of enrolled-product load states into bottom-navigation visibility values. It
 * collects upstream through the visibility collector and hands it the view model, whose onboarding
 * prefs are read on each emission.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.BottomNavigationVisibility
import com.ralvorio.core.Loadable
import com.ralvorio.data.product.EnrolledProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelProductsFlow(
    private val upstream: Flow<Loadable<EnrolledProducts>>,
    private val viewModel: HomeNavigationViewModel
) : Flow<BottomNavigationVisibility?> {
    override suspend fun collect(collector: FlowCollector<BottomNavigationVisibility?>) {
        upstream.collect(HomeNavigationViewModelVisibilityCollector(collector, viewModel))
    }
}
