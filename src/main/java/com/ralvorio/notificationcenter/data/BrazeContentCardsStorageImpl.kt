/*
 * Persists the cached card list and the viewed-id set as serialized strings under two fixed
 * shared-preference keys. Each save serializes its whole argument and overwrites the previous
 * value. Each read deserializes that value back, and an absent key or an unparseable value gives
 * an empty collection rather than an error.
 */
package com.ralvorio.notificationcenter.data

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class BrazeContentCardsStorageImpl(
    private val prefs: SharedPrefsRepository,
    private val serializer: JsonSerializer,
) : BrazeContentCardsStorage {

    override fun saveContentCards(list: ArrayList<NotificationCacheModel>) {
        prefs.putString(
            key = BRAZE_CONTENT_CARDS_CACHE_KEY,
            value = serializer.serialize(list),
        )
    }

    override fun getViewedCardIds(): Set<String> {
        // A missing key gives null here, and orEmpty then returns an empty set.
        return prefs.getString(BRAZE_LOCALLY_VIEWED_CARD_IDS_KEY)?.let { rawString ->
            try {
                serializer
                    .deserialize<Set<String>>(
                        rawString,
                        object : TypeToken<Set<String>>() {}.type,
                    )
            } catch (e: Exception) {
                null
            }
        }.orEmpty()
    }

    override fun getContentCards(): List<NotificationCacheModel> {
        return prefs.getString(BRAZE_CONTENT_CARDS_CACHE_KEY)?.let { rawString ->
            try {
                serializer
                    .deserialize<List<NotificationCacheModel>>(
                        rawString,
                        object : TypeToken<List<NotificationCacheModel>>() {}.type,
                    )
            } catch (e: Exception) {
                null
            }
        }.orEmpty()
    }

    override fun saveViewedCardIds(set: Set<String>) {
        prefs.putString(
            key = BRAZE_LOCALLY_VIEWED_CARD_IDS_KEY,
            value = serializer.serialize(set),
        )
    }

    private companion object {
        private const val BRAZE_CONTENT_CARDS_CACHE_KEY = "braze_content_cards"
        private const val BRAZE_LOCALLY_VIEWED_CARD_IDS_KEY = "braze_locally_viewed_card_ids"
    }
}
