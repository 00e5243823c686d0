/*
 * Pairs user settings with card summaries and adds a static helper that creates and adds a
 * fragment on the home activity under a tag.
 */
package com.ralvorio.data.card.models

import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.createAndAddFragment

data class UserSettingsResponse(
    val userSettings: UserSettings,
    val cards: List<CardSummary>
) {
    companion object {
        @JvmStatic
        fun enableOverlayFragmentWithTag(home: ActHome, tag: String) {
            // Inside with, this is the home activity, so the activity passes itself.
            with(home) {
                createAndAddFragment(this, tag, null)
            }
        }
    }
}
