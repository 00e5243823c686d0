/*
 * Backs the card status and two enrollment flags with shared-pref delegates, letting holders of
 * the concrete class write the status that the interface only reads.
 */
package com.ralvorio.data.card.sharedprefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.booleanSharedPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringSharedPref
import com.ralvorio.data.card.models.FeatureStatus

internal class MutableCardSharedPrefsImpl(
    prefs: SharedPrefsRepository
): MutableCardSharedPrefs {

    var isEnrolled by prefs.booleanSharedPref(KEY_IS_ENROLLED, false)
    var hasPreviousCardShown by prefs.booleanSharedPref(KEY_HAS_PREVIOUS_CARD_SHOWN, false)
    /**
     * Its key string equals KEY_CARD_STATUS in CardSharedPrefsImpl, so both classes address one
     * stored value. Reads give FeatureStatus.UnEnrolled.value when nothing is stored.
     */
    override var cardStatus by prefs.stringSharedPref(KEY_CARD_STATUS, FeatureStatus.UnEnrolled.value)

    companion object {
        private const val KEY_IS_ENROLLED = "card_card_provider_is_enrolled"
        private const val KEY_CARD_STATUS = "card_card_provider_card_status"
        private const val KEY_HAS_PREVIOUS_CARD_SHOWN = "card_card_provider_previously_shown"
    }
}
