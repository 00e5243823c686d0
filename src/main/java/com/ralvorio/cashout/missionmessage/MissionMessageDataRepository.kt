/*
 * Implements MissionMessageRepository on top of MissionMessageDataModel and one shared-preferences
 * counter. The JSON message list is reparsed on each access and searched by persona, while the
 * flags, the frequency and cashOutsCount pass through to their sources.
 */
package com.ralvorio.cashout.missionmessage

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.sharedprefs.delegates.sharedPref
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

internal class MissionMessageDataRepository(
    private val dataModel: MissionMessageDataModel,
    private val jsonSerializer: JsonSerializer,
    private val sharedPrefsRepo: SharedPrefsRepository
) : MissionMessageRepository {

    /**
     * Stored under "cashOutMissionMessagingCount" and reads as 0 until first written.
     */
    private var missionMessageCashOutCount by sharedPrefsRepo.sharedPref(
        key = "cashOutMissionMessagingCount",
        default = 0
    )

    /**
     * Returns the first message whose persona equals personaType, or null when none does.
     */
    override fun getMissionMessage(personaType: String?) = missionMessages.find {
        it.persona == personaType
    }

    override val isMissionMessageEnabled get() = dataModel.missionMessageEnabled

    override val isMissionMessageRollOutEnabled get() = dataModel.missionMessageRollOutEnabled

    override var cashOutsCount: Int
        get() = missionMessageCashOutCount
        set(count) {
            missionMessageCashOutCount = count
        }

    override val cashOutFrequency get() = dataModel.missionMessageCashOutFrequency

    val missionMessages: List<MissionMessage>
        get() = try {
            jsonSerializer.deserialize<List<MissionMessage>?>(
                dataModel.missionMessages,
                object : TypeToken<List<MissionMessage>>() {}.type
            ) ?: emptyList()
        } catch (exception: Exception) {
            // Malformed JSON or any deserialization error yields an empty list, so lookups return
            // null instead of throwing.
            emptyList()
        }
}
