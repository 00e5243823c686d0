package com.landemex.zendesk.helpcenterv2.state

import com.landemex.zendesk.helpcenter.model.CaldavanDataModel
import com.landemex.zendesk.helpcenterv2.datamodel.HelpCenterDataModel
import com.landemex.zendesk.skillrouting.SkillBaseRoutingDataModel

/**
 * Which support paths are on, read from the data models when the state is built.
 */
data class HelpCenterEnabledState(
    val caldavanWebViewEnabled: Boolean = CaldavanDataModel.getCaldavanEnabled(),
    val sbrEnabled: Boolean = SkillBaseRoutingDataModel.isPrechatEnabled(),
    val liveChatEnabled: Boolean = HelpCenterDataModel.liveChatEnabled,
)
