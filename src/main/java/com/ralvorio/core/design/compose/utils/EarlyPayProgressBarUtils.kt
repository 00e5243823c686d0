package com.ralvorio.core.design.compose.utils

import java.time.LocalDate
import java.time.temporal.ChronoUnit

object EarlyPayProgressBarUtils {
    /// Returns today's progress value inside the progress bar. A value of 0 means that today's date is
    /// the start date. A value of 1 means that today's date is the end date. Values in between
    /// correspond to values in between the start and end date.
    fun calculateProgress(endDate: String?, startDate: String?): Float {
        // If either date is missing, progress is 0.
        return if (startDate != null && endDate != null) {
            // Dates must be ISO strings such as "2024-01-01"; any other format throws
            // DateTimeParseException.
            val start = LocalDate.parse(startDate)
            val end = LocalDate.parse(endDate)
            val today = LocalDate.now()

            val totalTime = ChronoUnit.DAYS.between(start, end).toFloat()
            val timeLeft = ChronoUnit.DAYS.between(today, end).toFloat()
            // For a start on the 1st, an end on the 11th and today the 6th, this is 1 - 5/10 =
            // 0.5. The result is not clamped: before the start it is below 0, and after the end it
            // is above 1. When start equals end, the division is by zero.
            1 - (timeLeft/totalTime)
        } else {
            0f
        }
    }
}
