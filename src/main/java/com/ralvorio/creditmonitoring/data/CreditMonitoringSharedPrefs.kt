/*
 * Stores identity verification progress in shared preferences through delegated properties. Each
 * read and write goes straight to its key, and keys that were never written read as false or 0.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref
import com.ralvorio.core.sources.sharedprefs.delegates.intPref

class CreditMonitoringSharedPrefs(prefs: SharedPrefsRepository) {
    var hasEnteredVerificationCooldown by booleanPref(
        prefs,
        key = "credit_monitoring_id_verification_has_entered_cooldown",
        defaultValue = false
    )

    /**
     * Nothing here bounds or resets these counters, so callers own their increments and resets.
     */
    var numberOfQuestionRounds by intPref(
        prefs,
        key = "credit_monitoring_id_verification_number_of_question_rounds",
        defaultValue = 0
    )

    var numberOfSoftFails by intPref(
        prefs,
        key = "credit_monitoring_id_verification_number_of_soft_fails",
        defaultValue = 0
    )
}
