/*
 * Declares read access to mission messages, their feature flags and the cash-out frequency, plus a
 * writable cash-out counter.
 */
package com.landemex.features.cashouttip.missionmessage.data

interface MissionMessageRepository {
    fun getMissionMessage(persona: String): MissionMessage?
    val missionMessages: List<MissionMessage>
    val isMissionMessageRollOutEnabled: Boolean
    val isMissionMessageEnabled: Boolean
    val cashOutFrequency: Int
    var cashOutsCount: Int
}
