/*
 * Routes each value from an observed source to a paginated fragment, chosen by the fixed type:
 * paged lists go to the adapter, network states update views, and anything else is handled as an
 * event.
 */
package com.ralvorio.ui.util.pagination

import android.view.View
import androidx.paging.PagedList

/**
 * Observer for a paginated fragment: [type] 0 takes paged lists, 1 takes network states,
 * any other value takes paginated events.
 */
class FragmentObserver<T : Any>(
    private val fragment: AHPaginatedFragment<T>,
    private val type: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each branch casts the value unchecked, so the value's kind must match the type the
        // observer was built with.
        when (type) {
            0 -> fragment.createAdapter().submitList(value as PagedList<T>?)
            // Loaded stops refreshing and shows only content; Loading and every Page state reach
            // else and change nothing.
            1 -> when (val state = value as NetworkState) {
                is NetworkState.Loaded -> {
                    fragment.swipeRefreshLayout?.isRefreshing = false
                    fragment.loadingView?.visibility = View.GONE
                    fragment.placeholderView?.visibility = View.GONE
                    fragment.contentView?.visibility = View.VISIBLE
                }
                is NetworkState.Empty -> fragment.showEmpty()
                is NetworkState.Error -> fragment.showError(state.throwable)
                else -> Unit
            }
            else -> fragment.handleEvent(value as AHPaginatedEvent)
        }
    }
}
