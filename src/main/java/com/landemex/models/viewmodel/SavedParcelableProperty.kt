/*
 * A delegated Parcelable property that copies every assignment into a SavedStateHandle under a
 * fixed key.
 */
package com.landemex.models.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SavedParcelableProperty(
    initialValue: Parcelable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) :
    ObservableProperty<Parcelable?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Parcelable?, newValue: Parcelable?) {
        // The handle is written only on change, so the initial value stays local until the first
        // assignment.
        savedStateHandle[key] = newValue
    }
}
