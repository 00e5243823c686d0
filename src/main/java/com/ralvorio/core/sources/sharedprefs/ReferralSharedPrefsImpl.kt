/*
 * Backs ReferralSharedPrefs with a SharedPrefsRepository. Scalar values go through sharedPref
 * delegates under fixed keys with defaults, while shown promo cards live in a string set read and
 * appended directly. Sign-up state is written only by saveSignUpCompleteTime.
 */
package com.ralvorio.core.sources.sharedprefs

import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref

internal class ReferralSharedPrefsImpl(
    private val prefs: SharedPrefsRepository
) : ReferralSharedPrefs {
    /**
     * Defaults false and 0L mean no sign-up has been recorded; both are set together in
     * saveSignUpCompleteTime.
     */
    private var signUpInCurrentInstall by sharedPref(prefs, "signUpInCurrentInstall", false)
    private var signUpCompleteTimestamp by sharedPref(prefs, "referral_signUpCompleteTimestamp", 0L)
    /**
     * Declared var here though the interface exposes val, so outside callers change it only
     * through markReferralSent; 0 means never sent.
     */
    override var referralSentTimestamp by sharedPref(prefs, "referralSentTimestamp", 0L)
    override var previousEmployerId by sharedPref(prefs, "referralPreviousEmployerId", 0)

    override val shownPromoCardRecords: Set<String>
        get() = prefs.getStringSet("referral_shownPromoCardRecords")

    override val signUpCompleteTime: Long
        get() = signUpCompleteTimestamp

    override val isSignUpInCurrentInstall: Boolean
        get() = signUpInCurrentInstall

    override fun markPromoCardShown(recordId: String) {
        // Reading back goes through getStringSet, which returns a Set, so marking the same id
        // twice still yields one entry.
        prefs.addToStringSet("referral_shownPromoCardRecords", recordId)
    }

    override fun markReferralSent() {
        referralSentTimestamp = System.currentTimeMillis()
    }

    override fun saveSignUpCompleteTime() {
        signUpInCurrentInstall = true
        signUpCompleteTimestamp = System.currentTimeMillis()
    }

    companion object
}
