/*
 * Decides whether the latest cash out saved in prefs may be offered again as a one-click cash out,
 * and separately checks the age range of a birth date. execute only delegates to getCashOut, which
 * returns null as soon as one guard fails: no saved record, amount above the cap, no head count,
 * rollout or feature off, or too many dismissals. A record that passes every guard is then judged
 * by its tip rate against the optional average.
 */
package com.ralvorio.cashout.oneclickcashout

import android.annotation.SuppressLint

import com.ralvorio.cashout.data.OneClickCashOutInfo
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.cashout.oneclickcashoutv3.GetCashOutForOneClickV3UseCase
import com.ralvorio.datacashout.db.CashOut

import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GetCashOutForOneClickUseCase (
    @JvmField val dataModel: OneClickCashOutDataModel,
    @JvmField val cashOutPrefs: CashOutSharedPrefs
) {

    fun execute(cashOutMax: Cents, oneClickCashoutInfo: OneClickCashOutInfo?): CashOut? {
        return getCashOut(cashOutMax, oneClickCashoutInfo)
    }

    @SuppressLint("LogNotTimber")
    fun getCashOut(cashOutMax: Cents, oneClickCashoutObject: OneClickCashOutInfo?): CashOut? {
        val lastCashout = GetCashOutForOneClickV3UseCase.getLatestCashOutFromPrefs(cashOutPrefs)
        if (lastCashout == null) {
            return null
        } else if (lastCashout.cashoutAmount > cashOutMax) {
            return null
        } else if (lastCashout.pifHeadCount <= 0) {
            return null
        } else if (!dataModel.rollOutEnabled) {
            return null
        } else if (!dataModel.enabled) {
            return null
        } else if (cashOutPrefs.oneClickCashOutDismissalCount >= dataModel.dismissalThreshold) {
            return null
        }

        // Tip as a share of the cash out: a tip of 300 on 2000 gives 0.15, so an average of 0.18
        // returns null.
        val tipRate = lastCashout.tipAmount.value.toDouble() / lastCashout.cashoutAmount.value
        val averageTipRate = oneClickCashoutObject?.averageTipRate

        // Only offer the last cash out again when no average tip rate is known
        // or its tip rate is at least the average
        return if (lastCashout.pifHeadCount > 0 && averageTipRate != null &&
            !(tipRate >= averageTipRate.toDouble())
        ) {
            null
        } else {
            lastCashout
        }
    }

    companion object {
        private const val MIN_AGE = 18L
        private const val MAX_AGE = 120L

        /**
         * Checks a date of birth in MMddyyyy form; unparseable input counts as invalid.
         */
        @JvmStatic
        fun isValidAgeRange(dateOfBirth: String): Boolean {
            var isValid = false
            try {
                // Short input makes substring throw, and impossible dates such as 02302001 make
                // LocalDate.of throw; both land in the catch and leave false.
                val month = dateOfBirth.substring(0, 2).toInt()
                val day = dateOfBirth.substring(2, 4).toInt()
                val birthDate = LocalDate.of(dateOfBirth.substring(4, 8).toInt(), month, day)
                val today = LocalDate.now()
                // Counts whole years only, so the 18th birthday is the first valid day; both
                // bounds are inclusive.
                val age = ChronoUnit.YEARS.between(birthDate, today)
                if (age in MIN_AGE..MAX_AGE) {
                    isValid = true
                }
            } catch (e: Exception) {
            }
            return isValid
        }
    }
}
