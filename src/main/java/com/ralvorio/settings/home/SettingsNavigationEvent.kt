/*
 * Closed set of settings navigation events; only the employer-address edit carries data, a current
 * address that may be null.
 */
package com.ralvorio.settings.home

sealed class SettingsNavigationEvent {
    data class EditEmployerAddress(val currentEmployerAddress: String?) : SettingsNavigationEvent()

    object ChangeBankDone : SettingsNavigationEvent()

    object RestoreBankAccountDone : SettingsNavigationEvent()

    object GotoEarningsTracking : SettingsNavigationEvent()

    object BackToLinkedAccount : SettingsNavigationEvent()
}
