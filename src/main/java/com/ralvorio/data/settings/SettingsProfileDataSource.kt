/*
 * Contract for profile contact info: collectors read state, refresh reloads it, and
 * updateContactInfo edits the username or email.
 */
package com.ralvorio.data.settings

import com.ralvorio.core.Loadable
import com.ralvorio.data.settings.model.ProfileContactInfo
import kotlinx.coroutines.flow.StateFlow

interface SettingsProfileDataSource {
    val state: StateFlow<Loadable<ProfileContactInfo>>

    suspend fun refresh()
    fun updateContactInfo(username: String?, email: String?)
}
