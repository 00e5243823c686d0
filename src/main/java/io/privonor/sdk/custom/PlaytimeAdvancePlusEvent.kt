package io.privonor.sdk.custom

import org.json.JSONException
import org.json.JSONObject

/**
 * One sequential or bonus event of a PlaytimeAdvancePlusConfig, read from one element of its
 * event arrays. Absent numeric keys read as 0, as in the config itself.
 */
class PlaytimeAdvancePlusEvent @Throws(JSONException::class) constructor(json: JSONObject) {
    val coins: Int = json.optInt("Coins")

    override fun toString(): String = "\n\t\tPlaytimeAdvancePlusEvent{coins=$coins}"
}
