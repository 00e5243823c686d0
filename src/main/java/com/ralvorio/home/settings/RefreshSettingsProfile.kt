/*
 * Asks the settings profile data source to refresh its data.
 */
package com.ralvorio.home.settings

import com.ralvorio.data.settings.SettingsProfileDataSource

internal suspend fun refreshSettingsProfile(source: SettingsProfileDataSource) {
    source.refresh()
}
