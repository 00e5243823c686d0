/*
 * Collects flows in a lifecycle owner's scope only while the owner is at least in the given state,
 * STARTED by default, and starts collection again each time the owner re-enters that state. In
 * subscribe, a collector that is still suspended is cancelled when a newer value arrives.
 */
package com.ralvorio.ui.util.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.ralvorio.ui.util.livedata.SingleEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.launchAndCollectLatestSingleEvent(
        lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
        flow: Flow<SingleEvent<T>>,
        block: (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(
                lifecycleState
        ) {
            flow.collectLatest {
                // Only non-null content reaches block; events whose content comes back null are
                // dropped.
                val content = it.getContentIfNotHandled()
                content?.let { value ->
                    block.invoke(value)
                }
            }
        }
    }
}

fun <T> LifecycleOwner.subscribe(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    flow: Flow<T>,
    collector: suspend (t: T) -> Unit,
) {
    lifecycleScope.launch {
        repeatOnLifecycle(
            lifecycleState
        ) {
            flow.collectLatest {
                collector(it)
            }
        }
    }
}
