/*
 * Holds the create-password screen flags as parcelable state.
 */
package com.ralvorio.onboarding.createpassword

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreatePasswordViewState(
    val isValidPassword: Boolean = false,
    val isESignChecked: Boolean = false,
    val hasInteractedWithInput: Boolean = false
) : Parcelable {
    /**
     * Rebuilt by the constructor after unparceling; true only when both flags are true.
     */
    @IgnoredOnParcel
    val enableButton: Boolean = isValidPassword && isESignChecked
}
