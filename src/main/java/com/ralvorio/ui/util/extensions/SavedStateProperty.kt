/*
 * Property delegate that copies every Parcelable assigned to it into the SavedStateHandle under
 * key; the initial value stays in memory only.
 */
package com.ralvorio.ui.util.extensions

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SavedStateProperty(
    initialValue: Parcelable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) : ObservableProperty<Parcelable?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Parcelable?,
        newValue: Parcelable?
    ) {
        // Runs after each set, even when the value is unchanged.
        savedStateHandle[key] = newValue
    }
}
