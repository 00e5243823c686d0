/*
 * Closed set of help-center user actions: singleton objects mark plain clicks, while data classes
 * carry the article or URL the action needs.
 */
package com.ralvorio.support.zendesk.helpcenter.event

import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem

sealed class HelpCenterEvent(userProblem: String? = null) {
    object HelpCenterButtonClicked : HelpCenterEvent()
    data class ViewArticle(val articleItem: ArticleItem) : HelpCenterEvent()
    object ViewArticleButtonClicked : HelpCenterEvent()
    object BankTransactionBannerClicked : HelpCenterEvent()
    data class RecentRestoreBannerLearnMore(val url: String) : HelpCenterEvent()
}
