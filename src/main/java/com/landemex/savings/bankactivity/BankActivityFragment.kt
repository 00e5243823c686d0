/*
 * Shows a paged list of the user's bank activity and lets the user cancel a fund transfer after
 * confirming in a modal dialog. The paged base fragment drives loading. This class adds the cancel
 * flow, the empty and error states, and the loading overlay. A row's cancel tap opens a dialog
 * whose bundle carries the FundTransfer. Confirming, either by the primary button or by an OK
 * activity result, passes it to the view model. The view model answers with events that update the
 * balance, replace the cancelled item or show an error.
 */
package com.landemex.savings.bankactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.savings.R
import com.landemex.savings.di.injector
import com.landemex.savings.models.FundTransfer
import com.landemex.savings.models.SavingsError
import com.landemex.savings.utils.PaginationUseCase
import com.landemex.savings.utils.showGenericSavingsError
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.showSingleDialog
import com.landemex.util.pagination.AHPaginatedEvent
import com.landemex.util.pagination.AHPaginatedFragment
import com.landemex.util.showSupportLoadingFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog

/**
 * Presents the user bank activity history
 */
class BankActivityFragment : AHPaginatedFragment<BankActivityModel>(), RalvorioModalDialog.Listener {

    /**
     * The factory ignores the key and the SavedStateHandle and always returns the injector's
     * bankActivityViewModel, cast to the requested type.
     */
    override val viewModel: BankActivityViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = injector.bankActivityViewModel as T
        }
    }
    /**
     * The adapter receives onCancelClicked, so a cancel tap on a row opens the confirmation dialog
     * rather than cancelling straight away.
     */
    override val paginatedListAdapter = BankActivityPaginatedAdapter(::onCancelClicked)

    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, extras: Bundle?) {
        // Delegates explicitly to the Listener interface's implementation; no transfer is
        // cancelled on this path.
        super<RalvorioModalDialog.Listener>.onRalvorioModalSecondaryButtonClicked(requestCode, extras)
    }

    /**
     * These view references and the use case are nullable because they are set in onViewCreated
     * and cleared in onDestroyView.
     */
    private var emptyHeaderTextView: TextView? = null
    private var emptyBodyTextView: TextView? = null
    private var tryAgainTextView: TextView? = null
    private var paginationUseCase: PaginationUseCase? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        emptyHeaderTextView = view.findViewById(R.id.text_empty_header)
        emptyBodyTextView = view.findViewById(R.id.text_empty_body)
        tryAgainTextView = view.findViewById(R.id.text_try_again)
        // Built only after the three views are found, since it draws the empty and error states
        // into them.
        paginationUseCase = PaginationUseCase(this, emptyHeaderTextView, emptyBodyTextView, tryAgainTextView)

        // Observed with viewLifecycleOwner, so the overlay stops reacting once the view is
        // destroyed.
        viewModel.loadingState.nonNullObserve(viewLifecycleOwner) {
            if (it) showSupportLoadingFragment()
            else dismissSupportLoadingFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A second confirmation path: only request 430 with RESULT_OK cancels, and a result
        // without the transfer extra throws rather than being ignored.
        if (requestCode == REQUEST_ID_CONFIRM_CANCEL && resultCode == Activity.RESULT_OK) {
            data?.extras?.getParcelable<FundTransfer>(TRANSPARENT_EXTRA_FUND_TRANSFER)?.let {
                viewModel.onCancelClicked(it)
            } ?: throw IllegalStateException("Unable to cancel because no fund transfer was provided")
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        emptyHeaderTextView = null
        emptyBodyTextView = null
        tryAgainTextView = null
        paginationUseCase = null
        // References are cleared before calling super, so later callbacks reach the null-safe
        // calls instead of stale views.
        super.onDestroyView()
    }

    override fun handleEvent(event: AHPaginatedEvent) {
        // Only the three BankActivityEvent cases are handled; any other AHPaginatedEvent falls
        // through with no effect.
        when (event) {
            is BankActivityEvent.UpdateUserBalance -> paginatedListAdapter.updateUserBalance(event.userBalance)
            is BankActivityEvent.UpdateTransferAfterCancel -> paginatedListAdapter.updateItem(event.fundTransfer)
            is BankActivityEvent.CancellationError -> showError(event.error)
        }
    }

    override fun onInitialError(error: Throwable) {
        super.onInitialError(error)
        // The null check makes this a no-op before onViewCreated or after onDestroyView.
        paginationUseCase?.onPaginationError(error, R.string.activity_error_header, R.string.activity_error_message)
    }

    override fun onEmptyListLoaded() {
        // Shows the empty-state header and message.
        paginationUseCase?.onPaginationEmpty(R.string.activity_empty_header, R.string.activity_empty_message)
    }

    private fun onCancelClicked(fundTransfer: FundTransfer) {
        val title = getString(R.string.bank_activity_cancel_confirm_title)
        val message = getString(R.string.bank_activity_cancel_confirm_message)
        val positiveButtonText = getString(R.string.confirm)
        val negativeButtonText = getString(R.string.cancel)
        // The transfer goes into the dialog's bundle, which comes back as extras in
        // onRalvorioModalPrimaryButtonClicked.
        val extras = Bundle().apply {
            putParcelable(TRANSPARENT_EXTRA_FUND_TRANSFER, fundTransfer)
        }

        // showSingleDialog is given childFragmentManager, so the dialog belongs to this fragment.
        RalvorioModalDialog.newInstance(id = REQUEST_ID_CONFIRM_CANCEL, title = title, body = message, primaryText = positiveButtonText, secondaryText = negativeButtonText, bundle = extras).showSingleDialog(childFragmentManager)
    }

    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, extras: Bundle?) {
        // Only REQUEST_ID_CONFIRM_CANCEL is acted on. If that request has no transfer in its
        // extras, the throw fires instead of a silent no-op.
        when (requestCode) {
            REQUEST_ID_CONFIRM_CANCEL -> extras?.getParcelable<FundTransfer>(TRANSPARENT_EXTRA_FUND_TRANSFER)?.let {
                viewModel.onCancelClicked(it)
            } ?: throw IllegalStateException("Unable to cancel because no fund transfer was provided")
        }
    }

    private fun showError(error: SavingsError) = showGenericSavingsError(this, error)

    companion object {
        // The request id links the dialog and activity result to the cancel flow, and the key
        // names the FundTransfer in both bundles.
        private const val REQUEST_ID_CONFIRM_CANCEL = 430
        private const val TRANSPARENT_EXTRA_FUND_TRANSFER = "fundtransfer"
    }
}
