/*
 * Records when the enrollment view was shown and reports whether that was recent.
 */
package com.ralvorio.data.marketplace.repo

interface RoadsideAssistanceSharedPrefs {
    fun cacheEnrollmentViewDate()
    fun isEnrollmentViewDateLessThanOneDay(): Boolean
}
