/*
 * Models screen events; its one case carries the ShareFeedbackDto needed to open the add-story
 * flow.
 */
package com.ralvorio.cashout.social.impact

import com.ralvorio.support.zendesk.util.ShareFeedbackDto

sealed class SocialImpactStoryEvent {
    data class NavigateToAddStoryFlowEvent(
        val dto: ShareFeedbackDto,
    ) : SocialImpactStoryEvent()
}
