/*
 * Persists card state through SharedPrefsRepository. Plain flags and the dismissal counter are
 * properties delegated to typed shared-pref helpers, each with a fixed key and default. Timestamp,
 * per-card and set-valued entries use explicit get, put and delete calls instead. Per-card flags
 * share one key scheme: a prefix, an underscore and the card token.
 */
package com.ralvorio.data.card.sharedprefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.intSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref
import com.ralvorio.data.card.models.FeatureStatus

import java.time.Instant

internal class CardSharedPrefsImpl(private val prefs: SharedPrefsRepository) : CardSharedPrefs {

    private var cardStatus by prefs.stringSharedPref(KEY_CARD_STATUS, FeatureStatus.UnEnrolled.value)
    /**
     * Not in CardSharedPrefs, so only code in this module holding the concrete class reaches it,
     * like the two activation-tile fields below.
     */
    var hasSeenAutoPaySetupStep by prefs.booleanSharedPref(KEY_HAS_SEEN_AUTOPAY_SETUP_STEP, false)
    override var shouldShowCardWaitlistTile by prefs.booleanSharedPref(KEY_SHOULD_SHOW_CARD_WAITLIST_TILE, false)
    override var shouldShowOffWaitlistCompactTile by prefs.booleanSharedPref(KEY_SHOULD_SHOW_OFF_WAITLIST_COMPACT_TILE, false)
    override var shouldShowRalvoRioCardCompactTile by prefs.booleanSharedPref(KEY_HAS_SHOWN_EARN_IN_CARD_SMALL_PROMO, false)
    override var shouldShowRalvoRioCardTile by prefs.booleanSharedPref(KEY_HAS_SHOWN_EARN_IN_CARD_TILE, false)
    override var isActivationLoadingTileVisible by prefs.booleanSharedPref(KEY_CARD_ACTIVATION_LOADING_TILE_VISIBLE, false)
    var cardActivationTileDismissalCount by prefs.intSharedPref(KEY_CARD_ACTIVATION_TILE_DISMISSAL_COUNT, 0)
    var isActivationBoostTileDismissed by prefs.booleanSharedPref(KEY_CARD_ACTIVATION_BOOST_TILE_DISMISSED, false)

    /**
     * The long store has no null, so NO_VALUE (-1) stands for absence and maps to null, while any
     * other stored n becomes Instant.ofEpochMilli(n). An instant exactly one millisecond before
     * the epoch therefore reads back as null.
     */
    override fun getAccountCreationTimestamp(): Instant? =
        prefs.getLong(KEY_ACCOUNT_CREATION_TIMESTAMP, NO_VALUE).takeIf { it != NO_VALUE }
            ?.let(Instant::ofEpochMilli)

    /**
     * Null deletes the key instead of writing NO_VALUE, so the getter falls back to its default
     * and returns null. toEpochMilli drops sub-millisecond precision.
     */
    override fun setAccountCreationTimestamp(timestamp: Instant?) =
        if (timestamp == null) prefs.delete(KEY_ACCOUNT_CREATION_TIMESTAMP)
        else prefs.putLong(KEY_ACCOUNT_CREATION_TIMESTAMP, timestamp.toEpochMilli())

    /**
     * Keeps the names of campaigns still pending in one string set: true adds the name, false
     * removes it.
     */
    override fun setNotificationStatusTracker(campaignName: String, isPendingStatus: Boolean) {
        if (isPendingStatus) {
            prefs.addToStringSet(KEY_NOTIFICATIONS_STATUS_TRACKER, campaignName)
        } else {
            prefs.removeFromStringSet(KEY_NOTIFICATIONS_STATUS_TRACKER, campaignName)
        }
    }

    /**
     * With token abc the key is card_is_pin_setup_skipped_abc. Only true is ever written, and
     * isPinSetupSkipped reads the same key, defaulting to false for a token never marked.
     */
    override fun setPinSetupSkipped(cardToken: String) =
        prefs.putBoolean("${KEY_PIN_SETUP_SKIPPED}_$cardToken", true)

    override fun isPinSetupSkipped(cardToken: String): Boolean =
        prefs.getBoolean("${KEY_PIN_SETUP_SKIPPED}_$cardToken", defValue = false)

    /**
     * Uses the same token-suffix scheme with its own prefix, so the set and skipped flags for one
     * card never share a key.
     */
    override fun setPinSet(cardToken: String) =
        prefs.putBoolean("${KEY_PIN_SET}_$cardToken", true)

    override fun getUserOnboardingReentryLocation(): String? = prefs.getString(KEY_ONBOARDING_REENTRY_LOCATION)

    override fun setUserOnboardingReentryLocation(location: String) =
        prefs.putString(KEY_ONBOARDING_REENTRY_LOCATION, location)

    override fun hideRalvoRioCardCompactTile() {
        shouldShowRalvoRioCardCompactTile = true
    }

    /**
     * These strings are the stored identities, so renaming one leaves data saved under the old key
     * unreadable by this class.
     */
    private companion object {
        const val KEY_ACCOUNT_CREATION_TIMESTAMP = "card_account_creation_timestamp"
        const val KEY_CARD_STATUS = "card_card_provider_card_status"
        const val KEY_HAS_SEEN_AUTOPAY_SETUP_STEP = "card_autopay_step_seen"
        const val KEY_SHOULD_SHOW_CARD_WAITLIST_TILE = "key_has_shown_card_waitlist_tile"
        const val KEY_SHOULD_SHOW_OFF_WAITLIST_COMPACT_TILE = "key_should_show_off_waitlist_compact_tile"
        const val KEY_NOTIFICATIONS_STATUS_TRACKER = "card_notifications_status_tracker"
        const val KEY_PIN_SETUP_SKIPPED = "card_is_pin_setup_skipped"
        const val KEY_PIN_SET = "card_is_pin_set"
        const val KEY_HAS_SHOWN_EARN_IN_CARD_SMALL_PROMO = "key_has_shown_card_earn_in_card_compact_tile"
        const val KEY_HAS_SHOWN_EARN_IN_CARD_TILE = "key_has_shown_card_earn_in_card_tile"
        const val KEY_CARD_ACTIVATION_LOADING_TILE_VISIBLE = "card_is_activation_loading_tile_visible"
        const val KEY_CARD_ACTIVATION_TILE_DISMISSAL_COUNT = "card_activation_tile_dismissal_count"
        const val KEY_CARD_ACTIVATION_BOOST_TILE_DISMISSED = "card_is_activation_boost_tile_dismissed"
        const val KEY_ONBOARDING_REENTRY_LOCATION = "card_onboarding_reentry_location"
        const val NO_VALUE = -1L
    }
}
