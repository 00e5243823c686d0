package com.ralvorio.support.zendesk.helpcenter.viewmodel

import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.ui.util.style.StyleableText
import zendesk.support.SearchArticle

/** Search hits as one expanded category. A null list is treated as empty and yields a category with no articles. */
internal fun List<SearchArticle>?.toSearchResultCategories(): List<ExpandableCategory> {
    val articles = this ?: emptyList()
    val items = ArrayList<HelpCenterItem>()
    for (article in articles) {
        val id: Long = article.article.id
        // A null title or body becomes "" so ArticleItem always gets non-null text.
        val title = article.article.title ?: ""
        val body = article.article.body ?: ""
        items.add(ArticleItem(id, title, body))
    }
    val text = StyleableText(2131957131)
    return listOf(ExpandableCategory(text, items, true, false))
}
