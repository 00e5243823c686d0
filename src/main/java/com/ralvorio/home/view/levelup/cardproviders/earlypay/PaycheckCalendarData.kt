package com.ralvorio.home.view.levelup.cardproviders.earlypay

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A minimal and strongly-typed representation of paycheck calendar data.
 *
 * @property days List of calendar days to display
 * @property todayDate Current date for comparison
 */
data class PaycheckCalendarData(
    val days: List<CalendarDay>,
    val todayDate: LocalDate =
        LocalDate.now(
        ),
) {
    companion object {
        /**
         * Creates a list of [CalendarDay] instances representing a calendar.
         *
         * The calendar is built with:
         * - 3 days before [startDate]
         * - All days from [startDate] to [endDate]
         * - 3 days after [endDate]
         *
         * If a date is in [dateStates], it will use the explicit state.
         * Otherwise, it will use the following rules:
         * - Dates equal to today → TODAY
         * - Dates before today → DISABLED
         * - Dates after today → STANDARD
         */
        fun buildCalendar(
            startDate: LocalDate,
            endDate: LocalDate,
            dateStates: Map<LocalDate, CalendarDateState> = emptyMap(),
        ): PaycheckCalendarData {
            // Today is read once, so every day is compared against the same date, and it is stored
            // in the result.
            val todayDate = LocalDate.now()
            val calendar = mutableListOf<CalendarDay>()

            // Add 3 days before start date
            startDate.withDayOfMonth(1).lengthOfMonth()
            // The result holds (endDate - startDate + 1) + 6 days. For example, a start on the
            // 10th and an end on the 12th give the 7th through the 15th, which is 9 days. If
            // endDate is before startDate, only the six padding days are added.
            listOf(
                startDate.minusDays(3),
                startDate.minusDays(2),
                startDate.minusDays(1),
            ).forEach { date ->
                calendar.add(createDay(date, resolveDateState(date, dateStates, todayDate)))
            }

            // Add all days from start to end
            var currentDate = startDate
            // The range includes endDate.
            while (!currentDate.isAfter(endDate)) {
                val state = resolveDateState(currentDate, dateStates, todayDate)
                calendar.add(createDay(currentDate, state))
                currentDate = currentDate.plusDays(1)
            }

            // Add 3 days after end date
            listOf(
                endDate.plusDays(1),
                endDate.plusDays(2),
                endDate.plusDays(3),
            ).forEach { date ->
                calendar.add(createDay(date, resolveDateState(date, dateStates, todayDate)))
            }

            return PaycheckCalendarData(
                days = calendar,
                todayDate = todayDate,
            )
        }

        fun createDay(
            date: LocalDate,
            state: CalendarDateState,
        ): CalendarDay =
            CalendarDay(
                date = date,
                dayOfWeek = date.format(DateTimeFormatter.ofPattern("EEE", Locale.US)),
                dayNumber = date.dayOfMonth,
                state = state,
            )

        fun resolveDateState(
            date: LocalDate,
            dateStates: Map<LocalDate, CalendarDateState>,
            todayDate: LocalDate,
        ): CalendarDateState = dateStates[date] ?: when {
            date == todayDate -> CalendarDateState.TODAY
            // Past days without an explicit state are disabled.
            date.isBefore(todayDate) -> CalendarDateState.DISABLED
            else -> CalendarDateState.STANDARD
        }
    }
}
