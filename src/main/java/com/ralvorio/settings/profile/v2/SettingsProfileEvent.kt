/*
 * A sealed set of event values: cases without data are singleton objects, while the address, phone
 * and email cases each carry their matching IntentKey.
 */
package com.ralvorio.settings.profile.v2

import com.ralvorio.routing.IntentKey

/**
 * Because the class is sealed, a when over it can cover every case without an else branch.
 */
sealed class SettingsProfileEvent {
    object ShowLoadingOverlayView : SettingsProfileEvent()
    object DismissLoadingOverlayView : SettingsProfileEvent()
    object ShowPendingTYSAlert : SettingsProfileEvent()
    object GoBack : SettingsProfileEvent()
    data class GoToEditAddress(val editAddressKey: IntentKey.Settings.EditPersonalInfo.Address) : SettingsProfileEvent()
    data class GoToPhoneVerification(val editPhoneKey: IntentKey.Settings.EditPersonalInfo.Phone) : SettingsProfileEvent()
    object ShowGenericErrorToast : SettingsProfileEvent()
    data class GoToEmailVerification(val editEmailKey: IntentKey.Settings.EditPersonalInfo.Email) : SettingsProfileEvent()
    object GoToCloseAccount : SettingsProfileEvent()
}
