/*
 * Property delegate that copies each assigned Serializable value, null included, into a
 * SavedStateHandle under its key, so it can be restored when the view model is recreated.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel

import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SerializableDepartmentsDelegate(
    initialValue: Serializable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String
) : ObservableProperty<Serializable?>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: Serializable?,
        newValue: Serializable?
    ) {
        savedStateHandle[key] = newValue
    }
}
