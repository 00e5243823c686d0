package com.ralvorio.balanceshield.toc

import android.os.Parcelable
import com.ralvorio.core.exceptions.RalvorioException
import kotlinx.parcelize.Parcelize

/**
 * What the ACH terms dialog shows: the bank account the transfers go to, once the view model has
 * read it. Parcelable, since the view model keeps it in its SavedStateHandle.
 */
sealed class TermsAndConditionsDialogViewState : Parcelable {

    @Parcelize
    data object Loading : TermsAndConditionsDialogViewState()

    @Parcelize
    data class Success(
        val bankName: String,
        val accountType: String,
        val maskedAccountNumber: String,
    ) : TermsAndConditionsDialogViewState()

    @Parcelize
    data class Failure(val error: RalvorioException) : TermsAndConditionsDialogViewState()
}
