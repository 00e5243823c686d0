/*
 * Parses a coin reward configuration from JSON into fixed totals plus two ordered lists of events.
 * The caller supplies the JSON keys for the sequential and bonus arrays, so the same parsing
 * serves differently keyed payloads. Each element of those arrays is wrapped in a
 * PlaytimeAdvancePlusEvent, and toString renders the whole structure as indented text.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

class PlaytimeAdvancePlusConfig @Throws(JSONException::class) constructor(
    json: JSONObject,
    sequentialEventsKey: String,
    bonusEventsKey: String,
) {
    val totalCoins: Int
    val sequentialEvents: MutableList<PlaytimeAdvancePlusEvent> = ArrayList()
    val bonusEvents: MutableList<PlaytimeAdvancePlusEvent> = ArrayList()
    val highestBonusEventCoins: Int
    val highestSequentialEventCoins: Int

    init {
        // optInt returns 0 for a missing or non-numeric key, so absent totals read as 0 instead of
        // failing.
        totalCoins = json.optInt("TotalCoins")
        val sequentialEventsJSONArray = json.optJSONArray(sequentialEventsKey)
        // A missing array leaves the list empty, while an element that is not an object makes
        // getJSONObject throw JSONException out of the constructor.
        if (sequentialEventsJSONArray != null) {
            for (i in 0 until sequentialEventsJSONArray.length()) {
                val sequentialEventsJSONObject = sequentialEventsJSONArray.getJSONObject(i)
                sequentialEvents.add(PlaytimeAdvancePlusEvent(sequentialEventsJSONObject))
            }
        }
        val bonusEventsJSONArray = json.optJSONArray(bonusEventsKey)
        if (bonusEventsJSONArray != null) {
            for (i in 0 until bonusEventsJSONArray.length()) {
                val bonusEventJSONArray = bonusEventsJSONArray.getJSONObject(i)
                bonusEvents.add(PlaytimeAdvancePlusEvent(bonusEventJSONArray))
            }
        }
        // These maxima are read straight from the JSON, not computed from the parsed event lists.
        highestBonusEventCoins = json.optInt("HighestBonusEventCoins")
        highestSequentialEventCoins = json.optInt("HighestSequentialEventCoins")
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append("PlaytimeAdvancePlusConfig{")
            .append("\n\ttotalCoins=")
            .append(totalCoins)
            .append("\n\tsequentialEvents=[ ")
        // With no elements the section reads "[ \n\tEmpty\n\t],"; otherwise every element is
        // followed by a comma, the last one included, so two events render as "a,b,".
        if (sequentialEvents.isEmpty()) {
            builder.append("\n\tEmpty")
        }
        sequentialEvents.forEach {
            builder.append(it.toString()).append(",")
        }
        builder.append("\n\t],")
            .append("\n\t bonusEvents=[ ")
        if (bonusEvents.isEmpty()) {
            builder.append("\n\tEmpty")
        }
        bonusEvents.forEach {
            builder.append(it.toString()).append(",")
        }
        builder
            .append("\n\t],")
            .append("\n\t highestBonusEventCoins=")
            .append(highestBonusEventCoins)
            .append("\n\t highestSequentialEventCoins=")
            .append(highestSequentialEventCoins)
            .append("\n\t}")

        return builder.toString()
    }
}
