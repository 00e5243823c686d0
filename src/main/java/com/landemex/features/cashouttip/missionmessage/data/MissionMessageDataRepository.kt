/*
 * Backs MissionMessageRepository with configuration values from MissionMessageDataModel and a
 * cash-out counter persisted in UserModelPrefs. The message JSON is parsed again on every read of
 * missionMessages, so each getMissionMessage call reparses it.
 */
package com.landemex.features.cashouttip.missionmessage.data

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.JsonSerializer
import com.google.gson.reflect.TypeToken

class MissionMessageDataRepository(
    private val dataModel: MissionMessageDataModel,
    private val jsonSerializer: JsonSerializer,
    private val userModelPrefs: UserModelPrefs
) : MissionMessageRepository {

    override val missionMessages: List<MissionMessage>
        get() = try {
            // A null parse result and any exception thrown while parsing both yield an empty list.
            // Malformed JSON therefore makes lookups find nothing rather than crash.
            jsonSerializer.deserialize<List<MissionMessage>>(dataModel.missionMessages, object : TypeToken<List<MissionMessage>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    override fun getMissionMessage(persona: String): MissionMessage? {
        // Returns the first message whose persona matches. If personas repeat, the earlier entry
        // wins, and no match gives null.
        return missionMessages.firstOrNull { it.persona == persona }
    }
    override val isMissionMessageRollOutEnabled: Boolean
        get() = dataModel.missionMessageRollOutEnabled

    override val isMissionMessageEnabled: Boolean
        get() = dataModel.missionMessageEnabled

    override val cashOutFrequency: Int
        get() = dataModel.missionMessageCashOutFrequency

    override var cashOutsCount: Int
        get() = userModelPrefs.cashOutWithMissionMessagingCount
        set(count) {
            userModelPrefs.cashOutWithMissionMessagingCount = count
        }
}
