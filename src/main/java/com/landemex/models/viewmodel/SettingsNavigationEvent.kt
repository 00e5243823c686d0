/*
 * Navigation events: edit employer address, possibly null, or bank-account restore finished.
 */
package com.landemex.models.viewmodel

sealed class SettingsNavigationEvent {
    data class EditEmployerAddress(val currentEmployerAddress: String?) : SettingsNavigationEvent()
    object RestoreBankAccountDone : SettingsNavigationEvent()
}
