/*
 * Base fragment for a paginated list screen that inflates a layout holding swipe refresh,
 * progress, error and recycler views, installs the subclass's adapter, and drives these views from
 * the view model's paginatedViewModelUseCase. Paged lists go to the adapter, initial-load states
 * switch between the list and the error view, and events hide the progress view before they reach
 * onPaginatedEvent. Pulling to refresh and a successful re-login both call refresh on the same use
 * case.
 */
package com.ralvorio.ui.util.pagination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvorio.ui.R
import com.ralvorio.ui.util.navigationcallbacks.TokenExpirationUseCase
import com.ralvorio.ui.util.navigationcallbacks.TokenRefreshHandler

/**
 * Paginated Fragment that displays a list of items available in the Adapter
 **/
abstract class AHPaginatedFragment<T : Any> : Fragment(), TokenRefreshHandler {

    /**
     * A subclass may swap the layout, but the view IDs below must then exist in it.
     */
    protected open val layoutId: Int = R.layout.fragment_paginated
    protected open val swipeRefreshId: Int = R.id.swipeRefreshLayout
    protected open val progressViewId: Int = R.id.progressView
    protected open val errorViewId: Int = R.id.errorView
    protected open val recyclerViewId: Int = R.id.recyclerView

    /**
     * Created together with the fragment so that it observes the whole lifecycle. Its registry
     * lambda runs in onCreate, once requireActivity can succeed, and a successful login refreshes
     * the list.
     */
    final override val tokenExpirationUseCase = TokenExpirationUseCase(
        lifecycle = this.lifecycle,
        registry = { requireActivity().activityResultRegistry },
        onLoginSuccessful = { viewModel.paginatedViewModelUseCase.refresh() }
    )

    /**
     * Set in onViewCreated. Each one stays null if the layout lacks its ID, and the calls made on
     * it are then skipped.
     */
    private var progressView: View? = null
    private var errorView: View? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    abstract val viewModel: PaginatedViewModel<T>

    abstract fun createAdapter(): AHPaginatedAdapter<T, *>

    protected open fun onErrorShown() {}

    /**
     * Default reaction to a failed first page. An override that skips super leaves the error view
     * hidden.
     */
    protected open fun onLoadFailed(error: Throwable) {
        showError()
    }

    protected open fun onPaginatedEvent(event: AHPaginatedEvent) {}
    
    /**
     * Shows the progress view over the list while [isLoading] is true.
     */
    protected fun showLoading(isLoading: Boolean?) {
        // Null counts as not loading.
        progressView?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
    }

    /**
     * Stops the refresh spinner and shows the list.
     */
    private fun showList() {
        swipeRefreshLayout?.isRefreshing = false
        progressView?.visibility = View.GONE
        errorView?.visibility = View.GONE
        recyclerView?.visibility = View.VISIBLE
    }

    protected fun showError() {
        swipeRefreshLayout?.isRefreshing = false
        errorView?.visibility = View.VISIBLE
        progressView?.visibility = View.GONE
        recyclerView?.visibility = View.GONE
        // Called last, once the error view is visible.
        onErrorShown()
    }

    /**
     * Final, so only layoutId chooses the layout. The views are looked up later, in onViewCreated.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutId, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressView = view.findViewById(progressViewId)
        errorView = view.findViewById(errorViewId)
        recyclerView = view.findViewById(recyclerViewId)
        swipeRefreshLayout = view.findViewById(swipeRefreshId)

        recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = createAdapter()
        }

        // Setup swipe refresh to retry if list fails
        swipeRefreshLayout?.setOnRefreshListener { viewModel.paginatedViewModelUseCase.refresh() }

        // These observers are tied to viewLifecycleOwner, so they stop with the view and are
        // registered again each time the view is recreated.
        val useCase = viewModel.paginatedViewModelUseCase
        useCase.listing.pagedList.observe(viewLifecycleOwner) { pagedList ->
            (recyclerView?.adapter as? AHPaginatedAdapter<T, *>)?.submitList(pagedList)
        }

        // Only the initial load's states change the screen; page states leave the list as it is.
        useCase.listing.networkState.observe(viewLifecycleOwner) { networkState ->
            when (networkState) {
                is NetworkState.Loaded, is NetworkState.Empty -> showList()
                is NetworkState.Error -> onLoadFailed(networkState.throwable)
                else -> Unit
            }
        }

        // Events from the view model (and the sources it observes) reach onPaginatedEvent.
        useCase.events.observe(viewLifecycleOwner) { event ->
            progressView?.visibility = View.GONE
            onPaginatedEvent(event)
        }
    }
}
