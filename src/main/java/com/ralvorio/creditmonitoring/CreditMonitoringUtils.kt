/*
 * Formatting helpers for credit monitoring text: a state-name lookup, unit pluralisation, date
 * reformatting and the score summary line. formatDate and buildScoreChangeSummary return empty or
 * partial text on bad input instead of throwing a parse error. Parse failures are sent to the
 * remote logger, and the summary's logging depends on a config flag. The summary is built from
 * three optional parts: the score change, the health label and cheer, and the next update. Each
 * separator is added only when earlier text exists.
 */
package com.ralvorio.creditmonitoring

import com.ralvorio.core.design.util.extensions.isValidDate
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import kotlin.time.Duration.Companion.days

internal object CreditMonitoringUtils {
    // Lowercase region names mapped to their postal abbreviations
    internal val statesList =
        mutableMapOf(
            "alabama" to "AL",
            "alaska" to "AK",
            "american samoa" to "AS",
            "arizona" to "AZ",
            "arkansas" to "AR",
            "armed forces (ae)" to "AE",
            "armed forces americas" to "AA",
            "armed forces pacific" to "AP",
            "california" to "CA",
            "colorado" to "CO",
            "connecticut" to "CT",
            "delaware" to "DE",
            "district of columbia" to "DC",
            "florida" to "FL",
            "georgia" to "GA",
            "guam" to "GU",
            "hawaii" to "HI",
            "idaho" to "ID",
            "illinois" to "IL",
            "indiana" to "IN",
            "iowa" to "IA",
            "kansas" to "KS",
            "kentucky" to "KY",
            "louisiana" to "LA",
            "maine" to "ME",
            "maryland" to "MD",
            "massachusetts" to "MA",
            "michigan" to "MI",
            "minnesota" to "MN",
            "mississippi" to "MS",
            "missouri" to "MO",
            "montana" to "MT",
            "nebraska" to "NE",
            "nevada" to "NV",
            "new brunswick" to "NB",
            "new hampshire" to "NH",
            "new jersey" to "NJ",
            "new mexico" to "NM",
            "new york" to "NY",
            "north carolina" to "NC",
            "north dakota" to "ND",
            "ohio" to "OH",
            "oklahoma" to "OK",
            "oregon" to "OR",
            "pennsylvania" to "PA",
            "puerto rico" to "PR",
            "rhode island" to "RI",
            "south carolina" to "SC",
            "south dakota" to "SD",
            "tennessee" to "TN",
            "texas" to "TX",
            "utah" to "UT",
            "vermont" to "VT",
            "virgin islands" to "VI",
            "virginia" to "VA",
            "washington" to "WA",
            "west virginia" to "WV",
            "wisconsin" to "WI",
            "wyoming" to "WY",
        )

    /**
     * Appends "x unit/units" to StringBuilder based on count and unit
     *
     * @param count: the number count to display in front
     * @param unit: the unit parsed into plural/singular dynamically based on count
     * @param builder: the StringBuilder to append to
     */
    internal fun appendCountWithUnit(
        count: Long,
        unit: String,
        builder: StringBuilder
    ) {
        // Plurals are made by adding "s" only. Example: count 3 with unit "day" appends "3 days"
        // and count 1 appends "1 day". Zero or negative counts append nothing, so callers can
        // chain several units and skip the empty ones.
        when {
            count > 1 -> builder.append("$count ${unit}s")
            count > 0 -> builder.append("$count $unit")
            else -> {}
        }
    }

    /**
     * Reformats given string date from yyyy-MM-dd to assigned pattern
     *
     * @param date: the date to format
     * @param pattern: the pattern format to apply
     *
     * @return return the formatted String
     */
    internal fun formatDate(
        date: String?,
        pattern: String,
    ): String {
        // Null or blank input returns empty text without logging anything.
        if (date.isNullOrBlank()) return ""
        return try {
            // Only the text before a T is parsed, as an ISO local date, so a full timestamp is
            // read by its date part. The pattern must use date fields only, because a LocalDate
            // cannot supply a time. An invalid pattern raises IllegalArgumentException, which is
            // not caught here.
            LocalDate
                .parse(replaceTSeparator(date))
                .format(
                    DateTimeFormatter.ofPattern(pattern),
                )
        } catch (e: DateTimeParseException) {
            LoggerManagers
                .getManager()
                .logWithCauseAndDefaults(
                    level = LogLevel.Error,
                    cause = e,
                    targets = listOf(LoggerType.REMOTE),
                    message = "Unable to parse credit monitoring date",
                )
            ""
        }
    }

