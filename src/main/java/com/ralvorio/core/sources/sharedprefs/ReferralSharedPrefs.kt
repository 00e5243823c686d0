/*
 * Exposes persisted referral state: an editable employer id, read-only timestamps and flags, and
 * three methods that record events.
 */
package com.ralvorio.core.sources.sharedprefs

interface ReferralSharedPrefs {
    var previousEmployerId: Int
    val referralSentTimestamp: Long
    val shownPromoCardRecords: Set<String>
    val signUpCompleteTime: Long
    val isSignUpInCurrentInstall: Boolean

    fun markReferralSent()
    fun markPromoCardShown(recordId: String)
    fun saveSignUpCompleteTime()
}
