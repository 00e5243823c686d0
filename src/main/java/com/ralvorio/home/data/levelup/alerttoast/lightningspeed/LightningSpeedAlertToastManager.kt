/*
 * Persists alert toast state in shared preferences: the last known toast type by its key, a
 * dismissal timestamp, and shown and previously-broken flags. Each getter reads one preference key
 * with a default and each setter writes it; the class holds no state of its own.
 */
package com.ralvorio.home.data.levelup.alerttoast.lightningspeed

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.time.ClockProvider

class LightningSpeedAlertToastManager(
    private val sharedPrefsRepository: SharedPrefsRepository,
    internal val clockProvider: ClockProvider
) {
    // Null when nothing is stored yet or the stored key matches no type.
    fun getLastKnownType(): LightningSpeedAlertToastType? {
        val key = sharedPrefsRepository.getString(LAST_KNOWN_TYPE_KEY) ?: return null
        // Only types listed in allTypes can be read back; a new subtype missing from that list is
        // still stored by setLastKnownType but returns null here.
        return allTypes.firstOrNull { it.key == key }
    }

    fun setLastKnownType(type: LightningSpeedAlertToastType) {
        sharedPrefsRepository.putString(LAST_KNOWN_TYPE_KEY, type.key)
    }

    /**
     * Returns 0 when no dismissal was ever stored.
     */
    fun getTimestampAlertDismissed(): Long = sharedPrefsRepository.getLong(TIMESTAMP_ALERT_DISMISSED_KEY, 0L)

    fun setTimestampAlertDismissed(timestamp: Long) {
        sharedPrefsRepository.putLong(TIMESTAMP_ALERT_DISMISSED_KEY, timestamp)
    }

    /**
     * Both boolean flags read false until first written.
     */
    fun getShown(): Boolean = sharedPrefsRepository.getBoolean(IS_SHOWN_KEY, false)

    fun setShown(shown: Boolean) {
        sharedPrefsRepository.putBoolean(IS_SHOWN_KEY, shown)
    }

    fun isPreviouslyBroken(): Boolean = sharedPrefsRepository.getBoolean(IS_PREVIOUSLY_BROKEN_KEY, false)

    fun setPreviouslyBroken(previouslyBroken: Boolean) {
        sharedPrefsRepository.putBoolean(IS_PREVIOUSLY_BROKEN_KEY, previouslyBroken)
    }

    companion object {
        /**
         * Renaming these keys orphans values already stored under the old names.
         */
        private const val LAST_KNOWN_TYPE_KEY = "lightning_speed_alert_toast_last_known"
        private const val TIMESTAMP_ALERT_DISMISSED_KEY = "lightning_speed_alert_toast_timestamp_dismissed"
        private const val IS_SHOWN_KEY = "lightning_speed_alert_toast_shown"
        private const val IS_PREVIOUSLY_BROKEN_KEY = "lightning_speed_alert_toast_previously_broken"

        /**
         * Lookup table for getLastKnownType, matched on each type's key.
         */
        private val allTypes = listOf(
            LightningSpeedAlertToastType.None,
            LightningSpeedAlertToastType.NoCard,
            LightningSpeedAlertToastType.VerificationFailed,
            LightningSpeedAlertToastType.Verified,
            LightningSpeedAlertToastType.DeVerified,
            LightningSpeedAlertToastType.Expired,
            LightningSpeedAlertToastType.Deleted,
        )
    }
}
