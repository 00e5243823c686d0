/*
 * Persists four debit-card values for an alert toast: last four digits, expiry year, expiry month
 * and card status. Each public property delegates to a preference object built once at
 * construction, so each read and write of the property goes through the shared preferences
 * repository under a fixed key.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.intPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringPref

class AlertToastDebitCardStore(
    private val sharedPrefsRepository: SharedPrefsRepository
) {
    /**
     * Unset entries read back as the defaults given here, 0 for year and month.
     */
    private val lastFourPref = sharedPrefsRepository.stringPref(lastFourKey, "")
    private val expiredYearPref = sharedPrefsRepository.intPref(expiredYearKey, 0)
    private val expiredMonthPref = sharedPrefsRepository.intPref(expiredMonthKey, 0)
    private val cardStatusPref = sharedPrefsRepository.stringPref(cardStatusKey, "")

    var lastFour: String by lastFourPref
    var expiredYear: Int by expiredYearPref
    var expiredMonth: Int by expiredMonthPref
    var cardStatus: String by cardStatusPref

    /**
     * Year and month are stored as separate integer entries, not one combined date.
     */
    companion object {
        private const val lastFourKey = "ALERT_TOAST_DEBIT_CARD_LAST_FOUR"
        private const val expiredMonthKey = "ALERT_TOAST_DEBIT_CARD_EXPIRED_MONTH"
        private const val expiredYearKey = "ALERT_TOAST_DEBIT_CARD_EXPIRED_YEAR"
        private const val cardStatusKey = "ALERT_TOAST_DEBIT_CARD_STATUS"
    }
}
