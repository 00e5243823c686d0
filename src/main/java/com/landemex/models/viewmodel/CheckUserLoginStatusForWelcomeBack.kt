/*
 * Checks whether the device has logged in within the welcome-back window, ending either in the
 * login-response handler or in a local log entry. The window runs from a cutoff computed in New
 * York time up to now, and registration eligibility is checked before any network call. Every path
 * that does not reach the success handler calls hideLoading.
 */
package com.landemex.models.viewmodel

import com.ralvorio.network.infrastructure.ApiResponse
import com.ralvorio.platform.services.logger.LoggerType
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal suspend fun HomeNavigationViewModel.checkUserLoginStatusForWelcomeBack() {
    try {
        // Converting to New York time makes the formatted bounds below local times in that zone,
        // since ISO_LOCAL_DATE_TIME drops the offset.
        val now = ZonedDateTime.now(clockProvider.getClock()).withZoneSameInstant(ZoneId.of("America/New_York"))
        // The window is given in days and converted to minutes, for example 30 days gives 30 * 24
        // * 60 = 43200 minutes before now.
        val cutoffTime = now.minusMinutes((welcomeBackConfigVars.welcomeBackWindowDays * 24 * 60).toLong())
        if (!isEligibleBasedOnRegistration(cutoffTime)) {
            // Skip the API call when not eligible
            hideLoading()
            return
        }

        val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
        val fromTime = cutoffTime.format(formatter)
        val toTime = now.format(formatter)

        // A success hands the response on without calling hideLoading here, so that call is left
        // to the handler.
        val result = userExternalApi.getDeviceLoginWithinTimeRange(fromTime, toTime)
        when (result) {
            is ApiResponse.Success -> handleWelcomeBackLoginResponse(result)
            is ApiResponse.Error -> {
                loggerManager.logErrorTo("Failed to check user login status", LoggerType.LOCAL)
                hideLoading()
            }
        }
    } catch (e: Exception) {
        // Any exception from the clock, the eligibility check or the API call lands here and is
        // logged locally only.
        loggerManager.logErrorTo("Exception while checking user login status", LoggerType.LOCAL)
        hideLoading()
    }
}
