/*
 * A flow that hides Loading states: it collects its upstream through the filter collector, so its
 * collectors only ever see the other states.
 */
package com.landemex.models.viewmodel

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelFilterFlow<T : Any>(
    private val upstream: Flow<Loadable<T>>
) : Flow<Loadable<T>> {
    override suspend fun collect(collector: FlowCollector<Loadable<T>>) {
        upstream.collect(HomeNavigationViewModelFilterCollector(collector))
    }
}
