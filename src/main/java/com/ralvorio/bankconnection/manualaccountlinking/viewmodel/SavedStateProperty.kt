/*
 * Property delegate that copies each newly assigned value into a SavedStateHandle under a fixed
 * key.
 */
package com.ralvorio.bankconnection.manualaccountlinking.viewmodel

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SavedStateProperty<T : Parcelable?>(
    initialValue: T,
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
) : ObservableProperty<T>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    ) {
        // Runs after every assignment, null included, so the handle mirrors the latest value.
        savedStateHandle[key] = newValue
    }
}
