/*
 * Parses a streak state into the last achieved day, a failure flag and the per-day coin settings,
 * kept in JSON array order.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

class PlaytimeStreakInfo @Throws(JSONException::class) constructor(json: JSONObject) {
    val lastAchievedDay: Int = json.getInt("LastAchievedDay")
    val failed: Boolean = json.getBoolean("Failed")
    val coinSettings: List<PlaytimeCoinSetting> = ArrayList()

    init {
        (coinSettings as ArrayList<PlaytimeCoinSetting>).apply {
            // getJSONArray throws when "CoinSettings" is absent, so this key is required just like
            // the others.
            val coinSettingsArray = json.getJSONArray("CoinSettings")
            for (i in 0 until coinSettingsArray.length()) {
                val item = coinSettingsArray.getJSONObject(i)
                add(PlaytimeCoinSetting(item))
            }
        }
    }
}
