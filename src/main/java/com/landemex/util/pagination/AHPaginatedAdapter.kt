/*
 * RecyclerView adapter that shows a paged list with an optional header row before it and an
 * optional footer row after it. An AsyncPagedListDiffer computes list changes off the main thread.
 * Its update callback shifts every position by one when a header exists, so diff positions match
 * adapter positions. The header and footer setters send their own notify calls, and getItem and
 * getItemCount translate adapter positions around both rows.
 */
package com.landemex.util.pagination

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

abstract class AHPaginatedAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {


    private val differ: AsyncPagedListDiffer<T> =
            AsyncPagedListDiffer(
                    object : ListUpdateCallback {
                        // Read on every callback, so adding or removing the header later changes
                        // the offset for later updates.
                        private val adder: Int get() = if (header != null) 1 else 0
                        private val adapterCallback = AdapterListUpdateCallback(this@AHPaginatedAdapter)
                        override fun onChanged(position: Int, count: Int, payload: Any?) {
                            adapterCallback.onChanged(position + adder, count, payload)
                        }

                        override fun onMoved(fromPosition: Int, toPosition: Int) {
                            adapterCallback.onMoved(fromPosition + adder, toPosition + adder)
                        }

                        override fun onInserted(position: Int, count: Int) {
                            adapterCallback.onInserted(position + adder, count)
                        }

                        override fun onRemoved(position: Int, count: Int) {
                            adapterCallback.onRemoved(position + adder, count)
                        }
                    },
                    AsyncDifferConfig.Builder(diffCallback).build()
            )

    var header: T? = null
        set(value) {
            val old = header
            field = value
            when {
                // Header changes notify position 0 for removal, replacement by a different value,
                // or insertion. Setting an equal value sends nothing.
                old != null && value == null -> notifyItemRemoved(0)
                old != null && old != header -> notifyItemChanged(0)
                old == null && value != null -> notifyItemInserted(0)
            }
        }

    var footer: T? = null
        set(value) {
            val old = field
            field = value
            // With no list yet, the footer is stored without any notify call. Its position is the
            // list size plus one if a header exists, so a header and 10 items put it at 11.
            currentList?.apply {
                val footerPosition = size + (if (header != null) 1 else 0)
                when {
                    old != null && value == null -> notifyItemRemoved(footerPosition)
                    old != null && old != value -> notifyItemChanged(footerPosition)
                    old == null && value != null -> notifyItemInserted(footerPosition)
                }
            }
        }

    @Suppress("MemberVisibilityCanBePrivate")
    val currentList: PagedList<T>?
        get() = differ.currentList

    @Suppress("UNCHECKED_CAST")
    open fun getItem(position: Int): T? {
        when {
            // Example: a header, 3 items and a footer give an itemCount of 5. Position 0 is the
            // header, position 4 is the footer, and positions 1 to 3 map to differ items 0 to 2.
            header != null && position == 0 -> header
            else -> {
                when {
                    footer != null && position == itemCount - 1 -> footer
                    header != null -> {
                        differ.getItem(position - 1)
                    }
                    else -> {
                        differ.getItem(position)
                    }
                }
            }
        }.also { return it }
    }

    override fun getItemCount() = (if (header == null) 0 else 1) + (if (footer == null) 0 else 1) + differ.itemCount

    fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList)
    }

}
