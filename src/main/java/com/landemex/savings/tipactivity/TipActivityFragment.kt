/*
 * Shows tip activity as a paginated list on top of AHPaginatedFragment, using a view model
 * obtained from the injector. handleEvent either opens the bank account activity screen or passes
 * an updated balance to the adapter. A PaginationUseCase is created once the views exist and fills
 * in the error and empty-state texts when the overridden hooks run. Each resume logs a screen-view
 * event.
 */
package com.landemex.savings.tipactivity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.landemex.savings.R
import com.landemex.savings.bankactivity.BankActivityActivity
import com.landemex.savings.di.injector
import com.landemex.savings.utils.PaginationUseCase
import com.landemex.savings.utils.analyticsTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.landemex.util.pagination.AHPaginatedEvent
import com.landemex.util.pagination.AHPaginatedFragment

class TipActivityFragment : AHPaginatedFragment<TipActivityModel>() {

    companion object {
        fun getInstance() = TipActivityFragment()
    }

    override val viewModel: TipActivityViewModel by activityViewModels {
        injector.tipActivityViewModel
    }

    /**
     * A click in the adapter goes to the view model, and navigation happens only when handleEvent
     * receives ViewBankAccountActivity.
     */
    override val paginatedListAdapter = TipActivityPaginatedAdapter {
        viewModel.onBankActivityViewClicked()
    }

    /**
     * These stay null until onViewCreated runs and are cleared again in onDestroyView.
     */
    private var paginationUseCase: PaginationUseCase? = null
    private var emptyHeaderTextView: TextView? = null
    private var emptyBodyTextView: TextView? = null
    private var tryAgainTextView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyHeaderTextView = view.findViewById(R.id.text_empty_header)
        emptyBodyTextView = view.findViewById(R.id.text_empty_body)
        tryAgainTextView = view.findViewById(R.id.text_try_again)

        // Built after the three lookups so it holds this view's instances, and an id missing from
        // the layout passes null.
        paginationUseCase = PaginationUseCase(
            this,
            emptyHeaderTextView,
            emptyBodyTextView,
            tryAgainTextView
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the bank activity screen logs another view.
        analyticsTracker.logEvent(
            AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.TYMyActivity
            )
        )
    }

    /**
     * References are dropped before super so the fragment keeps no destroyed views alive.
     */
    override fun onDestroyView() {
        emptyHeaderTextView = null
        emptyBodyTextView = null
        tryAgainTextView = null
        paginationUseCase = null
        super.onDestroyView()
    }

    override fun handleEvent(event: AHPaginatedEvent) {
        when (event) {
            // Matched by equality because the event is an object, and since this when is a
            // statement, other event types are ignored.
            TipActivityEvent.ViewBankAccountActivity -> showBankAccountActivity()
            is TipActivityEvent.UpdateUserBalance -> paginatedListAdapter.updateUserBalance(event.userBalance)
        }
    }

    private fun showBankAccountActivity() {
        // requireActivity throws if the fragment is not attached.
        startActivity(BankActivityActivity.getStartIntent(requireActivity()))
    }

    /**
     * The base handler runs first. The ?. skips the error text before onViewCreated or after
     * onDestroyView.
     */
    override fun onInitialError(error: Throwable) {
        super.onInitialError(error)
        paginationUseCase?.onPaginationError(
            error,
            R.string.activity_error_header,
            R.string.activity_error_message
        )
    }

    /**
     * Unlike onInitialError, this does not call a base handler, and the ?. skips it when no views
     * exist.
     */
    override fun onEmptyListLoaded() {
        paginationUseCase?.onPaginationEmpty(
            R.string.activity_empty_header,
            R.string.activity_empty_message
        )
    }
}
