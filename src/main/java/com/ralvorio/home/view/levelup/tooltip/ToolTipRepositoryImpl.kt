/*
 * Records that a tooltip was shown by storing true in shared prefs under the tooltip's id itself
 * as the key.
 */
package com.ralvorio.home.view.levelup.tooltip

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class ToolTipRepositoryImpl(
    private val sharedPrefs: SharedPrefsRepository
) : TooltipRepository {
    override fun markShown(id: String) {
        sharedPrefs.putBoolean(id, true)
    }
}
