/*
 * Property delegate that writes every newly assigned value, null included, into a SavedStateHandle
 * under its key, so the value can be read back when the view model is recreated.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ParcelableStateDelegate(
    initialValue: Parcelable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) : ObservableProperty<Parcelable?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Parcelable?,
        newValue: Parcelable?
    ) {
        savedStateHandle[key] = newValue
    }
}
