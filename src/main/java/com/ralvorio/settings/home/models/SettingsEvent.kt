/*
 * Defines the closed set of one-shot events the settings home feature emits, so a when over
 * SettingsEvent can be exhaustive without an else branch. Events without data are singleton
 * objects, and those carrying an error, flag or result are data classes compared by value.
 */
package com.ralvorio.settings.home.models

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.network.nativeapi.model.EmployerReferralResponse

internal sealed class SettingsEvent {
    object GoBack : SettingsEvent()
    object ShowSettings : SettingsEvent()
    object ContactCustomerService : SettingsEvent()
    data class GetUserStatusError(val error: RalvorioException) : SettingsEvent()
    object GetUserStatusSuccess : SettingsEvent()
    object ShowEmployerSettings : SettingsEvent()
    object ShowUploadPaystub : SettingsEvent()
    object ShowUploadBankTransaction : SettingsEvent()
    object ShowLinkedAccount : SettingsEvent()
    data class ShowProfileSettings(val addFragment: Boolean) : SettingsEvent()
    data class EmployerApiError(val error: RalvorioException) : SettingsEvent()
    object PreviousEmployerUpdateComplete : SettingsEvent()
    /**
     * This is a plain class rather than a data class, so two instances with the same employer and
     * response are not equal and get no generated copy or toString.
     */
    class ShowReferralDialog(val chosenEmployer: String, val referralResponse: EmployerReferralResponse) : SettingsEvent()
    object GotoWorkEmailVerification : SettingsEvent()
    object ShowBrowseEmployer : SettingsEvent()
    object ShowHomeDepot1DD : SettingsEvent()
    object DeepLinkBrowseEmployer : SettingsEvent()
    object ShowLightningSpeed : SettingsEvent()
    object ReopenEmployerSettings : SettingsEvent()
    object GoToEditEmployer : SettingsEvent()
    object GoToSelectEarningsMethod : SettingsEvent()
    object ClearBackStack : SettingsEvent()
    object ShowEmployerPartnership : SettingsEvent()
    /**
     * result defaults to null, so Finish() equals Finish(null).
     */
    data class Finish(val result: Int? = null) : SettingsEvent()
}
