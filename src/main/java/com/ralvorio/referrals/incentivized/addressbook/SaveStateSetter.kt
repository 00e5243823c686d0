/*
 * Exposes the write as a suspend invoke operator, so an instance can be passed wherever a suspend
 * (Parcelable) -> Unit function is expected. It never accepts null.
 */
package com.ralvorio.referrals.incentivized.addressbook

import android.os.Parcelable
import com.ralvorio.ui.util.extensions.saveStateLambda2
import kotlin.properties.ReadWriteProperty

/**
 * Stores each received value through the state delegate.
 */
private class SaveStateSetter(private val stateDelegate: ReadWriteProperty<Any?, Parcelable?>) {
    suspend operator fun invoke(parcelable: Parcelable) {
        stateDelegate.saveStateLambda2(parcelable)
    }
}
