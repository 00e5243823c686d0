/*
 * Shows a bottom sheet that breaks one express history item into three rows: direct deposit, pay
 * back and paycheck remainder. Each row has a description, an amount and a tinted circle
 * indicator. onViewCreated reads the view model's restore status and chooses the texts, signed
 * amounts and indicator colors for that status. It passes them to three populate helpers, each of
 * which writes into its own fixed set of view ids in the inflated layout. The same view model also
 * supplies the status sent with the screen-view event on each resume.
 */
package com.landemex.ui.fragments.history

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.landemex.R
import com.landemex.models.viewmodel.history.RalvorioExpressCellViewModel
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedScreenParameters
import com.welmetor.swagger_v2.model.ExpressSummaryItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Data arrives only through this constructor parameter; nothing is read from fragment arguments or
 * saved state.
 */
class HistoryTransactionDetailsFragment(
    private val expressCellViewModel: RalvorioExpressCellViewModel
): BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than in a later callback.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.frag_history_transaction_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon and the got-it button do the same thing: they only dismiss the sheet, and
        // nothing else is recorded.
        view.findViewById<ImageView>(R.id.history_transaction_details_close_button).setOnClickListener {
            dismiss()
        }
        val gotItButton: Button = view.findViewById(R.id.history_transaction_details_got_it_button)
        gotItButton.setOnClickListener {
            dismiss()
        }
        // The deposit amount is always passed with "+", and money going out is passed with "-".
        // Rows use the helpers' green default unless a branch passes a red or pending color. Any
        // status not matched here, including null, leaves the layout's default texts and colors as
        // they are.
        when (expressCellViewModel.restoreStatus) {
            // All three rows stay green. The remainder description nests the transferred_to
            // string, which holds the destination account, inside date_transferred together with
            // the item date.
            ExpressSummaryItem.RestoreStatus.FullyRestored -> {
                populateDirectDepositCell(view, getString(R.string.date_received,
                    expressCellViewModel.directDepositDateFormatted), expressCellViewModel.directDepositSource, expressCellViewModel.addSignToAmount("+", expressCellViewModel.directDepositAmount))
                populatePayBackCell(view, getString(R.string.date_deducted,
                    expressCellViewModel.restoreDateFormatted), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paidToRalvorioAmount))
                populatePaycheckRemainderCell(view, getString(R.string.date_transferred,
                    expressCellViewModel.itemDateFormatted, getString(R.string.transferred_to, expressCellViewModel.destinationAccount)), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paycheckRemainder))
            }
            // The remainder row shows payback_incomplete in red. Its amount is the preformatted
            // paycheckRemainderText, or zero_amount_formatted when that text is null, rather than
            // a signed paycheckRemainder.
            ExpressSummaryItem.RestoreStatus.PartiallyRestored -> {
                populateDirectDepositCell(view, getString(R.string.date_received,
                    expressCellViewModel.directDepositDateFormatted), expressCellViewModel.directDepositSource, expressCellViewModel.addSignToAmount("+", expressCellViewModel.directDepositAmount))
                populatePayBackCell(view, getString(R.string.date_deducted,
                    expressCellViewModel.restoreDateFormatted), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paidToRalvorioAmount))
                populatePaycheckRemainderCell(view, getString(R.string.payback_incomplete),
                    expressCellViewModel.paycheckRemainderText ?: getString(R.string.zero_amount_formatted),
                    R.color.ralvorio_red)
            }
            // The payback_cell view is hidden, and the remainder title is set to the employer
            // text. With no payback row, the remainder amount shown is the full direct deposit
            // amount with a "-" sign.
            ExpressSummaryItem.RestoreStatus.NothingToRestore -> {
                val paybackVerticalLine: View = view.findViewById(R.id.payback_cell)
                paybackVerticalLine.visibility = View.GONE
                val title: TextView = view.findViewById(R.id.paycheck_remainder_title)
                title.text = getString(R.string.direct_deposit_employer, expressCellViewModel.directDepositSource)
                populateDirectDepositCell(view, getString(R.string.date_received,
                    expressCellViewModel.directDepositDateFormatted), expressCellViewModel.directDepositSource, expressCellViewModel.addSignToAmount("+", expressCellViewModel.directDepositAmount))
                populatePaycheckRemainderCell(view, getString(R.string.date_transferred,
                    expressCellViewModel.itemDateFormatted, getString(R.string.transferred_to, expressCellViewModel.destinationAccount)), expressCellViewModel.addSignToAmount("-", expressCellViewModel.directDepositAmount))
            }
            // The deposit and payback rows match the restored cases, but the remainder row shows
            // pending_transfer to the destination account in the pending indicator color.
            ExpressSummaryItem.RestoreStatus.Pending -> {
                populateDirectDepositCell(view, getString(R.string.date_received,
                    expressCellViewModel.directDepositDateFormatted), expressCellViewModel.directDepositSource, expressCellViewModel.addSignToAmount("+", expressCellViewModel.directDepositAmount))
                populatePayBackCell(view, getString(R.string.date_deducted,
                    expressCellViewModel.restoreDateFormatted), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paidToRalvorioAmount))
                populatePaycheckRemainderCell(view, getString(R.string.pending_transfer, expressCellViewModel.destinationAccount), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paycheckRemainder),
                    R.color.colorMyBillsIndicatorPending)
            }
            // The deposit is marked not received in red with an empty amount. The payback row
            // shows pending with the pending color. The remainder row shows payback_incomplete in
            // red with an empty amount.
            ExpressSummaryItem.RestoreStatus.Incomplete -> {
                populateDirectDepositCell(view, getString(R.string.not_received), expressCellViewModel.directDepositSource, "", R.color.ralvorio_red)
                populatePayBackCell(view, getString(R.string.pending), expressCellViewModel.addSignToAmount("-", expressCellViewModel.paidToRalvorioAmount),
                    R.color.colorMyBillsIndicatorPending)
                populatePaycheckRemainderCell(view, getString(R.string.payback_incomplete), "", R.color.ralvorio_red)
            }
            else -> {
                //do nothing
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first showing, so returning to the sheet logs
        // another view. A null restore status is passed on as a null value.
        AHTracking.logEventToSegmentAndLogEntries(AnalyticsEvent.UserViewedScreen, UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.ExpressSummaryDetails, expressCellViewModel.restoreStatus?.value))
    }

    /**
     * Fills the direct deposit row. The employer name is wrapped by the direct_deposit_employer
     * string for the title. indicatorColor is a color resource id that is resolved through
     * requireContext, so this must only be called while the fragment is attached.
     */
    private fun populateDirectDepositCell(view: View, description: String, employerName: String, amount: String, indicatorColor: Int = R.color.ralvorio_green) {
        val descriptionTextView: TextView = view.findViewById(R.id.direct_deposit_cell_description)
        descriptionTextView.text = description
        val title: TextView = view.findViewById(R.id.direct_deposit_cell_title)
        title.text = getString(R.string.direct_deposit_employer, employerName)
        val amountTextView: TextView = view.findViewById(R.id.direct_deposit_cell_amount)
        amountTextView.text = amount
        val circleIndicator: ImageView = view.findViewById(R.id.direct_deposit_circle_indicator)
        // ColorStateList.valueOf gives one tint color for every view state.
        ImageViewCompat.setImageTintList(circleIndicator, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), indicatorColor)))
    }

    /**
     * Works like the direct deposit helper but sets no title.
     */
    private fun populatePayBackCell(view: View, description: String, amount: String, indicatorColor: Int = R.color.ralvorio_green) {
        val descriptionTextView: TextView = view.findViewById(R.id.payback_cell_description)
        descriptionTextView.text = description
        val amountTextView: TextView = view.findViewById(R.id.payback_cell_amount)
        amountTextView.text = amount
        val circleIndicator: ImageView = view.findViewById(R.id.payback_cell_circle_indicator)
        ImageViewCompat.setImageTintList(circleIndicator, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), indicatorColor)))
    }

    /**
     * This helper never touches paycheck_remainder_title; only the NothingToRestore branch writes
     * it.
     */
    private fun populatePaycheckRemainderCell(view: View, description: String, amount: String, indicatorColor: Int = R.color.ralvorio_green) {
        val descriptionTextView: TextView = view.findViewById(R.id.paycheck_remainder_description)
        descriptionTextView.text = description
        val amountTextView: TextView = view.findViewById(R.id.paycheck_remainder_main_amount)
        amountTextView.text = amount
        val circleIndicator: ImageView = view.findViewById(R.id.paycheck_remainder_circle_indicator)
        ImageViewCompat.setImageTintList(circleIndicator, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), indicatorColor)))
    }

    companion object {
        /**
         * Only forwards the view model to the constructor.
         */
        fun newInstance(expressCellViewModel: RalvorioExpressCellViewModel): HistoryTransactionDetailsFragment {
            return HistoryTransactionDetailsFragment(expressCellViewModel)
        }
    }
}
