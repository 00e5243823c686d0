/*
 * Implements the repository by sending the earnings fetch to NativeApi and keeping two dismiss
 * dates and one dismiss counter in SharedPrefsRepository under fixed keys. Each date getter and
 * setter passes straight through getDate and putDate, so a null date given to a setter reaches
 * putDate unchanged. The counter is changed by reading it and then writing the new value back.
 */
package com.landemex.repositories.earnings.supplemental

import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import java.util.Date

class EarningsSupplementalInfoRepositoryImpl(
    private val api: NativeApi,
    private val sharedPreferences: SharedPrefsRepository
) : EarningsSupplementalInfoRepository {

    /**
     * Preference keys for stored values; renaming one leaves data already saved under the old key
     * unread.
     */
    companion object {
        private const val KEY_EARNINGS_RESET_NOTIFICATION_DISMISS_DATE =
            "earningsNotificationDismissDate"
        private const val KEY_BATTERY_SAVER_TIP_DISMISS_DATE = "batterySaverTipDismissDate"
        private const val KEY_NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED =
            "numTimesBatterySaverTipDismissed"
    }

    override suspend fun loadSupplementalEarningsInfoData():
            ApiResponse<SupplementalEarningsResponse> {
        // Returns the ApiResponse as is, so the caller has to check whether the request succeeded.
        return api.getSupplementalEarnings()
    }

    override suspend fun loadEarningsResetNotificationDismissDate(): Date? =
        sharedPreferences.getDate(KEY_EARNINGS_RESET_NOTIFICATION_DISMISS_DATE)

    override suspend fun setEarningsResetNotificationDismissDate(date: Date?) =
        sharedPreferences.putDate(KEY_EARNINGS_RESET_NOTIFICATION_DISMISS_DATE, date)

    override suspend fun loadBatterySaverTipDismissDate(): Date? =
        sharedPreferences.getDate(KEY_BATTERY_SAVER_TIP_DISMISS_DATE)

    override suspend fun setBatterySaverTipDismissDate(date: Date?) =
        sharedPreferences.putDate(KEY_BATTERY_SAVER_TIP_DISMISS_DATE, date)

    /**
     * Yields 0 when nothing has been stored yet, so the first increment writes 1.
     */
    override suspend fun loadNumTimesBatterySaverTipDismissed() =
        sharedPreferences.getInt(KEY_NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED, 0)

    /**
     * The value is read, one is added and the result is written back; for example, a stored 2 is
     * read and 3 is saved.
     */
    override suspend fun incrementNumTimesBatterySaverTipDismissed() {
        val currValue = loadNumTimesBatterySaverTipDismissed()
        val updatedValue = currValue + 1
        sharedPreferences.putInt(KEY_NUM_TIMES_BATTERY_SAVER_TIP_DISMISSED, updatedValue)
    }
}
