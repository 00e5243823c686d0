/*
 * Supplies mission-message flags, a writable cash-out count, a frequency, and a message lookup by
 * persona.
 */
package com.ralvorio.cashout.missionmessage

interface MissionMessageRepository {
    val isMissionMessageRollOutEnabled: Boolean
    val isMissionMessageEnabled: Boolean
    var cashOutsCount: Int
    val cashOutFrequency: Int
    fun getMissionMessage(personaType: String?): MissionMessage?
}
