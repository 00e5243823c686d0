/*
 * Turns a stream of Loadable values into a nullable stream. Each upstream emission becomes its
 * data when it is a Result.Success, and null otherwise, so collectors only see loaded data or
 * null.
 */
package com.landemex.features.cashouttip.flow

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.datacashout.pullforward.models.PullForwardData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Flow&lt;PullForwardData?&gt; that emits the loaded data, or null while it is not loaded.
 */
internal class LoadablePullForwardDataFlow(
    private val upstream: Flow<Loadable<PullForwardData>>,
) : Flow<PullForwardData?> {

    override suspend fun collect(collector: FlowCollector<PullForwardData?>) {
        // Each collect subscribes to upstream anew. The cast expects every Success to carry
        // PullForwardData.
        upstream
            .map { (it as? Result.Success<*>)?.data as PullForwardData? }
            .collect(collector)
    }
}
