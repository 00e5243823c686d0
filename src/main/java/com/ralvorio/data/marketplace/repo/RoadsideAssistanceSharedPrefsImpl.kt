/*
 * Remembers when the roadside assistance enrollment view was last shown, storing the time as epoch
 * milliseconds in shared preferences, and reports whether that was less than a day ago.
 */
package com.ralvorio.data.marketplace.repo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref

import java.util.Date

class RoadsideAssistanceSharedPrefsImpl(prefs: SharedPrefsRepository) : RoadsideAssistanceSharedPrefs {

    private var enrollmentDate by sharedPref(prefs, ROADSIDE_ASSISTANCE_ENROLLMENT_DATE, default = 0L)

    private fun now() = Date().time

    override fun cacheEnrollmentViewDate() {
        enrollmentDate = now()
    }

    /**
     * With the default of 0 and nothing cached, this returns false. If the view was cached at
     * 1,000 ms, it returns true while now is below 86,401,000.
     */
    override fun isEnrollmentViewDateLessThanOneDay(): Boolean {
        // One day in milliseconds
        return (enrollmentDate + 86_400_000L) > now()
    }

    companion object {
        private const val ROADSIDE_ASSISTANCE_ENROLLMENT_DATE = "roadside_assistance_enrollment_date"
    }
}
