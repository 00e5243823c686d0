/*
 * Decides activation-tile visibility from configured limits and values in SharedPrefsRepository.
 * The scenario comes from the account creation time in CardSharedPrefs. Per-tile dismissal counts
 * and first-display times (epoch millis) sit under keys built from scenario type and card token.
 * Below the dismissal cap, canShowTile stays false until recordFirstDisplay has stored a time. The
 * boost tile uses one global flag.
 */
package com.ralvorio.data.card.repos.activationtile

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.data.card.sharedprefs.CardSharedPrefs
import java.time.Duration
import java.time.Instant
import java.util.Locale

class CardActivationTileRepositoryImpl(
  private val prefs: SharedPrefsRepository,
  private val configVars: CardActivationTileConfigVars,
  private val cardSharedPrefs: CardSharedPrefs,
) : CardActivationTileRepository {

  /**
   * With no stored creation time the result is Standard. With defaults 24 and 168: 10 hours old
   * gives CardShipped, 100 hours Standard, 168 hours or more ContactSupport.
   */
  override val activationContextScenario: ActivationContextScenario
    get() {
      val accountCreationTimestamp =
        cardSharedPrefs.getAccountCreationTimestamp() ?: return ActivationContextScenario.Standard

      val timeSinceCreation = Duration.between(accountCreationTimestamp, Instant.now())

      val cardShippedThreshold =
        Duration.ofHours(configVars.cardActivationThresholdInHours.toLong())
      val contactSupportThreshold =
        Duration.ofHours(configVars.cardActivationSupportEnabledThresholdInHours.toLong())

      return when {
        timeSinceCreation < cardShippedThreshold ->
          ActivationContextScenario.CardShipped

        timeSinceCreation >= contactSupportThreshold ->
          ActivationContextScenario.ContactSupport

        else -> ActivationContextScenario.Standard
      }
    }

  override fun canShowTile(
    cardToken: String?,
    scenarioType: TileScenarioType,
  ): Boolean {
    val currentDismissals = prefs.getInt(
      dismissalCountKey(cardToken, scenarioType),
      0
    )

    // Under the cap, the result depends on display age; at or over the cap the method falls
    // through to true.
    if (currentDismissals < configVars.cardActivationTileMaxDismissalCount) {
      val firstDisplayTimestamp = getFirstDisplayTimestamp(cardToken, scenarioType)

      if (firstDisplayTimestamp != null) {
        val timeSinceFirstDisplay =
          Duration.between(firstDisplayTimestamp, Instant.now())
        val daysSinceFirstDisplay = timeSinceFirstDisplay.toDays()
        // toDays truncates, so with threshold 90, 89 days 23 hours gives false and exactly 90 days
        // gives true.
        return daysSinceFirstDisplay >= configVars.cardActivationTileDisplayDaysThreshold
      }

      return false
    }

    return true
  }

  override fun recordFirstDisplay(
    cardToken: String?,
    scenarioType: TileScenarioType,
  ) {
    // Only the first call for a key writes, so later calls keep the original time and display age
    // keeps growing.
    if (getFirstDisplayTimestamp(cardToken, scenarioType) == null) {
      prefs.putLong(
        firstDisplayTimestampKey(cardToken, scenarioType),
        Instant.now().toEpochMilli()
      )
    }
  }

  override val isActivationBoostTileHidden: Boolean
    get() {
      // The config flag wins over the stored dismissal: when disabled, the tile is hidden even if
      // it was never dismissed.
      if (!configVars.isActivationBoostTileEnabled) {
        return true
      }
      return prefs.getBoolean(ACTIVATION_BOOST_DISMISSED_KEY, false)
    }

  override fun incrementDismissalCount(
    cardToken: String,
    scenarioType: TileScenarioType,
  ) {
    // A missing count reads as 0, so the first dismissal stores 1 under the same key canShowTile
    // reads.
    val currentCount = prefs.getInt(
      dismissalCountKey(cardToken, scenarioType),
      0
    )

    prefs.putInt(
      dismissalCountKey(cardToken, scenarioType),
      currentCount + 1
    )
  }

  override fun dismissActivationBoostTile() {
    prefs.putBoolean(ACTIVATION_BOOST_DISMISSED_KEY, true)
  }

  private fun getFirstDisplayTimestamp(
    cardToken: String?,
    scenarioType: TileScenarioType,
  ): Instant? {
    val timestampMillis = prefs.getLong(
      firstDisplayTimestampKey(cardToken, scenarioType),
      -1L
    )

    // -1 is the default passed for a missing entry and is turned into null here.
    return if (timestampMillis == -1L) null else Instant.ofEpochMilli(timestampMillis)
  }

  private fun dismissalCountKey(
    cardToken: String?,
    scenarioType: TileScenarioType,
  ): String {
    // Example: ResumeActivation and token abc give
    // card_activation_tile_dismissal_count_resumeactivation_abc; a null token is appended as the
    // text null.
    return "card_activation_tile_dismissal_count_" +
        scenarioType.name.lowercase(Locale.ROOT) +
        "_" + cardToken
  }

  private fun firstDisplayTimestampKey(
    cardToken: String?,
    scenarioType: TileScenarioType,
  ): String {
    return "card_activation_tile_first_display_timestamp_" +
        scenarioType.name.lowercase(Locale.ROOT) +
        "_" + cardToken
  }

  companion object {

    private val ACTIVATION_BOOST_DISMISSED_KEY =
      "is_activation_boost_tile_dismissed"
  }
}
