package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The modal the debit card input screen shows; at most one at a time. Parcelable, as
 * DebitCardViewState writes it to a Parcel.
 */
sealed class DebitCardModalState : Parcelable {
    /** The upload result, whose headline and content the modal shows. */
    @Parcelize
    data class DebitUploaded(val value: DebitCardEvent.DebitCardUploaded) : DebitCardModalState()

    @Parcelize
    data class DebitDeclined(val value: DebitCardEvent.DebitCardDeclined) : DebitCardModalState()

    @Parcelize
    data object AlreadyExist : DebitCardModalState()

    @Parcelize
    data object UpdateError : DebitCardModalState()

    @Parcelize
    data object ConfirmSkipDebitCard : DebitCardModalState()

    @Parcelize
    data object ProcessingModal : DebitCardModalState()

    @Parcelize
    data object LearnMoreBottomSheet : DebitCardModalState()
}
