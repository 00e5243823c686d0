/*
 * Writes a Parcelable, which may be null, into a delegated property through setParcelableState. It
 * is the write side of ParcelableStateFlow's read.
 */
package com.landemex.models.viewmodel

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.setParcelableState
import kotlin.properties.ReadWriteProperty

class ParcelableStateSaver(
    private val property: ReadWriteProperty<Any?, Parcelable?>
) {
    suspend fun save(value: Parcelable?) {
        property.setParcelableState(value)
    }
}
