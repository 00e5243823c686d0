/*
 * Help-center UI events; only SBRButtonClicked passes its problem up as userProblem, leaving it
 * null elsewhere.
 */
package com.landemex.zendesk.helpcenterv2.event

sealed class HelpCenterEvent(val userProblem: String? = null) {
    object HelpCenterButtonClicked : HelpCenterEvent()
    object ViewArticleButtonClicked : HelpCenterEvent()
    data class SBRButtonClicked(val problem: String?) : HelpCenterEvent(problem)
}