    /**
     * Builds the string contextualizing the current and previous credit scores
     */
    @Suppress("LongParameterList")
    internal fun buildScoreChangeSummary(
        previousScore: Int,
        currentScore: Int,
        sinceDate: String,
        config: CreditMonitoringConfigVars,
        upcomingRefreshDate: String,
    ): String {
        // Nothing is produced when there is no since date and the score is outside 601 to 850, the
        // only range with a health label. Example: a blank date with score 700 carries on and can
        // still show the label and the refresh message.
        if (sinceDate.isBlank() && currentScore !in 601..850) return ""

        val scoreChangeSummary = StringBuilder()
        // A positive difference means the score rose, and zero means it did not change, which
        // hides the change part.
        val scoreDiff = currentScore - previousScore
        val hasDiffFromPreviousScore = scoreDiff != 0
        val shouldDisplayScoreInfo = sinceDate.isNotBlank()

        // Bands: 601 to 660 fair, 661 to 780 good, 781 to 850 excellent. Any other score gets
        // blank text, which suppresses the label part below.
        val (creditHealthLabel, creditHealthCheer) =
            when (currentScore) {
                in 601..660 -> Pair(config.creditScoreHealthLabelFair, config.creditScoreHealthCheerFair)
                in 661..780 -> Pair(config.creditScoreHealthLabelGood, config.creditScoreHealthCheerGood)
                in 781..850 -> Pair(config.creditScoreHealthLabelExcellent, config.creditScoreHealthCheerExcellent)
                else -> Pair("", "")
            }

        // Generates score difference, eg +13 since 12/12/2024
        if (hasDiffFromPreviousScore && shouldDisplayScoreInfo) {
            // Negative numbers already carry their minus sign, so only a rise needs a prefix.
            val diffPrefix = if (scoreDiff > 0) "+" else ""
            scoreChangeSummary.append("$diffPrefix$scoreDiff")
            // The since date is added after a drop, or after any change while the score is 600 or
            // below. Example: 640 after 627 gives "+13", while 627 after 640 gives "-13 since"
            // followed by the date.
            if (currentScore <= 600 || scoreDiff < 0) {
                scoreChangeSummary.append(" since $sinceDate")
            }
        }

        // Generates the health label & cheer, eg (Good) Keep it going!
        if (creditHealthCheer.isNotBlank() && creditHealthLabel.isNotBlank()) {
            if (scoreChangeSummary.isNotEmpty()) scoreChangeSummary.append(" ")
            scoreChangeSummary.append("($creditHealthLabel)")
            // The cheer is left out when the score fell. Example: a drop to 700 adds only
            // "(Good)", while an unchanged or higher 700 also adds the good cheer.
            if (scoreDiff >= 0) scoreChangeSummary.append(" $creditHealthCheer")
        }

        // Generates the upcoming refresh status, eg Next update tomorrow
        if (config.upcomingRefreshDateEnabled && upcomingRefreshDate.isValidDate()) {
            try {
                val parsedUpcomingDate = ZonedDateTime.parse(upcomingRefreshDate)
                // Today is midnight UTC, and DAYS.between counts only complete days. Example: a
                // refresh one day and eight hours after that midnight gives 1, so "Next update
                // tomorrow". Converting through a Duration leaves the count unchanged.
                val today = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS)
                val daysUntilNextUpdate = ChronoUnit.DAYS.between(today, parsedUpcomingDate).days.inWholeDays.toInt()

                var nextUpdateMessage = ""

                // Zero or negative counts match no branch and leave the message empty, so a
                // refresh due today or already past adds nothing.
                when (daysUntilNextUpdate) {
                    1 -> {
                        nextUpdateMessage = "Next update tomorrow"
                    }

                    in 2..Int.MAX_VALUE -> {
                        nextUpdateMessage = "Next update in $daysUntilNextUpdate days"
                    }
                }

                // The separator is only placed between existing text and a message, never at
                // either end.
                if (scoreChangeSummary.isNotEmpty() && nextUpdateMessage.isNotEmpty()) {
                    scoreChangeSummary.append(" | ")
                }

                if (nextUpdateMessage.isNotEmpty()) {
                    scoreChangeSummary.append(nextUpdateMessage)
                }
            } catch (e: Exception) {
                // Any exception raised in the block lands here. Logging depends on the config
                // flag, and either way the summary built so far is returned.
                if (config.enableUpcomingRefreshDateLogging) {
                    LoggerManagers
                        .getManager()
                        .logWithCauseAndDefaults(
                            level = LogLevel.Error,
                            cause = e,
                            targets = listOf(LoggerType.REMOTE),
                            message =
                                "[Credit Monitoring] upcoming refresh date does not match expected format",
                        )
                }
            }
        }
        // trim removes any whitespace left at either end, for example from blank-padded config
        // text.
        return scoreChangeSummary.toString().trim()
    }

    /**
     * Returns the text before the first T, or the whole string when it has no T.
     */
    fun replaceTSeparator(date: String) = date.substringBefore("T")
}
