/*
 * Wraps an untyped flow and re-emits each item as a SingleEvent of DeepLink. The cast throws on a
 * null item or on any item that is not a DeepLink.
 */
package com.ralvorio.authentication.util.deeplink

import com.ralvorio.deeplink.DeepLink
import com.ralvorio.ui.util.livedata.SingleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoginDeepLinkViewModelNavEventsMap(private val upstream: Flow<Any?>) : Flow<SingleEvent<DeepLink>> {
    override suspend fun collect(collector: FlowCollector<SingleEvent<DeepLink>>) {
        upstream.collect { collector.emit(SingleEvent(it as DeepLink)) }
    }

}
