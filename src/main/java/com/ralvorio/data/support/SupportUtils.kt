package com.ralvorio.data.support

import com.ralvorio.core.sources.userprefs.UserModelPrefs

/**
 * Contains the utility function for Help Center
 * [isHomeDepotEmployer] method to determine if the employer is HD or not. Employer ids come from dynamic configuration.
 */
object SupportUtils {
    /**
     * JvmStatic lets Java callers skip INSTANCE; the id is compared as a string because configured
     * ids are strings.
     */
    @JvmStatic
    fun isHomeDepotEmployer(prefs: UserModelPrefs): Boolean =
        HelpCenterDataModel.employerIdsForHomeDepot.contains(prefs.employerId.toString())
}
