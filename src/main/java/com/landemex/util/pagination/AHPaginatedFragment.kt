/*
 * Base fragment that shows a paged list in a RecyclerView and switches between the loading, empty
 * and list views as the view model reports its network state. onCreateView inflates layoutRes.
 * onViewCreated then looks up the four views by their overridable ids and attaches the adapter. It
 * observes the paged list, network state and one-shot events, all tied to the view lifecycle.
 * Swipe-to-refresh calls refreshData, which forwards to the view model. Subclasses supply
 * viewModel and paginatedListAdapter and may override the hooks.
 */
package com.landemex.util.pagination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.landemex.arch.R
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent

abstract class AHPaginatedFragment<T : Any> : Fragment() {

    /**
     * Each view is nullable, so a layout that lacks one of the ids leaves that view null and its
     * updates are skipped.
     */
    private var mainLoadingView: View? = null
    private var noDataView: View? = null
    var recyclerView: RecyclerView? = null
        private set
    private var refreshLayout: SwipeRefreshLayout? = null

    abstract val viewModel: PaginatedViewModel<T>
    abstract val paginatedListAdapter: AHPaginatedAdapter<T, *>

    open val layoutRes = R.layout.fragment_paginated_list
    open val refreshLayoutResId = R.id.layout_refresh
    open val mainLoadingViewResId = R.id.layout_loading
    open val noDataViewResId = R.id.layout_empty
    open val recyclerViewResId = R.id.recycler_view

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    open fun onEmptyListLoaded() {}
    /**
     * By default an initial load error shows the same no-data state as an empty result, which also
     * calls onEmptyListLoaded.
     */
    open fun onInitialError(error: Throwable) {
        onNoItemsLoaded()
    }
    /**
     * By default a failed later page leaves the visible views unchanged.
     */
    open fun onPaginatedError(error: Throwable) {}

    open fun handleEvent(event: AHPaginatedEvent) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainLoadingView = view.findViewById(mainLoadingViewResId)
        noDataView = view.findViewById(noDataViewResId)
        recyclerView = view.findViewById(recyclerViewResId)
        refreshLayout = view.findViewById(refreshLayoutResId)

        // A new LinearLayoutManager is created on each view creation, because the RecyclerView
        // instance is new each time.
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = paginatedListAdapter

        refreshLayout?.setOnRefreshListener { refreshData() }

        viewModel.listing.pagedList.nonNullObserve(viewLifecycleOwner) {
            paginatedListAdapter.submitList(it)
        }

        // Loading, PageLoading, PageLoaded and PageEmpty fall through to else and change no views.
        viewModel.listing.networkState.nonNullObserve(viewLifecycleOwner) { networkState ->
            when (networkState) {
                is NetworkState.Loaded -> onFirstItemLoaded()
                is NetworkState.Empty -> onNoItemsLoaded()
                is NetworkState.Error -> onInitialError(networkState.throwable)
                is NetworkState.PageError -> onPaginatedError(networkState.throwable)
                else -> Unit
            }
        }

        // Only events the view model emits through its use case arrive here.
        viewModel.eventsLiveData.observeSingleEvent(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    fun refreshData() {
        viewModel.refreshData()
    }

    private fun onFirstItemLoaded() {
        // Clears the swipe spinner, so a pull-to-refresh ends when the reloaded list reports
        // Loaded.
        refreshLayout?.isRefreshing = false
        mainLoadingView?.visibility = View.GONE
        noDataView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    /**
     * Reached both for NetworkState.Empty and through the default onInitialError.
     */
    private fun onNoItemsLoaded() {
        refreshLayout?.isRefreshing = false
        noDataView?.visibility = View.VISIBLE
        mainLoadingView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        onEmptyListLoaded()
    }
}
