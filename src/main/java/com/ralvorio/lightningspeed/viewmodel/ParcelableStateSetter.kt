/*
 * Each invocation writes the given Parcelable through the handle's setParcelableState extension,
 * which pairs it with ParcelableStateEmitter.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.setParcelableState
import kotlin.properties.c

internal class ParcelableStateSetter(private val handle: c<Any?, Parcelable?>) {

    suspend operator fun invoke(parcelable: Parcelable) {
        handle.setParcelableState(parcelable)
    }
}
