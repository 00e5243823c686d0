/*
 * Mirrors a delegated Parcelable property into a SavedStateHandle under a fixed key, so each
 * assignment is stored there as well.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SaveStateObservableProperty(
    initialValue: Parcelable?,
    private val handle: SavedStateHandle,
    private val key: String
) : ObservableProperty<Parcelable?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Parcelable?,
        newValue: Parcelable?
    ) {
        // Runs after every assignment, including null or unchanged values. The initial value is
        // written only once the property is first assigned.
        handle.set(key, newValue)
    }
}
