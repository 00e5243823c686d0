/*
 * Profile settings state: show the daily limit with its text, or hide it.
 */
package com.landemex.models.viewmodel.settings

sealed class ProfileSettingsViewState {

    data class ShowDailyLimit(val dailyLimitText: String) : ProfileSettingsViewState()

    object HideDailyLimit : ProfileSettingsViewState()
}
