package com.ralvorio.lightningspeed.viewmodel

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.network.nativeapi.model.StatusMessageResponse
import com.ralvorio.routing.FragmentKey
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these events without an else branch must list every subtype, and adding
 * one fails to compile until those handlers cover it.
 */
sealed class DebitCardEvent {
    @Parcelize
    data class DebitCardUploaded(
        val headline: String,
        val content: String,
        val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel,
    ) : Parcelable, DebitCardEvent()

    /**
     * A null entryPoint is written to and read back from the parcel as null.
     */
    @Parcelize
    data class DebitCardDeclined(
        val headline: String,
        val content: String,
        val debitCardIssueType: PostDebitCardResponseModel.DebitCardIssueTypeModel,
        val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?
    ) : Parcelable, DebitCardEvent()

    object DebitCardAlreadyExist : DebitCardEvent()

    object LaunchHelpCenter : DebitCardEvent()

    data class Exit(
        val showConfirmPopup: Boolean,
        val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?
    ) : DebitCardEvent()

    data class UpdateError(
        val exception: RalvorioException
    ) : DebitCardEvent()

    object Back : DebitCardEvent()

    object DeleteDebitCard : DebitCardEvent()

    object DebitCardDeleted : DebitCardEvent()

    object DebitCardLoaded : DebitCardEvent()

    object DebitCardSubmitted : DebitCardEvent()

    data class E28DebitCardSubmitted(
        val entryPoint: FragmentKey.E28DebitCardInput.EntryPoint?
    ) : DebitCardEvent()

    data class ServerError(val response: StatusMessageResponse) : DebitCardEvent()

    data class Error(val exception: RalvorioException) : DebitCardEvent()
}
