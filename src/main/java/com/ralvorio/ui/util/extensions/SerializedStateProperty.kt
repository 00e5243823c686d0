/*
 * Property delegate for arbitrary values: each assignment goes through JsonSerializer, and the
 * serialized result is stored in the SavedStateHandle under key.
 */
package com.ralvorio.ui.util.extensions

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.utils.JsonSerializer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SerializedStateProperty(
    initialValue: Any?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val serializer: JsonSerializer
) : ObservableProperty<Any?>(initialValue) {
    /**
     * The initial value is never serialized; only later assignments reach the handle.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Any?,
        newValue: Any?
    ) {
        val serializedValue = serializer.serialize(newValue)
        savedStateHandle[key] = serializedValue
    }
}
