/*
 * Lets the user pick a payroll transaction from a list backed by a view model that is built from a
 * native API repository, the stored user id and a saved-state handle. In onCreate the RecyclerView
 * adapter is given that same view model, each button gets a listener carrying an action code, and
 * two streams are observed: list state, which enables the submit button, and one-off events, which
 * drive the loading indicators, error handling, list or empty-view visibility, an explanation
 * sheet and finishing. The fetch is started only after both observers are attached.
 */
package com.landemex.features.payroll

import com.landemex.R
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.tools.analytics.segment.segmentTrackerName

class SelectPayrollTransactionActivity :
    AppCompatActivity(),
    SecureActivity {

    /**
     * Fixes the JVM getter name to getViewModel, because Kotlin otherwise mangles getter names of
     * internal members; the factory throws IllegalStateException if the native API holder is still
     * null when it runs.
     */
    @get:JvmName("getViewModel")
    internal val viewModel: PayrollTransactionViewModel by viewModels { handle ->
        PayrollTransactionViewModel(
            NativeApiPayrollTransactionsRepository(
                NativeApiHolder.nativeApi ?: throw IllegalStateException("NativeApi not initialized."),
            ),
            UserModelPrefsModule.getInstance().userId,
            handle,
        )
    }

    /**
     * These three views are nullable because they are only found after setContentView in onCreate.
     */
    private var transactionList: RecyclerView? = null
    private var submitButton: Button? = null
    private var emptyView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_payroll_transaction)

        this.transactionList = findViewById(R.id.transaction_list)
        this.transactionList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter reads from and toggles selection in this same view model, so row clicks and
        // the observers below see one shared state.
        this.transactionList?.adapter = PayrollTransactionAdapter(this.viewModel)

        // The second argument selects the action the listener performs.
        findViewById<View>(R.id.exitPayrollSelectionButton).setOnClickListener(SelectPayrollTransactionClickListener(this, 3))
        findViewById<View>(R.id.hintButton).setOnClickListener(SelectPayrollTransactionClickListener(this, 4))
        findViewById<View>(R.id.notMyJobButton).setOnClickListener(SelectPayrollTransactionClickListener(this, 0))

        this.submitButton = findViewById(R.id.submit_button)
        this.submitButton?.setOnClickListener(SelectPayrollTransactionClickListener(this, 1))

        this.emptyView = findViewById(R.id.empty_view)
        this.emptyView?.setOnClickListener(SelectPayrollTransactionClickListener(this, 2))

        // Submit stays in step with the view model's list state rather than being toggled directly
        // by row clicks.
        this.viewModel.listStateLiveData.observe(this) { payrollListState ->
            this.submitButton?.isEnabled = payrollListState.submitButtonEnabled
        }

        // Completion and cancellation both simply close the screen; there is no result handling
        // here.
        this.viewModel.events.observeOnOwner(this) { event ->
            when (event) {
                is TransactionSelectionEvent.SelectionComplete,
                is TransactionSelectionEvent.SelectionCancelled ->
                    finish()
                is TransactionSelectionEvent.SelectionFailed -> {
                    // Clears the submitting indicator before the error is handed to the app's
                    // exception handler.
                    hideLoading()
                    RalvorioExceptionHandlerUtil.handleException(this, event.exception)
                }
                is TransactionSelectionEvent.SelectionExplanationNeeded -> {
                    PayrollSelectionExplainBottomSheetDialog().show(supportFragmentManager, null)
                }
                is TransactionSelectionEvent.TransactionListUpdated -> {
                    hideLoading()
                    // The event carries no detail of what changed, so the whole list is redrawn.
                    this.transactionList?.adapter?.notifyDataSetChanged()
                    this.transactionList?.visibility = View.VISIBLE
                    this.emptyView?.visibility = View.GONE
                }
                is TransactionSelectionEvent.FetchTransactionFailed -> {
                    hideLoading()
                    RalvorioExceptionHandlerUtil.handleException(this, event.exception)
                    // INVISIBLE keeps the list's layout space while the empty view, which has its
                    // own click listener, takes its place.
                    this.transactionList?.visibility = View.INVISIBLE
                    this.emptyView?.visibility = View.VISIBLE
                }
                is TransactionSelectionEvent.SubmittingSelectedTransaction -> {
                    showLoading(getString(R.string.submitting), true)
                }
                is TransactionSelectionEvent.FetchingTransactions -> {
                    showLoading(getString(R.string.loading), true)
                }
            }
        }

        // Runs on every onCreate, so a recreated activity fetches again.
        this.viewModel.fetchTransactions()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen-view event to the segment tracker only, once per resume, so returning to
        // the screen counts again.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserViewedScreen.value, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.Py01MinusSelectPayrollTransactionScreen).toMap(), listOf(TrackerNames.segmentTrackerName))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
