package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.core.exceptions.RalvorioException

/** The bank details the ACH terms dialog shows; its button is enabled only on Success. */
sealed class TermsAndConditionsDialogViewState {
    data object Loading : TermsAndConditionsDialogViewState()

    data class Success(
        val bankName: String,
        val accountType: String,
        val maskedAccountNumber: String,
    ) : TermsAndConditionsDialogViewState()

    data class Failure(val reason: RalvorioException) : TermsAndConditionsDialogViewState()
}
