/*
 * Shows a bottom sheet explaining why a tip deposit was blocked, built entirely from the arguments
 * bundle that newInstance fills. onAttach injects the tracker, onResume logs a screen view for
 * some error types, and onViewCreated picks the title and body by error type, fills the bank,
 * balance and data-age fields, and wires the buttons. Button choices go back to the parent
 * fragment as fragment results on its childFragmentManager, keyed by SingleTipJarFragment
 * constants, so the sheet must be shown as a child of a fragment.
 */
package com.ralvorio.savings.jars

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.savings.R
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.jars.single.SingleTipJarFragment
import com.ralvorio.savings.models.DepositRisk
import com.ralvorio.savings.models.DepositRisk.ErrorType
import com.ralvorio.savings.models.TipJar
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters.ScreenName
import com.ralvorio.tracking.utils.toMap
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.time.Instant

import javax.inject.Inject

import kotlin.math.floor

class AddTipErrorFragment: BottomSheetDialogFragment() {

    companion object {
        /**
         * These keys are read back by errorType and onViewCreated. A renamed key makes those reads
         * throw RalvorioException when the sheet is built.
         */
        fun newInstance(errorType: DepositRisk.ErrorType, bankName: String, bankAccountNumber: String, lastUpdated: Instant, amount: Cents, balance: Cents?, tipJar: TipJar?): AddTipErrorFragment {
            val args = Bundle()
            val fragment = AddTipErrorFragment()
            args.putSerializable("error_type", errorType)
            args.putString("bank_name", bankName)
            args.putString("bank_account_number", bankAccountNumber)
            // Balance may be null here, but onViewCreated throws on a null balance unless
            // errorType is NO_BALANCE.
            args.putSerializable("balance", balance)
            args.putSerializable("last_updated", lastUpdated)
            args.putSerializable("amount", amount)
            args.putParcelable("tipjar", tipJar)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Read from arguments on every access, not cached; it throws when the key is missing or holds
     * another type.
     */
    val errorType: ErrorType
        get() {
            return arguments?.get("error_type") as? ErrorType
                    ?: throw RalvorioException("Unable to get error_type from bundle argument")
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection in onAttach runs before onResume, so trackingManager is set by the time it is
        // used there.
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_tip_error, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Only LOW_BALANCE and NO_BALANCE map to screen names, so the other types log nothing;
        // each resume logs again.
        val screenName = when (errorType) {
            ErrorType.LOW_BALANCE -> ScreenName.TYDepositBlockLowBalance
            ErrorType.NO_BALANCE -> ScreenName.TYDepositBlockNoBankBalance
            else -> null
        }
        screenName?.let {
            trackingManager.trackEvent(AnalyticsEvent.UserViewedScreen.value, UserViewedScreenParameters(it).toMap())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no else branch this when must cover every ErrorType; NONE has no copy and crashes
        // the sheet, so callers must pass a real error.
        val (titleRes, textRes) = when (errorType) {
            ErrorType.LOW_BALANCE -> R.string.no_funds_available_title to R.string.no_funds_available_text
            ErrorType.NO_BALANCE -> R.string.no_funds_available_title_2 to R.string.no_funds_available_text_2
            ErrorType.INSUFFICIENT_BALANCE -> R.string.no_funds_available_title_3 to R.string.no_funds_available_text_3
            ErrorType.NONE -> throw IllegalStateException("No error state for $errorType")
        }
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.setText(titleRes)

        val text = view.findViewById<TextView>(R.id.tv_text)
        val amount = arguments?.get("amount") as? Cents ?: throw RalvorioException("Unable to get amount from bundle argument")
        // The formatted amount fills the string's format argument, and the result is then parsed
        // as HTML so markup in the resource renders as styling.
        text.text = Html.fromHtml(getString(textRes, amount.formatMoney()), Html.FROM_HTML_MODE_LEGACY)

        val bankName = view.findViewById<TextView>(R.id.tv_bank_name)
        bankName.text = arguments?.get("bank_name") as? CharSequence
        val accountNumber = view.findViewById<TextView>(R.id.tv_bank_account_number)
        accountNumber.text = getString(R.string.bank_account_number_x, arguments?.get("bank_account_number"))
        val balance = view.findViewById<TextView>(R.id.tv_balance)
        // NO_BALANCE shows a placeholder and never reads balance; every other type requires it.
        val availableBalance = if (errorType == ErrorType.NO_BALANCE) {
            "$--"
        } else {
            (arguments?.get("balance") as? Cents ?: throw RalvorioException("Unable to get balance from bundle argument")).formatMoney()
        }
        balance.text = availableBalance

        val lastUpdated = view.findViewById<TextView>(R.id.tv_last_updated)
        val updatedAt = arguments?.get("last_updated") as? Instant ?: throw RalvorioException("Unable to get last_updated from bundle argument")
        val timeElapsedSec = DateUtils.lastUpdateToElapsedTimeSec (updatedAt)
        // Each unit is integer-divided from the one before and the largest nonzero unit wins. For
        // 90000 s: 1500 m, 25 h, 1 d, 0 w, giving 1d. Years floor weeks divided by 52.1, so 52
        // weeks still reads 52w and 104 weeks gives 1.99, read as 1y.
        val minutes = timeElapsedSec / 60L
        val hours = minutes / 60L
        val days = hours / 24
        val weeks = days / 7
        val years = floor(weeks / 52.1).toLong()
        val since = when {
            years > 0L -> "${years}y"
            weeks > 0L -> "${weeks}w"
            days > 0L -> "${days}d"
            hours > 0L -> "${hours}h"
            minutes > 0L -> "${minutes}m"
            else -> "${timeElapsedSec}s"
        }
        lastUpdated.text = getString(R.string.last_dated_s, since)

        val button = view.findViewById<Button>(R.id.bt_ok_cta)
        button.setOnClickListener {
            // Hands the tip jar from the arguments to the parent as the add-more-money result,
            // then closes; requireParentFragment throws if the sheet has no parent fragment.
            requireParentFragment().childFragmentManager.setFragmentResult(
                SingleTipJarFragment.RESULT_ADD_MORE_MONEY,
                bundleOf(
                    SingleTipJarFragment.RESULT_ADD_MORE_MONEY_EXTRA_TIP_JAR to arguments?.get("tipjar")
                )
            )
            dismiss()
        }

        val close = view.findViewById<ImageView>(R.id.iv_close_cta)
        close.setOnClickListener {
            dismiss()
        }

        val openBankAccountCta = view.findViewById<TextView>(R.id.tv_open_bank_account_cta)
        openBankAccountCta.setOnClickListener {
            // Posts the open-savings result with no extras; this listener does not dismiss the
            // sheet.
            requireParentFragment().childFragmentManager.setFragmentResult(
                SingleTipJarFragment.RESULT_OPEN_ESAVINGS,
                Bundle.EMPTY
            )
        }

        val icon = view.findViewById<ImageView>(R.id.iv_icon)

        // Only INSUFFICIENT_BALANCE changes the layout defaults: it relabels the button, shows the
        // open-account link, swaps the icon and recolors the balance.
        if (errorType == ErrorType.INSUFFICIENT_BALANCE) {
            button.text = getString(R.string.add_more_money_cta)
            openBankAccountCta.isVisible = true
            icon.setImageResource(R.drawable.ic_money_transfer)
            balance.setTextColor(requireContext().getColor(R.color.jar_item_balance))
            // Clearing the tint lets the swapped icon draw in its own colors.
            icon.imageTintList = null
        }
    }
}
