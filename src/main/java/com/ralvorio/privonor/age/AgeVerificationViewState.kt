/*
 * Holds the sheet's screen state: Loading until the view model builds Content, which holds the
 * sheet model.
 */
package com.ralvorio.privonor.age

import com.ralvorio.privonor.ui.compose.ageverification.PrivonorAgeVerificationModel

internal sealed class AgeVerificationViewState {
    data object Loading : AgeVerificationViewState()
    data class Content(
        val ageVerificationModel: PrivonorAgeVerificationModel
    ): AgeVerificationViewState()
}
