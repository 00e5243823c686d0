package com.landemex.ui.fragments.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.landemex.models.viewmodel.AHPaginatedCellViewModel.ItemType.FOOTER
import com.landemex.models.viewmodel.AHPaginatedCellViewModel.ItemType.LOADING
import com.landemex.models.viewmodel.common.AHPaginatedViewModel
import com.landemex.ui.adapters.PaginatedListAdapter
import com.landemex.util.AHKeyboard
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Base for paged list screens. Subclasses supply the views, adapter and view model, and this class
 * switches between loading, no-data and list from view model events.
 */
abstract class AHFragPaginatedList : Fragment() {

    protected var refreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModel()
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // This assumes the host is an AppCompatActivity; any other activity makes the cast throw.
        activity?.let { AHKeyboard.hideKeyboardNoFocus(it) }

        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireActivity(), android.R.color.white)))
    }

    override fun onDestroyView() {
        // Subclasses assign refreshLayout; it is cleared so the destroyed view is not held.
        refreshLayout = null
        super.onDestroyView()
    }

    /**
     * This function initialize the data in the fragment. The [pullToRefresh] variable
     * indicates if the data is being downloaded via "pull-to-refresh".
     *
     * The default behavior is to check if the Adapter has data, and if it doesn't, then it makes a new call.
     */
    fun setupInitialData(pullToRefresh: Boolean = false) {
        // An adapter that already holds items is not reloaded unless this is a pull-to-refresh;
        // only the loading state is hidden.
        if (getPaginatedListAdapter().isEmpty() || pullToRefresh) {
            getViewModel().loadInitialData(pullToRefresh)
        } else {
            hideMainLoading()
        }
    }

    private fun setupRecyclerView() {
        getRecyclerView()?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Any other layout manager, or a missing adapter, disables paging silently.
                    val lm = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
                    recyclerView.adapter ?: return

                    val visibleItems = lm.childCount
                    val totalItems = lm.itemCount
                    val firstVisibleItem = lm.findFirstVisibleItemPosition()

                    // Validate that the recyclerview is visible before we try to do any 
                    // pagination call
                    if (totalItems == 0 || firstVisibleItem == -1) {
                        return
                    }
                    // We check hasCell to avoid loading more than once
                    if (visibleItems + firstVisibleItem >= totalItems &&
                        !getPaginatedListAdapter().hasCell(LOADING)) {

                        getViewModel().loadPaginationData()
                    }
                }

            })
            // The scroll listener is added first; it returns early until this adapter is set.
            adapter = getPaginatedListAdapter()
        }
    }

    /**
     * This function observe the ViewModel events and perform UI changes depending on the state.
     */
    private fun setupViewModel() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is not doubled
        // when onViewCreated runs again.
        getViewModel().events.nonNullObserve(viewLifecycleOwner) { event ->
            when (event) {
                is AHPaginatedViewModel.PaginatedListEvents.ShowMainError -> {
                    showNoDataView(event.error)
                }
                is AHPaginatedViewModel.PaginatedListEvents.ShowMainData -> {
                    hideMainLoading()
                    // Clear the current data and display the new data
                    getPaginatedListAdapter().clearList()
                    getPaginatedListAdapter().updateList(event.items)

                    // FOOTER is added only when there is no nextUrl, so no further page is
                    // expected. isFooterEnabled and shouldShowFooter must also both agree.
                    if (getPaginatedListAdapter().isEmpty()) {
                        // We check if the view doesn't have data to show no data screen.
                        showNoDataView()
                    } else if (isFooterEnabled() && (event.nextUrl.isNullOrEmpty() && shouldShowFooter(event))) {
                        // If it has data and their footer enable then we set the footer.
                        getPaginatedListAdapter().addCell(FOOTER)
                    }
                }
                is AHPaginatedViewModel.PaginatedListEvents.ShowMainLoading -> {
                    showMainLoading()
                }
                is AHPaginatedViewModel.PaginatedListEvents.ShowPaginationLoading -> {
                    // The scroll listener checks for this LOADING cell, so the cell blocks
                    // repeated page requests while it is in the list.
                    getPaginatedListAdapter().addCell(LOADING)
                }
                is AHPaginatedViewModel.PaginatedListEvents.ShowPaginationData -> {
                    getPaginatedListAdapter().updateList(event.items)
                }
                is AHPaginatedViewModel.PaginatedListEvents.ShowPaginationError -> {
                    // On a pagination error we update the list with no new items.
                    getPaginatedListAdapter().updateList(listOf())
                }
                AHPaginatedViewModel.PaginatedListEvents.EmptyList -> Unit
            }
        }
    }

    /**
     * This function is invoked when an event is posted from the ViewModel.
     *
     * This function can be overridden to take special actions when an event happen. If you intend to 
     * override this method, make sure to call `super.hideMainLoading` first.
     */
    protected open fun hideMainLoading() {
        // This also stops the pull-to-refresh spinner, so it ends in the same state whichever way
        // the load started.
        refreshLayout?.isRefreshing = false
        getMainLoadingView()?.visibility = View.GONE
        getNoDataView()?.visibility = View.GONE
        getRecyclerView()?.visibility = View.VISIBLE
    }

    /**
     * Unlike hideMainLoading and showNoDataView, this leaves the refresh spinner as it is.
     */
    protected fun showLoading() {
        getMainLoadingView()?.visibility = View.VISIBLE
        getNoDataView()?.visibility = View.GONE
        getRecyclerView()?.visibility = View.GONE
    }

    /**
     * This function is invoked when an event is posted from the ViewModel.
     */
    protected abstract fun showMainLoading()

    /**
     * This function is invoked when an event is posted from the ViewModel. The [error] variable 
     * informs the error that happened, if any.
     *
     * The default behavior is the call the function "setupErrorView(error)" to setup a proper error message and then
     * hide the loading and recyclerview, as well as showing the NoData view.
     */
    protected fun showNoDataView(error: RalvorioException? = null) {
        // The subclass fills in the error content before the no-data view becomes visible. A null
        // error means the list came back empty, not that it failed.
        setupErrorView(error)
        refreshLayout?.isRefreshing = false
        getNoDataView()?.visibility = View.VISIBLE
        getMainLoadingView()?.visibility = View.GONE
        getRecyclerView()?.visibility = View.GONE
    }

    /**
     * This function ask the caller to take further actions in regards of showing a proper error message 
     * in the "NoData" Screen. The [error] param inform which it was the error that happen which later can 
     * make a basic choice to show an error.
     */
    protected abstract fun setupErrorView(error: RalvorioException?)

    /**
     * Returns the root view of the fragment's layout.
     */
    protected abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View?

    /**
     * Specifies whether the list comes with a Footer enabled or not.
     */
    protected abstract fun isFooterEnabled(): Boolean

    /**
     * Decides whether the footer is shown for the given data. Shows it by default.
     */
    open fun shouldShowFooter(paginatedListEvents: AHPaginatedViewModel.PaginatedListEvents.ShowMainData): Boolean {
        // Overrides can suppress the footer per response; it only matters when isFooterEnabled is
        // true and there is no nextUrl.
        return true
    }

    /**
     * This function returns the loading view associated with the list.
     */
    protected abstract fun getMainLoadingView(): View?

    /**
     * This function returns the NoDataView view associated with the list. This NoData view is
     * displayed when there is no data to show or an error happened.
     */
    protected abstract fun getNoDataView(): View?

    /**
     * This function returns the UX View Model associated with the fragment. This ViewModel 
     * is a [AHPaginatedViewModel] which defines a base for having lists/feeds inside the app.
     */
    protected abstract fun getViewModel(): AHPaginatedViewModel

    /**
     * This function returns the adapter of the current list.
     */
    protected abstract fun getPaginatedListAdapter(): PaginatedListAdapter

    /**
     * This function returns the RecyclerView from the given list.
     */
    protected abstract fun getRecyclerView(): RecyclerView?
}
