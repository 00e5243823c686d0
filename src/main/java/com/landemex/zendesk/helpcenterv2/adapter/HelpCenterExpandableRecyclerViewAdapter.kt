/*
 * Adapter for an expandable list whose groups are categories and whose children are
 * HelpCenterItems shown either as sections or as articles. getChildViewType turns each item's type
 * into view type 3 or 4, isChild tells the base class that those values mean children, and the
 * create and bind methods switch on the same values. Only article rows get a click listener. In
 * search mode the group headers lose their expander icon and their click handling.
 */
package com.landemex.zendesk.helpcenterv2.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landemex.R
import com.landemex.zendesk.helpcenter.model.HelpCenterItem
import com.landemex.zendesk.helpcenter.viewholder.ArticleViewHolder
import com.landemex.zendesk.helpcenter.viewholder.CategoryViewHolder
import com.landemex.zendesk.helpcenter.viewholder.SectionViewHolder
import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder

/**
 * May be null, in which case tapping an article does nothing; sections never call it.
 */
class HelpCenterExpandableRecyclerViewAdapter(
    list: List<ExpandableGroup<*>>,
    val listener: ((HelpCenterItem) -> Unit)?,
    private val isUsingSearchResults: Boolean = false
) : MultiTypeExpandableRecyclerViewAdapter<CategoryViewHolder, ChildViewHolder>(list) {

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help_center_category, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val viewHolder: ChildViewHolder
        val view: View
        when (viewType) {
            SECTION_VIEW_TYPE -> {
                view = inflater.inflate(R.layout.item_help_center_section, parent, false)
                viewHolder = SectionViewHolder(view)
            }
            ARTICLE_VIEW_TYPE -> {
                view = inflater.inflate(R.layout.item_help_center_article, parent, false)
                viewHolder = ArticleViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid viewType value")
        }
        return viewHolder
    }

    override fun onBindChildViewHolder(holder: ChildViewHolder, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int) {
        // The view type is worked out again from the flat position, so it matches the holder type
        // that was created for this row.
        val itemViewType = getItemViewType(flatPosition)
        // Every child item is assumed to be a HelpCenterItem; any other item type throws
        // ClassCastException here and in getChildViewType.
        val item = group.items[childIndex] as HelpCenterItem

        when (itemViewType) {
            SECTION_VIEW_TYPE -> {
                (holder as SectionViewHolder).onBind(item)
            }
            ARTICLE_VIEW_TYPE -> {
                (holder as ArticleViewHolder).onBind(item)
                // The listener is set again on every bind, so a recycled article holder always
                // reports the item it currently shows.
                holder.itemView.setOnClickListener { listener?.invoke(item) }
            }
        }
    }

    override fun onBindGroupViewHolder(holder: CategoryViewHolder, flatPosition: Int, group: ExpandableGroup<Parcelable>) {
        holder.setLabel(group.title)
        // The flag is fixed when the adapter is built, so headers that are not in search mode keep
        // the base class's expand behaviour.
        if (isUsingSearchResults) {
            holder.hideExpanderIcon()
            holder.setOnGroupClickListener(null)
        }
    }

    override fun getChildViewType(position: Int, group: ExpandableGroup<*>, childIndex: Int): Int {
        val item = group.items[childIndex] as HelpCenterItem

        // Any type other than SECTION is shown as an article.
        return if (HelpCenterItem.TYPE.SECTION == item.type) {
            SECTION_VIEW_TYPE
        } else {
            ARTICLE_VIEW_TYPE
        }
    }

    /**
     * The base class treats every other view type as a group, so this check must stay in step with
     * the two child constants.
     */
    override fun isChild(viewType: Int): Boolean {
        return viewType == SECTION_VIEW_TYPE || viewType == ARTICLE_VIEW_TYPE
    }

    companion object {
        private const val SECTION_VIEW_TYPE = 3
        private const val ARTICLE_VIEW_TYPE = 4
    }
}
