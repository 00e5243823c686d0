/*
 * Turns the cached article list into the state of the social impact card. Each emission of the
 * data source's state is mapped. A disabled config, a failure or an empty list hides the card.
 * Otherwise one article is picked by the current week of the month, read from the injected clock.
 * Calling refresh reloads that data source, which feeds new values into the same flow.
 */
package com.ralvorio.datacashout.socialimpact

import com.ralvorio.core.Result
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.platform.services.logger.LoggerManager
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * This repository will display an article in social impact section
 * and will rotate articles each week
 *
 * */
class SocialImpactArticleRepository constructor(
    private val configVars: SocialImpactConfigVars,
    private val loggerManager: LoggerManager,
    private val statusDataSource: CachedFlowDataSource<Void, List<Article>>,

    private val sharedPrefs: SocialImpactSharedPrefs,
    private val clockProvider: ClockProvider,
) {

    /**
     * Each access builds a new mapped flow over the same source state.
     */
    val socialImpactCardUiState: Flow<SocialImpactCardUiState>
        get() = statusDataSource.state.map { result ->
            when {
                // The config check comes first, so a disabled feature hides the card even when
                // articles loaded.
                !configVars.enabled -> SocialImpactCardUiState.Hide
                else -> when (result) {
                    is Result.Failure -> {
                        loggerManager.error("failed to fetch articles json file")

                        SocialImpactCardUiState.Hide
                    }
                    is Result.Success -> {
                        val list = result.data
                        when {
                            list.isNotEmpty() -> {
                                // WEEK_OF_MONTH counts from 1, or 0 for days before the first full
                                // week, so subtracting 1 gives a zero-based index.
                                val currentWeek =
                                    getCalendar(clockProvider).get(Calendar.WEEK_OF_MONTH) - 1
                                // Weeks out of range fall back to the last article. With 3
                                // articles, week 5 gives 4, past the end, so index 2 is used; week
                                // 0 gives -1 and also index 2.
                                val index = if (currentWeek < 0 || currentWeek >= list.size) {
                                    list.size - 1
                                } else {
                                    currentWeek
                                }
                                val article = list[index]
                                // Literal backslash-n pairs in the content become real line
                                // breaks, and the liked flag comes from shared prefs on every
                                // emission.
                                SocialImpactCardUiState.Showcard(
                                    bgImageUrl = article.imageUrl,
                                    storyTitle = article.title,
                                    content = article.content.replace("\\n", "\n"),
                                    disclaimer = configVars.socialImpactPageDisclaimer,
                                    name = "${article.name}'s story",
                                    isArticleLiked = sharedPrefs.isIdRead(article.id),
                                    id = article.id
                                )
                            }
                            else -> SocialImpactCardUiState.Hide
                        }
                    }
                    else -> SocialImpactCardUiState.Hide
                }
            }
        }

    /**
     * The result arrives through the state flow, not as a return value.
     */
    suspend fun refresh(invalidate: Boolean) {
        statusDataSource.refresh(forceRefresh = invalidate)
    }

    private fun getCalendar(clockProvider: ClockProvider): Calendar {
        val now = Calendar.getInstance()
        val clock = clockProvider.getClock()

        // Zone and millis both come from the injected clock, so the week follows that clock's zone
        // rather than the device default.
        now.timeZone = TimeZone.getTimeZone(clock.zone.id)
        now.timeInMillis = clock.millis()
        return now
    }
}
