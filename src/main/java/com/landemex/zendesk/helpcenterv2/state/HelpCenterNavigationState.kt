/*
 * Describes which help center screen to show next, as a closed set of Serializable states. Fixed
 * screens are singletons, while SkillBasedRouting and Chat are classes so each instance can carry
 * its own optional problem text alongside a toolbar title string resource.
 */
package com.landemex.zendesk.helpcenterv2.state

import com.landemex.R
import com.landemex.zendesk.helpcenterv2.datamodel.HelpCenterDataModel
import com.landemex.zendesk.skillrouting.SkillBaseRoutingDataModel
import java.io.Serializable

sealed class HelpCenterNavigationState(
    val problem: String? = null,
    val screenTitle: Int = -1,
) : Serializable {
    object HelpCenter : HelpCenterNavigationState(
        screenTitle = R.string.zendesk_home_toolbar_title,
    )

    class SkillBasedRouting(
        problem: String? = null,
    ) : HelpCenterNavigationState(problem = problem)

    class Chat(
        problem: String? = null,
    ) : HelpCenterNavigationState(
        problem = problem,
        screenTitle = R.string.chat_title,
    ) {
        /**
         * True only when the prechat flag and liveChatEnabled are both set; it reads shared
         * singleton state on each call, so results may differ between calls.
         */
        fun isSbrEnabled(): Boolean {
            return SkillBaseRoutingDataModel.isPrechatEnabled() &&
                HelpCenterDataModel.liveChatEnabled
        }
    }

    object ResumeChat : HelpCenterNavigationState(
        screenTitle = R.string.chat_title,
    )

    object Finish : HelpCenterNavigationState()

    object ViewArticle : HelpCenterNavigationState()

    object CaldavanWebView : HelpCenterNavigationState()

    object Unavailable : HelpCenterNavigationState()
}
