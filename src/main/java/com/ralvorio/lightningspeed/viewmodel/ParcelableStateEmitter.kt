/*
 * Adapts a handle's stored Parcelable to a flow: each invocation reads the state once with
 * getParcelableState and emits it to the given collector.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.getParcelableState
import kotlin.properties.c
import kotlinx.coroutines.flow.FlowCollector

internal class ParcelableStateEmitter(private val handle: c<Any?, Parcelable?>) {

    suspend operator fun invoke(collector: FlowCollector<Parcelable>) {
        val state = handle.getParcelableState<Parcelable>()
        // A null state emits nothing, so the collector gets no value.
        if (state != null) {
            collector.emit(state)
        }
    }
}
