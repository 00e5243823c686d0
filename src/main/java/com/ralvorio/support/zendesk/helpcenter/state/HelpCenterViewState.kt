/*
 * Gathers the help center screen's state into one value of read-only properties, whose defaults
 * describe an empty screen with no banner.
 */
package com.ralvorio.support.zendesk.helpcenter.state

import android.view.View
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory

/**
 * The no-search-results flag is held as an Android View visibility constant, GONE by default, and
 * both nested banners start hidden.
 */
data class HelpCenterViewState(
    val articles: List<ExpandableCategory> = emptyList(),
    val noSearchResultsVisibility: Int = View.GONE,
    val searchQuery: String = "",
    val currentArticle: ArticleItem? = null,
    val exitHelpCenter: Boolean = false,
    val showBanner: Boolean = false,
    val bannerTitle: String = "",
    val bannerBody: String = "",
    val recentRescheduleBanner: RecentRescheduleBanner = RecentRescheduleBanner(),
    val bankTransactionBanner: BankTransactionBanner = BankTransactionBanner()
)
