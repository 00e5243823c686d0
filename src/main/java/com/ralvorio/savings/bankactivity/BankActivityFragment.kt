/*
 * Shows a paginated bank activity list whose adapter keeps a balance header at position 0 and lets
 * the user cancel a fund transfer. A cancel click from the adapter opens a confirmation dialog
 * that carries the transfer in its bundle. The dialog's primary button reads the transfer back and
 * passes it to the view model. The view model's result returns through onPaginatedEvent, which
 * refreshes the header, updates the affected row or shows an error. The text views and
 * PaginationUseCase are bound in onViewCreated and cleared in onDestroyView, so the error handlers
 * only update them between those two calls.
 */
package com.ralvorio.savings.bankactivity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.BundleUtils
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.ActivityHeader
import com.ralvorio.savings.models.FundTransfer
import com.ralvorio.savings.utils.PaginationUseCase
import com.ralvorio.savings.utils.showErrorForFragment
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.pagination.AHPaginatedEvent
import com.ralvorio.ui.util.pagination.AHPaginatedFragment
import javax.inject.Inject

internal class BankActivityFragment : AHPaginatedFragment<BankActivityModel>(),
    RalvorioModalDialog.Listener {
    override val viewModel: BankActivityViewModel by viewModels {
        injector.getBankActivityViewModel()
    }
    /**
     * Lazy, so it is built once per fragment instance and kept across view recreation; its cancel
     * callback opens the confirmation dialog rather than cancelling directly.
     */
    private val paginatedListAdapter by lazy { injector.getBankActivityPaginatedAdapterFactory().create(::onCancelClicked) }
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var actionView: TextView? = null
    /**
     * Holds the empty-state text views used by onLoadFailed and onErrorShown.
     */
    private var paginationUseCase: PaginationUseCase? = null

    @Inject
    lateinit var trackingManager: TrackingManager

    companion object {
        /**
         * Identifies the cancel confirmation dialog in onPrimaryClick; clicks with other request
         * codes are ignored.
         */
        private const val CANCEL_REQUEST_CODE = 430
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills trackingManager, which onResume reads, so this must run before the fragment
        // resumes.
        injector.inject(this)
    }

    override fun onDestroyView() {
        // Released so the fragment does not hold the destroyed view hierarchy while it outlives
        // its view.
        titleView = null
        messageView = null
        actionView = null
        paginationUseCase = null
        super.onDestroyView()
    }

    /**
     * Returns the lazily created adapter of this fragment.
     */
    override fun createAdapter(): BankActivityPaginatedAdapter {
        return paginatedListAdapter
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.TYBankActivity).toMap(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title_text_view)
        messageView = view.findViewById(R.id.message_text_view)
        actionView = view.findViewById(R.id.action_text_view)
        paginationUseCase = PaginationUseCase(this, titleView, messageView, actionView)
        // Tied to the view lifecycle, so the observer stops when the view is destroyed and a
        // recreated view registers a fresh one.
        viewLifecycleOwner.let { owner ->
            viewModel.loading.observe(owner) { isLoading -> showLoading(isLoading) }
        }
    }

    /**
     * Handles the [AHPaginatedEvent] sent by the [viewModel]. In this fragment these are
     * [BankActivityEvent.UpdateUserBalance], [BankActivityEvent.UpdateTransferAfterCancel]
     * and [BankActivityEvent.CancellationError].
     */
    override fun onPaginatedEvent(event: AHPaginatedEvent) {
        if (event is BankActivityEvent.UpdateUserBalance) {
            val header = ActivityHeader(event.userBalance)
            val oldHeader = paginatedListAdapter.header
            paginatedListAdapter.header = header
            // The first balance inserts the header row at position 0, and every later balance only
            // changes that row.
            if (oldHeader != null) {
                paginatedListAdapter.notifyItemChanged(0)
            } else {
                paginatedListAdapter.notifyItemInserted(0)
            }
        } else if (event is BankActivityEvent.UpdateTransferAfterCancel) {
            view?.announceForAccessibility(getString(R.string.carehub_cancel_success))
            // Recorded in the adapter by transfer id before the row is notified.
            paginatedListAdapter.fundTransferOverrides[event.fundTransfer.fundTransferId] = event.fundTransfer
            // A null currentList falls back to -1, as does a transfer outside the loaded pages,
            // and then no row is notified. Example: a transfer at list index 2 is adapter row 3.
            val index = paginatedListAdapter.differ.currentList?.indexOfFirst {
                it is FundTransfer &&
                        event.fundTransfer.fundTransferId == it.fundTransferId
            } ?: -1
            if (index >= 0) {
                //need to add 1 to index for header
                paginatedListAdapter.notifyItemChanged(index + 1)
            }
        } else if (event is BankActivityEvent.CancellationError) {
            showErrorForFragment(event.error, null)
        }
    }

    /**
     * Shows the load-failed empty state with a get-help action for the given [exception].
     */
    override fun onLoadFailed(exception: Throwable) {
        showError()
        // Null before onViewCreated and after onDestroyView, in which case nothing is updated.
        paginationUseCase?.apply {
            emptyHeaderTextView?.setText(R.string.bank_activity_load_failed_header)
            emptyBodyTextView?.setText(R.string.bank_activity_load_failed_message)
            tryAgainTextView?.run {
                setText(R.string.get_help)
                isVisible = true
                // The listener captures this exception, so each load failure replaces it with one
                // that reports the latest error.
                setOnClickListener {
                    this@apply.handleGetHelpClick(exception)
                }
            }
        }
    }

    /**
     * Shows the generic error empty state and hides the action button.
     */
    override fun onErrorShown() {
        paginationUseCase?.apply {
            emptyHeaderTextView?.setText(R.string.generic_error_header)
            emptyBodyTextView?.setText(R.string.bank_activity_error_message)
            // Hidden because onLoadFailed may have shown it with a get-help action.
            tryAgainTextView?.isGone = true
        }
    }

    override fun onPrimaryClick(requestCode: Int, optionalData: Bundle?) {
        if (requestCode == CANCEL_REQUEST_CODE) {
            // The bundle is built under this key in onCancelClicked; if the bundle or the transfer
            // is missing, this throws rather than silently skipping the cancel.
            val fundTransfer = optionalData?.let {
                BundleUtils.getParcelableCompat<FundTransfer>(it, "fundtransfer")
            } ?: throw IllegalStateException("Unable to cancel because no fund transfer was provided")
            viewModel.onCancelClicked(fundTransfer)
        }
    }

    /**
     * The no button needs no action here.
     */
    override fun onSecondaryClick(requestCode: Int, optionalData: Bundle?) = Unit

    private fun onCancelClicked(fundTransfer: FundTransfer) {
        // The transfer travels in the dialog bundle so that onPrimaryClick can read it back once
        // the user confirms.
        showDialogOnce(RalvorioModalDialog.create(
            CANCEL_REQUEST_CODE,
            title = getString(R.string.bank_activity_cancel_title),
            body = getString(R.string.bank_activity_cancel_message),
            primaryText = getString(R.string.yes),
            secondaryText = getString(R.string.no),
            bundle = Bundle().apply { putParcelable("fundtransfer", fundTransfer) }
        ), childFragmentManager, null)
    }
}
