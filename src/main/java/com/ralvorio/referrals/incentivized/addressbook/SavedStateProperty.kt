/*
 * Mirrors a delegated Parcelable property into SavedStateHandle. ObservableProperty calls
 * afterChange after every assignment, so null is stored as well. The initial value is not written
 * until the first assignment.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Writes every new value into the [SavedStateHandle] under [key].
 */
private class SavedStateProperty(
    initialValue: Parcelable?,
    private val savedStateHandle: SavedStateHandle,
    private val key: String,
) : ObservableProperty<Parcelable?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Parcelable?, newValue: Parcelable?) {
        savedStateHandle[key] = newValue
    }
}
