package com.ralvorio.data.maxes.generator.ui

import android.net.Uri

import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.deeplink.ui.generators.LinkConfig
import com.ralvorio.deeplink.ui.generators.LinkGenerator

/**
 * Ralvorio Max Boost Link Generator
 * Builds a Max Boost deep link; the referral code and campaign name are added only when both are present
 *
 */
class RalvorioMaxBoostLinkGenerator : LinkGenerator<MaxBoostLinkConfig> {
    override suspend fun generateLink(
        config: LinkConfig,
        linkName: String
    ): Try<String> {
        return buildLink(config as MaxBoostLinkConfig)
    }

    companion object {
        /**
         * Builds the Max Boost deep link
         * @param config MaxBoostLinkConfig
         * @return link Try<String>
         */
        fun buildLink(
            config: MaxBoostLinkConfig
        ): Try<String> {
            // Any throw here, including parse errors, becomes Try.Failure; an RalvorioException
            // passes through as is, anything else is wrapped as its cause.
            return runCatching {
                // Host and path are joined with no separator added, so together they must form a
                // valid URI; appended query values are encoded.
                val builder = Uri.parse(config.deepLinkHost + config.deepLinkPath)
                    .buildUpon()
                    .appendQueryParameter("user_id", config.userId)
                    .appendQueryParameter("user_name", config.firstName.trim())

                // Referral code and campaign name go in as a pair: if either is null or empty,
                // both are left out.
                val link = if (config.referralCode.isNullOrEmpty() || config.campaignName.isNullOrEmpty()) {
                    builder.build().toString()
                } else {
                    builder
                        .appendQueryParameter("referral_code", config.referralCode)
                        .appendQueryParameter("campaign_name", config.campaignName)
                        .build().toString()
                }

                link
            }.fold(
                onSuccess = {
                    return@fold Try.Success(it)
                },
                onFailure = {
                    return@fold Try.Failure((it as? RalvorioException) ?: RalvorioException(cause = it))
                }
            )
        }
    }
}
