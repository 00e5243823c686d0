/*
 * Adapts card shared preferences and the activation tile config to the router's card config
 * interface, reading stored values fresh on each call.
 */
package com.ralvorio.data.unifiedpayrouter.repo

import com.ralvorio.data.card.repos.activationtile.CardActivationTileConfigVars
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import com.ralvorio.kmp.unifiedpayrouter.repo.CardConfigRepository
import kotlinx.datetime.Instant

class CardConfigRepositoryAdapter(
    private val cardSharedPrefs: CardSharedPrefs,
    private val cardActivationTileConfigVars: CardActivationTileConfigVars
) : CardConfigRepository {
    override fun getExpiryDate(): Instant? {
        val javaInstant = cardSharedPrefs.getAccountCreationTimestamp()
        return javaInstant?.let {
            // Seconds and nanoseconds are copied separately so full precision survives. For
            // example, 1.5s gives epochSecond 1 and nano 500000000. A missing timestamp yields
            // null.
            Instant.fromEpochSeconds(it.epochSecond, it.nano)
        }
    }

    override fun getMaxAttempts(): Int {
        return cardActivationTileConfigVars.cardActivationThresholdInHours
    }
}
