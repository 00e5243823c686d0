/*
 * Property delegate that copies every Serializable assigned to it into a SavedStateHandle under
 * one key; the constructor's initial value is kept in memory only.
 */
package com.ralvorio.ui.util.extensions

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SavedSerializableStateProperty(
    initialValue: Serializable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) : ObservableProperty<Serializable?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Serializable?,
        newValue: Serializable?
    ) {
        // Runs after each assignment, so setting null stores null under the key.
        savedStateHandle[key] = newValue
    }
}
