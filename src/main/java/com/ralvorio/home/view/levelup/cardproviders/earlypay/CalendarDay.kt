/*
 * Holds one calendar day: its date, weekday label, day number and display state, standard unless
 * given.
 */
package com.ralvorio.home.view.levelup.cardproviders.earlypay

import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val dayOfWeek: String,
    val dayNumber: Int,
    val state: CalendarDateState = CalendarDateState.STANDARD,
)
