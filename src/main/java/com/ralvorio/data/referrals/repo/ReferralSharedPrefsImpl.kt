/*
 * Backs each referral value with its own shared-prefs key through delegates, with defaults of 0 or
 * false. The sign-up flag and the two timestamps have private setters. They change only through
 * markSignUpComplete and updateReferralSentTimestamp, which write the current epoch milliseconds.
 * Promo card ids are kept as a string set that is read from prefs and added to there.
 */
package com.ralvorio.data.referrals.repo

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.LongSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref

class ReferralSharedPrefsImpl(
    private val prefs: SharedPrefsRepository
) : ReferralSharedPrefs {
    private companion object {
        const val signUpInCurrentInstallPref = "signUpInCurrentInstall"
        const val signUpCompleteTimestampPref = "referral_signUpCompleteTimestamp"
        const val referralSentTimestampPref = "referralSentTimestamp"
        const val previousEmployerIdPref = "referralPreviousEmployerId"
        const val promoCardsShownPref = "referral_shownPromoCardRecords"
        const val lastContactListUploadTimestampPref = "contactsLastModifiedTimestamp"
    }

    /**
     * A value of 0 means no contacts timestamp has been recorded yet.
     */
    override var contactsLastModifiedTimestamp: Long by LongSharedPref(prefs, lastContactListUploadTimestampPref, 0L)
    override var previousEmployerId: Int by intSharedPref(prefs, previousEmployerIdPref, 0)
    override var signUpInCurrentInstall: Boolean by booleanSharedPref(
        prefs,
        signUpInCurrentInstallPref,
        false
    )
        /**
         * Only markSignUpComplete sets this flag, and nothing in this class sets it back to false.
         */
        private set

    override fun addShownPromoCardRecord(recordId: String) {
        prefs.addToStringSet(promoCardsShownPref, recordId)
    }

    /**
     * Reads from prefs on every access, so each call reflects the latest addShownPromoCardRecord.
     */
    override val shownPromoCardRecords: Set<String> get() = prefs.getStringSet(promoCardsShownPref)

    override fun markSignUpComplete() {
        signUpInCurrentInstall = true
        // Stored separately from the flag. A timestamp of 0 together with a false flag means
        // sign-up has not been marked.
        signUpCompleteTimestamp = System.currentTimeMillis()
    }

    override var referralSentTimestamp: Long by LongSharedPref(
            prefs,
            referralSentTimestampPref,
            0L
        )
        private set

    override var signUpCompleteTimestamp: Long by LongSharedPref(
            prefs,
            signUpCompleteTimestampPref,
            0L
        )
        private set

    override fun updateReferralSentTimestamp() {
        // Overwrites the previous value, so only the time of the most recent referral send is
        // kept.
        referralSentTimestamp = System.currentTimeMillis()
    }
}
