package com.ralvorio.home.view.levelup.cardproviders.earlypay.usecase

import com.ralvorio.data.earlypay.models.EarlyPayState
import com.ralvorio.home.view.levelup.cardproviders.earlypay.CalendarDateState
import com.ralvorio.home.view.levelup.cardproviders.earlypay.EarlyPayScenario
import com.ralvorio.home.view.levelup.cardproviders.earlypay.PaycheckCalendarData
import java.time.LocalDate

/**
 * Declares no constructor parameters.
 */
class GetPayCycleCalendarDaysForScenarioUseCase {

    /**
     * The calendar spans the current pay period, with the awaited paycheck date and the expected
     * lightning speed pay date marked. Without both pay period dates there is no calendar.
     */
    fun build(earlyPayState: EarlyPayState, scenario: EarlyPayScenario): PaycheckCalendarData? {
        val startDate = earlyPayState.currentPayPeriodStartDate?.let { LocalDate.parse(it) } ?: return null
        val endDate = earlyPayState.currentPayPeriodEndDate?.let { LocalDate.parse(it) } ?: return null
        val dateStates = mutableMapOf<LocalDate, CalendarDateState>()
        earlyPayState.awaitingPaycheckDate?.let {
            dateStates[LocalDate.parse(it)] = CalendarDateState.PAYDAY_STANDARD_SPEED
        }
        earlyPayState.expectedLightningSpeedPayDate?.let {
            dateStates[LocalDate.parse(it)] = CalendarDateState.PAYDAY_LIGHTNING_SPEED
        }
        return PaycheckCalendarData.buildCalendar(startDate, endDate, dateStates)
    }
}
