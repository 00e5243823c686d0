/*
 * Models the screen state for editing a personal phone number as a closed set of Parcelable cases,
 * so an instance can be written to an Android Bundle and the UI can exhaustively switch over it
 * when rendering.
 */
package com.ralvorio.settings.profile.v2.personalPhone

import android.os.Parcelable

import com.ralvorio.ui.util.style.IStyleableText

import kotlinx.parcelize.Parcelize

sealed class PersonalPhoneEditViewState : Parcelable {

    @Parcelize
    data class Initial(
        val smsComplianceText: String,
        val showSMSComplianceWidgets: Boolean,
        val showSuccess: Boolean,
        val ctaEnabled: Boolean,
        val tosMessage: String,
        val tosLinkText: String
    ) : PersonalPhoneEditViewState()

    @Parcelize
    data class ValidPhone(
        val phone: String,
        val ctaEnabled: Boolean,
        val showSMSComplianceWidgets: Boolean
    ) : PersonalPhoneEditViewState()

    /**
     * Unlike the valid case, this state has no CTA flag and instead keeps the entered phone
     * together with a styled error message to show beside it.
     */
    @Parcelize
    data class InvalidPhone(
        val phone: String,
        val errorMessage: IStyleableText,
        val showSMSComplianceWidgets: Boolean
    ) : PersonalPhoneEditViewState()
}
