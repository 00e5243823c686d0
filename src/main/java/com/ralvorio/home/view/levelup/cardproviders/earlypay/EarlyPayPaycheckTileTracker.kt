package com.ralvorio.home.view.levelup.cardproviders.earlypay

import java.time.format.DateTimeFormatter
import java.util.Locale

class EarlyPayPaycheckTileTracker {

    /**
     * Event parameters for a shown paycheck tile: the scenario, the lightning speed enrollment and,
     * when a calendar is shown, its first and last dates.
     */
    fun getEventProperties(
        scenario: EarlyPayScenario,
        isEnrolledInLightningSpeed: Boolean,
        calendarData: PaycheckCalendarData?,
    ): Map<String, Any> = buildMap {
        put("scenario", scenario.name)
        put("isEnrolledInLightningSpeed", isEnrolledInLightningSpeed)
        calendarData?.days?.firstOrNull()?.let { put("calendarStartDate", dateFormatter.format(it.date)) }
        calendarData?.days?.lastOrNull()?.let { put("calendarEndDate", dateFormatter.format(it.date)) }
    }

    private companion object {
        /**
         * Formats dates as unpadded month, zero-padded day and two-digit year, with a US locale.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("M-dd-yy", Locale.US)
    }

}
