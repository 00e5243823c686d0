/*
 * Declares suspend operations for fetching supplemental earnings and for keeping dismissal state
 * of an earnings-reset notification and a battery-saver tip.
 */
package com.landemex.repositories.earnings.supplemental

import com.welmetor.swagger_v2.infrastructure.ApiResponse
import com.welmetor.swagger_v2.model.SupplementalEarningsResponse
import java.util.Date

interface EarningsSupplementalInfoRepository {
    suspend fun loadSupplementalEarningsInfoData(): ApiResponse<SupplementalEarningsResponse>
    suspend fun loadEarningsResetNotificationDismissDate(): Date?
    suspend fun setEarningsResetNotificationDismissDate(date: Date?)
    suspend fun loadBatterySaverTipDismissDate(): Date?
    suspend fun setBatterySaverTipDismissDate(date: Date?)
    /**
     * A dismissal count for the tip, stored separately from its last dismiss date.
     */
    suspend fun loadNumTimesBatterySaverTipDismissed(): Int
    suspend fun incrementNumTimesBatterySaverTipDismissed()
}
