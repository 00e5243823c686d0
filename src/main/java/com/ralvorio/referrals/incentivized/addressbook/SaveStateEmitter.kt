/*
 * Reads the current state through the delegate and emits it into the collecting flow. Nothing is
 * emitted when that read yields null.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.saveStateLambda1
import kotlinx.coroutines.flow.FlowCollector
import kotlin.properties.ReadWriteProperty

private class SaveStateEmitter(private val stateDelegate: ReadWriteProperty<Any?, Parcelable?>) {
    suspend fun FlowCollector<Parcelable>.emitTo() {
        stateDelegate.saveStateLambda1()?.let { emit(it) }
    }
}
