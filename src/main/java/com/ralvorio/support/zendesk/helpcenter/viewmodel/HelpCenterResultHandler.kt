/*
 * One callable serves three help center callbacks, picked by a mode fixed at construction. The
 * return type is Any so that the grouping branch can return a list while the other two return
 * Unit. Each branch casts its input without checking, so input of the wrong type for the mode
 * throws ClassCastException. In grouping mode, flat articles are sorted, reduced to one per
 * article id and walked once into categories that hold section headers, each followed by its
 * articles. The other branches forward to the view model's search, resetSearch and openArticle.
 */
package com.ralvorio.support.zendesk.helpcenter.viewmodel

import androidx.camera.camera2.internal.MergedSortComparator
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.support.zendesk.helpcenter.model.SectionItem
import com.ralvorio.ui.util.style.buildStyleableText
import zendesk.support.FlatArticle

/**
 * Help center callback whose action is picked by [mode]: 0 groups articles into
 * expandable categories, 1 handles search text, any other value opens an article.
 */
class HelpCenterResultHandler(
    private val viewModel: HelpCenterViewModel,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val articles = input as List<FlatArticle>?
                val flatArticles = articles?.sortedWith(MergedSortComparator(13)) ?: emptyList()
                if (flatArticles.isNotEmpty()) {
                    flatArticles.groupToExpandableCategories()
                } else emptyList<ExpandableCategory>()
            }
            1 -> {
                val query = input as String
                // An empty query clears the search instead of running one.
                if (query.isNotEmpty()) {
                    viewModel.search(query)
                } else {
                    viewModel.resetSearch()
                }
                Unit
            }
            else -> {
                val article = input as ArticleItem
                viewModel.openArticle(article)
                Unit
            }
        }
    }

    /**
     * Relies on the sort keeping articles of the same category and section next to each other,
     * since it only compares ids with the previous article. For example, (category 1, section 10),
     * (1, 10), (1, 11), (2, 20) gives two categories: the first holds section 10 with two articles
     * and then section 11 with one, and the second holds section 20 with one.
     */
    private fun List<FlatArticle>.groupToExpandableCategories(): List<ExpandableCategory> {
        val categories = ArrayList<ExpandableCategory>()
        // The -1 starting values make sure the first kept article always opens a category and a
        // section.
        var currentCategoryId = -1L
        var currentSectionId = -1L
        // distinctBy keeps the first article with each id in the sorted order and drops later
        // duplicates.
        for (flatArticle in sortedWith(MergedSortComparator(12)).distinctBy { it.article.id }) {
            // An article whose category or section id is null is skipped and appears nowhere.
            val categoryId = flatArticle.category.id ?: continue
            val sectionId = flatArticle.section.id ?: continue
            // a new category or section starts whenever its id changes in the sorted list
            if (currentCategoryId != categoryId) {
                // A null category name gives the category null text.
                val text = flatArticle.category.name?.buildStyleableText()
                categories.add(ExpandableCategory(text, ArrayList()))
                currentCategoryId = categoryId
            }
            if (currentSectionId != sectionId) {
                (categories[categories.size - 1].items as MutableList<HelpCenterItem>).add(
                    SectionItem(sectionId, flatArticle.section.name ?: "", "")
                )
                currentSectionId = sectionId
            }
            (categories[categories.size - 1].items as MutableList<HelpCenterItem>).add(
                ArticleItem(
                    flatArticle.article.id,
                    flatArticle.article.title ?: "",
                    flatArticle.article.body ?: ""
                )
            )
        }
        return categories
    }
}
