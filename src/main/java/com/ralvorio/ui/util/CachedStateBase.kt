/*
 * Keeps one value in a SavedStateHandle under a key and falls back to initialState when that entry
 * is missing. Plain reads and writes, update, the LiveData, the StateFlow and property delegation
 * all go through that same key, so a change made one way shows up in the others.
 */
package com.ralvorio.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

abstract class CachedStateBase<T>(
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
    private val initialState: T
) {
    /**
     * A stored null also reads back as initialState, so null cannot be told apart from an absent
     * entry.
     */
    var value: T
        get() = savedStateHandle.get<T>(key) ?: initialState
        set(value) = savedStateHandle.set(key, value)
    fun getLiveData(): MutableLiveData<T> = savedStateHandle.getLiveData(key, initialState)

    /** The state as read-only LiveData; it follows the SavedStateHandle entry. */
    fun asLiveData(): LiveData<T> = getLiveData()

    /** The state as a StateFlow; it follows the SavedStateHandle entry. */
    val stateFlow: StateFlow<T> get() = savedStateHandle.getStateFlow(key, initialState)

    fun update(newValue: T) {
        value = newValue
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
