/*
 * A parcelable view state for the enter-email screen, saved through the view model's
 * SavedStateHandle.
 */
package com.ralvorio.onboarding.enteremail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignUpEnterEmailViewState(
    val enableButton: Boolean = false,
    val showLoading: Boolean = false,
    val hasInteractedWithInput: Boolean = false,
) : Parcelable
