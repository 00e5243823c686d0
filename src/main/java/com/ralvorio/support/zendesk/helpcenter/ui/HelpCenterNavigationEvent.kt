/*
 * Destinations the help-center flow can ask for; only ViewArticle carries data, an article plus
 * whether to keep a back-stack entry, true by default.
 */
package com.ralvorio.support.zendesk.helpcenter.ui

import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem

sealed class HelpCenterNavigationEvent {
    data class ViewArticle(
        val articleItem: ArticleItem,
        val withBackstack: Boolean = true
    ) : HelpCenterNavigationEvent()

    object SuncoChat : HelpCenterNavigationEvent()

    object HelpCenter : HelpCenterNavigationEvent()

    object NavigateBack : HelpCenterNavigationEvent()

    object Finish : HelpCenterNavigationEvent()
}
