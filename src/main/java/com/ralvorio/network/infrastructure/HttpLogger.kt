/*
 * Sends OkHttp logging output to the shared logger as local-only debug messages, and also holds a
 * static check of whether card terms are active.
 */
package com.ralvorio.network.infrastructure

import com.ralvorio.data.home.model.CardTerms
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.time.ZonedDateTime
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LoggerManagers.getManager().logDebug(message, listOf(LoggerType.LOCAL))
    }

    companion object {
        /** The latest eligible terms are launched and their launch date has been reached. */
        @JvmStatic
        fun isLatestEligibleTermsActive(cardTerms: CardTerms): Boolean {
            // A missing launch date means inactive. Since only a future date is rejected, terms
            // whose launch time is exactly now count as active.
            val launchDate = cardTerms.latestEligibleTermsLaunchDate ?: return false
            return cardTerms.isLatestVersionLaunched && !launchDate.isAfter(ZonedDateTime.now())
        }
    }
}
