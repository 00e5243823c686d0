/*
 * Shows a bottom sheet that sums up a cash out: the cash-out amount, the tip, the amount due and a
 * footer with the due date, all read from fragment arguments. The layout is inflated in
 * onCreateView and filled in onViewCreated. There the close and primary buttons also get debounced
 * CashOutSummaryClickListener instances with actions 0 and 1. A screen view is tracked on each
 * resume, and cancelling the sheet is tracked through the tracker.
 */
package com.ralvorio.cashout.cashoutsummary

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.DialogCashoutSummaryBinding
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal class CashOutSummaryBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Callers must set all four keys: the three amounts as Cents and the due date as an
         * Instant, or onViewCreated throws.
         */
        internal const val KEY_CASHOUT_AMOUNT = "key_cashout_amount"
        internal const val KEY_TIP_AMOUNT = "key_tip_amount"
        internal const val KEY_AMOUNT_DUE = "key_amount_due"
        internal const val KEY_DUE_DATE = "key_due_date"
    }

    private val binding by viewBinding(DialogCashoutSummaryBinding::bind)
    @JvmField
    val tracker = CashOutSummaryTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_cashout_summary, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it sits in onCreate rather than in a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFragmentOuterStyle)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to a covered sheet logs another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "cash out summary sheet")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument or one of the wrong type throws RalvorioException instead of showing a
        // blank amount.
        binding.headerText.text = (arguments?.get(KEY_CASHOUT_AMOUNT) as? Cents
            ?: throw RalvorioException("Unable to get $KEY_CASHOUT_AMOUNT from bundle argument")
                ).formatMoney()

        binding.valueText.text = (arguments?.get(KEY_TIP_AMOUNT) as? Cents
            ?: throw RalvorioException("Unable to get $KEY_TIP_AMOUNT from bundle argument")
                ).formatMoney()

        binding.detailText.text = (arguments?.get(KEY_AMOUNT_DUE) as? Cents
            ?: throw RalvorioException("Unable to get $KEY_AMOUNT_DUE from bundle argument")
                ).formatMoney()

        // The footer string from resources must contain the literal {DUE_DATE} token for the date
        // to appear.
        val footerTextResult = findAndReplaceDueDate(
            getString(R.string.cashout_summary_model_footer_text),
            arguments?.get(KEY_DUE_DATE) as? Instant
                ?: throw RalvorioException("Unable to get $KEY_DUE_DATE from bundle argument")
        )
        binding.footerText.text = footerTextResult

        binding.close.setDebounceClick(
            CashOutSummaryClickListener(this, 0)
        )

        binding.primaryButton.setDebounceClick(
            CashOutSummaryClickListener(this, 1)
        )
    }

    // Puts the due date, formatted as month/day in the device's time zone, in place of {DUE_DATE}.
    private fun findAndReplaceDueDate(text: String, dueDate: Instant): String {
        // For example, an Instant that falls on March 5 in the device's zone renders as 3/5, with
        // no leading zeros or year. The same Instant can land on another day in a different zone.
        val formattedDate = DateTimeFormatter.ofPattern("M/d").format(dueDate.atZone(ZoneId.systemDefault()))
        // Matching is case-sensitive, and every occurrence of the token is replaced.
        return text.replace("{DUE_DATE}", formattedDate, false)
    }

    /**
     * onCancel runs when the dialog is cancelled, for example by back press or an outside tap, but
     * not on a plain dismiss().
     */
    override fun onCancel(dialog: DialogInterface) = tracker.trackCloseClicked()
}
