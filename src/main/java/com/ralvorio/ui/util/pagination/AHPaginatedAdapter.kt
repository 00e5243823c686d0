/*
 * Adapter base that shows a paged list through an AsyncPagedListDiffer, with an optional header
 * row at position 0. While header is set, the item count, the item lookup and every diff update
 * sent to the RecyclerView are shifted by one, so paged positions and adapter positions stay one
 * apart.
 */
package com.ralvorio.ui.util.pagination

import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.savings.models.ActivityHeader

abstract class AHPaginatedAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {

    val differ: AsyncPagedListDiffer<T>
    var header: ActivityHeader? = null

    /**
     * E.g. 20 loaded items plus a header give 21 rows.
     */
    final override fun getItemCount(): Int = differ.itemCount + if (header != null) 1 else 0

    /**
     * Position 0 is the header while one is set; the paged items follow it.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getItemAt(position: Int): T? {
        val offset = if (header != null) 1 else 0
        // With a header set, position 0 returns the header through an unchecked cast to T, and
        // position 5 reads paged item 4.
        return if (position < offset) header as T? else differ.getItem(position - offset)
    }

    /**
     * Hands the new page list to the differ; the header stays ahead of it.
     */
    fun submitList(pagedList: PagedList<T>?) {
        differ.submitList(pagedList)
    }

    init {
        val modelListChangeEventCallback = AdapterListUpdateCallback(this)
        // shifts the list positions by one while a header is shown
        val modelListChangeCallback = object : ListUpdateCallback {
            // This is a getter, so each callback uses the header as it is when the diff is
            // dispatched.
            val offset get() = if (header != null) 1 else 0
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                modelListChangeEventCallback.onChanged(position+offset, count, payload)
            }

            override fun onInserted(position: Int, count: Int) {
                modelListChangeEventCallback.onInserted(position+offset, count)
            }
            override fun onMoved(fromPosition: Int, toPosition: Int) {
                modelListChangeEventCallback.onMoved(fromPosition+offset, toPosition+offset)
            }
            override fun onRemoved(position: Int, count: Int) {
                modelListChangeEventCallback.onRemoved(position+offset, count)
            }
        }

        val config = AsyncDifferConfig.Builder(diffCallback)
            .build()

        // The differ reports its changes to the shifting callback, never straight to the adapter.
        differ = AsyncPagedListDiffer(modelListChangeCallback, config)
    }
}
