/*
 * Parcelable states of the email field, so they can be held through the SavedStateHandle: Initial
 * before any edit, then ValidEmail or InvalidEmail holding the typed text.
 */
package com.ralvorio.settings.profile.v2.personalEmail

import android.os.Parcelable
import com.ralvorio.ui.util.style.IStyleableText
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PersonalEmailEditViewState : Parcelable {
    @Parcelize
    object Initial : PersonalEmailEditViewState()

    @Parcelize
    data class ValidEmail(val email: String, val ctaEnabled: Boolean) : PersonalEmailEditViewState()

    @Parcelize
    data class InvalidEmail(
        val email: String,
        val errorMessage: IStyleableText
    ) : PersonalEmailEditViewState()
}
