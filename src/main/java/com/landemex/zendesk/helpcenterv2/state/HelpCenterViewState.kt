/*
 * Immutable help center list state: expandable categories, no-results visibility as a View
 * constant, and a search-results flag.
 */
package com.landemex.zendesk.helpcenterv2.state

import android.view.View
import com.landemex.zendesk.helpcenter.model.ExpandableCategory

data class HelpCenterViewState(
    val articles: List<ExpandableCategory> = emptyList(),
    val noSearchResultsVisibility: Int = View.GONE,
    val isUsingSearchResults: Boolean = false,
)
