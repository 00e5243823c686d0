/*
 * Sorts flat Help Center articles and groups them into expandable categories, each holding section
 * headers followed by their articles. transformHelpArticles starts a new category or section
 * whenever the id differs from the previous article's, so its grouping follows the order of its
 * input.
 */
package com.landemex.zendesk.helpcenterv2.modules

import com.landemex.zendesk.helpcenter.model.ExpandableCategory
import com.landemex.zendesk.helpcenter.model.HelpCenterItem
import zendesk.support.FlatArticle

class HelpCenterTransformationsModule {

    /**
     * A null list gives an empty list. Two categories with the same position, or a missing
     * creation date, compare as equal, so the stable sort keeps their input order.
     */
    fun transformFlatArticles(articles: List<FlatArticle>?): List<FlatArticle> {
        return articles?.sortedWith(Comparator { article, otherArticle ->
            // compare by category position, then section, then creation date
            when {
                article.category.id != otherArticle.category.id -> article.category.position - otherArticle.category.position
                // This branch is reached only when both articles share a category. Within one
                // section, older articles come first.
                article.section.id == otherArticle.section.id -> otherArticle.article.createdAt?.let { article.article.createdAt?.compareTo(it) }
                        ?: 0
                else -> {
                    // When the sections differ within a category, the lower section position comes
                    // first. If the positions tie, the older section comes first.
                    if (article.section.position == otherArticle.section.position) {
                        otherArticle.section.createdAt?.let { article.section.createdAt?.compareTo(it) } ?: 0
                    } else {
                        article.section.position - otherArticle.section.position
                    }
                }
            }
        }) ?: emptyList()
    }

    fun transformHelpArticles(articles: List<FlatArticle>): List<ExpandableCategory> {
        if (articles.isEmpty()) return emptyList()
        // The sort uses only category position, so articles of one section must already be
        // adjacent in the input for them to be grouped together.
        val sortedArticles = articles.sortedWith(Comparator { article, otherArticle ->
            // compare by category position
            article.category.position - otherArticle.category.position
        })

        val categories = mutableListOf<ExpandableCategory>()
        // The value -1 means there is no previous id. For example, articles A(cat 1, sec 10),
        // B(cat 1, sec 10), C(cat 1, sec 11) give items [section 10, A, B, section 11, C].
        var lastSectionId: Long = -1
        var lastCategoryId: Long = -1

        // Articles without a category id or section id are skipped.
        sortedArticles.forEach { article ->
            val categoryId = article.category.id ?: return@forEach
            val sectionId = article.section.id ?: return@forEach

            // new category
            if (lastCategoryId != categoryId) {
                // A category id that reappears after a different category opens a second category
                // entry.
                categories.add(ExpandableCategory(
                        categoryId,
                        article.category.name,
                        mutableListOf<HelpCenterItem>())
                )
                lastCategoryId = categoryId
            }

            // new section
            if (lastSectionId != sectionId) {
                categories[categories.size - 1].items.add(HelpCenterItem(
                        type = HelpCenterItem.TYPE.SECTION,
                        id = sectionId,
                        title = article.section.name ?: "",
                        content = "")
                )
                lastSectionId = sectionId
            }

            // add article
            categories[categories.size - 1].items.add(HelpCenterItem(
                    type = HelpCenterItem.TYPE.ARTICLE,
                    id = article.article.id,
                    title = article.article.title ?: "",
                    content = article.article.body ?: ""
            ))
        }

        return categories
    }

}
