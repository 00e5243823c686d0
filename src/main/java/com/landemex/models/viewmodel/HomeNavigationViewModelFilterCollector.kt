/*
 * Wraps a downstream collector so that every Loading value is dropped and all other Loadable
 * values pass through unchanged.
 */
package com.landemex.models.viewmodel

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.FlowCollector

class HomeNavigationViewModelFilterCollector<T : Any>(
    private val downstream: FlowCollector<Loadable<T>>
) : FlowCollector<Loadable<T>> {
    override suspend fun emit(value: Loadable<T>) {
        if (value is Loadable.Loading) return
        downstream.emit(value)
    }
}
