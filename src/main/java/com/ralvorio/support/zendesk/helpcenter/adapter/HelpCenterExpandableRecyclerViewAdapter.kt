/*
 * Shows help center content in a RecyclerView as one flat list, where each expanded category is
 * followed by its children. submitList takes the categories and flattens them, and ListAdapter
 * diffs the result against the rows already shown. getItemViewType then maps each row to a layout
 * code, onCreateViewHolder inflates that layout, and onBindViewHolder fills the holder and
 * attaches click handling. The expanded state lives in the category objects themselves. A category
 * click flips that flag and resubmits currentList. An article click goes to the view model.
 */
package com.ralvorio.support.zendesk.helpcenter.adapter

import com.ralvorio.support.zendesk.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.support.zendesk.helpcenter.model.ArticleItem
import com.ralvorio.support.zendesk.helpcenter.model.ExpandableCategory
import com.ralvorio.support.zendesk.helpcenter.model.HelpCenterItem
import com.ralvorio.support.zendesk.helpcenter.model.SectionItem
import com.ralvorio.support.zendesk.helpcenter.viewholder.ArticleViewHolder
import com.ralvorio.support.zendesk.helpcenter.viewholder.CategoryViewHolder
import com.ralvorio.support.zendesk.helpcenter.viewholder.SectionViewHolder
import com.ralvorio.support.zendesk.helpcenter.viewmodel.HelpCenterViewModel
import com.ralvorio.ui.util.style.setStyledText

/**
 * Holds the view model only to route article taps to it; the list content arrives through
 * submitList.
 */
class HelpCenterExpandableRecyclerViewAdapter(internal val viewModel: HelpCenterViewModel) : ListAdapter<HelpCenterItem, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the two must
     * agree, or creating the holder throws.
     */
    companion object {
        private const val TYPE_EXPANDABLE_ITEM = 2
        private const val TYPE_SECTION = 3
        private const val TYPE_ARTICLE_ITEM = 4

        /**
         * Both checks use equals, so an item counts as the same row only when it is fully equal.
         * An item whose equality changes is treated as a removal plus an insertion, not as an
         * in-place update.
         */
        private val diffUtil = object : DiffUtil.ItemCallback<HelpCenterItem>() {
            override fun areItemsTheSame(oldItem: HelpCenterItem, newItem: HelpCenterItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: HelpCenterItem, newItem: HelpCenterItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Dispatches on the holder's class and casts the item to the matching model. The casts hold
     * because getItemViewType chose the holder type from that same item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is CategoryViewHolder) {
            item as ExpandableCategory

            holder.titleView.setStyledText(item.title)

            // Sets the arrow to the current state without animation, since a recycled holder may
            // still show another category's arrow.
            holder.animateExpansionIcon(item.isExpanded, false)
            if (item.collapsible) {
                holder.itemView.setOnClickListener {
                    // Toggles in place, turns the arrow, and resubmits (the diff doesn't rebind the
                    // toggled row, which equals itself). currentList already holds children, but
                    // submitList drops non-category entries and re-adds children only for expanded
                    // categories. For example, [A, a1, a2, B] with A collapsed becomes [A, B].
                    item.isExpanded = !item.isExpanded
                    holder.animateExpansionIcon(item.isExpanded, true)
                    submitList(currentList)
                }
            } else {
                // Clears any listener left on a recycled holder by a collapsible category, so a
                // non-collapsible one can't be toggled.
                holder.itemView.setOnClickListener(null)
            }
            holder.arrowView.visibility = if (item.collapsible) View.VISIBLE else View.GONE
        } else if (holder is SectionViewHolder) {
            item as SectionItem

            holder.titleView.text = item.title
        } else if (holder is ArticleViewHolder) {
            item as ArticleItem

            holder.titleView.text = item.title

            // The listener captures this bind's item, so a recycled holder opens the article it
            // currently shows.
            holder.itemView.setOnClickListener { viewModel.openArticle(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EXPANDABLE_ITEM -> CategoryViewHolder(inflater.inflate(R.layout.category_list_item, parent, false))
            TYPE_SECTION -> SectionViewHolder(inflater.inflate(R.layout.section_list_item, parent, false))
            TYPE_ARTICLE_ITEM -> ArticleViewHolder(inflater.inflate(R.layout.article_list_item, parent, false))
            else -> throw IllegalStateException("Unknown view type: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ExpandableCategory -> TYPE_EXPANDABLE_ITEM
            is ArticleItem -> TYPE_ARTICLE_ITEM
            is SectionItem -> TYPE_SECTION
            else -> throw IllegalStateException("Unknown item type: $item")
        }
    }

    override fun submitList(list: MutableList<HelpCenterItem>?) {
        // A null list is ignored, so passing null never clears the adapter.
        list ?: return

        // Flatten categories, inserting the children of expanded ones after them
        val newList = mutableListOf<HelpCenterItem>()
        // Only categories are kept: any other top-level item is dropped. With A expanded holding
        // a1 and a2, and B collapsed, [A, B] becomes [A, a1, a2, B].
        list.forEach { item ->
            when (item) {
                is ExpandableCategory -> {
                    newList.add(item)
                    if (item.isExpanded) {
                        newList.addAll(item.items)
                    }
                }
            }
        }
        // ListAdapter diffs this flattened list against the rows on screen and stores it, so
        // currentList then includes the children too.
        super.submitList(newList)
    }
}
