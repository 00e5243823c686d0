package com.landemex.features.cashouttip.flow

import com.landemex.features.cashouttip.missionmessage.MissionMessageDto

/**
 * Exactly one mode drives the cashout flow; the mission variant carries its message instead of a
 * pending flag.
 */
internal sealed class CashOutFlowMode {
    /**
     * A normal cashout experience.
     */
    data class NormalCashOut(val isCashOutPending: Boolean) : CashOutFlowMode()

    /**
     * Shows the pre-cashout message to the user.
     */
    data class ShowPreCashOutMessage(val isCashOutPending: Boolean) : CashOutFlowMode()

    /**
     * Shows a mission message to the user.
     */
    data class ShowMissionMessage(val dto: MissionMessageDto) : CashOutFlowMode()
}
