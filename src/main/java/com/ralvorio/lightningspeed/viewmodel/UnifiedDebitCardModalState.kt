/*
 * A Parcelable set of debit card modal states. Every case is a @Parcelize object, so the current
 * state can be written to a Parcel.
 */
package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UnifiedDebitCardModalState : Parcelable {
    @Parcelize
    object None : UnifiedDebitCardModalState()

    @Parcelize
    object DebitUploaded : UnifiedDebitCardModalState()

    @Parcelize
    object UpdateError : UnifiedDebitCardModalState()

    @Parcelize
    object SkipDebitCard : UnifiedDebitCardModalState()
}
