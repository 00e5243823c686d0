/*
 * Contract for referral values kept between sessions: sign-up state and time, previous employer
 * id, shown promo card ids, referral-sent time and contacts timestamp.
 */
package com.ralvorio.data.referrals.repo

interface ReferralSharedPrefs {
    val signUpInCurrentInstall: Boolean
    var previousEmployerId: Int
    val shownPromoCardRecords: Set<String>
    val referralSentTimestamp: Long
    val signUpCompleteTimestamp: Long
    var contactsLastModifiedTimestamp: Long

    fun markSignUpComplete()
    fun updateReferralSentTimestamp()
    fun addShownPromoCardRecord(recordId: String)
}
