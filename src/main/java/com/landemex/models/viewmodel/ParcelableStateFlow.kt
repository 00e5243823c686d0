/*
 * Reads the Parcelable held by a delegated property through getParcelableState and emits it to the
 * collector at most once. Nothing is emitted when the stored value is null.
 */
package com.landemex.models.viewmodel

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.getParcelableState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ReadWriteProperty

class ParcelableStateFlow(
    private val property: ReadWriteProperty<Any?, Parcelable?>
) {
    suspend fun collectInto(collector: FlowCollector<Parcelable>) {
        val parcelable = property.getParcelableState()
        if (parcelable != null) {
            collector.emit(parcelable)
        }
    }
}
