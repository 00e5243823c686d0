/*
 * Unwraps each Loadable via getDataOrNull and emits that result downstream; the Loadable wrapper
 * itself is never forwarded.
 */
package com.ralvorio.home.settings

import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.getDataOrNull
import kotlinx.coroutines.flow.FlowCollector

class LoadableDataCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Loadable<*>> {
    override suspend fun emit(value: Loadable<*>) {
        downstream.emit(value.getDataOrNull())
    }
}
