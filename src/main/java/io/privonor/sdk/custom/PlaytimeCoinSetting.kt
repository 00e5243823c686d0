/*
 * Holds one day's coin amount; getInt throws JSONException when "Day" or "Coins" is missing or not
 * numeric.
 */
package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

class PlaytimeCoinSetting @Throws(JSONException::class) constructor(json: JSONObject) {
    val day: Int = json.getInt("Day")
    val coins: Int = json.getInt("Coins")
}
