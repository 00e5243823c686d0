/*
 * Shows a bottom sheet explaining why a deposit is blocked, either for low balance or for no bank
 * balance. The two factories pack the bank details, amount and timestamp into the fragment
 * arguments. onViewCreated reads them back to choose the title and body, fill the text views and
 * wire the two buttons. onResume logs a screen view. Every handler asks getErrorType again, and
 * each button logs a type-specific element name before dismissing.
 */
package com.landemex.savings.jars

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landemex.savings.R
import com.landemex.savings.models.DepositRisk
import com.landemex.savings.utils.analyticsTracker
import com.landemex.savings.utils.getTimeSinceString
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.threeten.bp.Instant

/**
 * Bottom sheet for a deposit-risk error. Build it only through getLowBankInstance or
 * getNoBankInstance: the view reads everything from those arguments and throws RalvorioException
 * when one is missing.
 */
class AddTipErrorFragment : BottomSheetDialogFragment() {

    /**
     * The argument keys link the factories to the reads in onViewCreated. The ELEMENT names are
     * the element names sent with UserInteractedWithElement.
     */
    companion object {
        private const val ARGUMENT_ERROR_TYPE = "error_type"
        private const val ARGUMENT_BANK_NAME = "bank_name"
        private const val ARGUMENT_BANK_ACCOUNT_NUMBER = "bank_account_number"
        private const val ARGUMENT_BALANCE = "balance"
        private const val ARGUMENT_AMOUNT = "amount"
        private const val ARGUMENT_LAST_UPDATED = "last_updated"

        private const val ELEMENT_X_BUTTON_LOW_BALANCE = "TY Deposit Block Low Balance Close X"
        private const val ELEMENT_X_BUTTON_NO_BALANCE = "TY Deposit Block No Bank Close X"
        private const val ELEMENT_CTA_BUTTON_LOW_BALANCE = "TY Deposit Block Low Balance Close CTA"
        private const val ELEMENT_CTA_BUTTON_NO_BALANCE = "TY Deposit Block No Bank Close CTA"

        /**
         * Every value here is nullable, but a null balance, amount or lastUpdated makes
         * onViewCreated throw for a LOW_BALANCE sheet.
         */
        fun getLowBankInstance(
            bankName: String?,
            bankAccountNumber: String?,
            balance: Cents?,
            lastUpdated: Instant?,
            amount: Cents?
        ): AddTipErrorFragment {
            val args = Bundle()
            val dialog = AddTipErrorFragment()
            args.putSerializable(ARGUMENT_ERROR_TYPE, DepositRisk.ErrorType.LOW_BALANCE)
            args.putString(ARGUMENT_BANK_NAME, bankName)
            args.putString(ARGUMENT_BANK_ACCOUNT_NUMBER, bankAccountNumber)
            args.putSerializable(ARGUMENT_BALANCE, balance)
            args.putSerializable(ARGUMENT_LAST_UPDATED, lastUpdated)
            args.putSerializable(ARGUMENT_AMOUNT, amount)
            // The values are stored as fragment arguments rather than fields, so they are still
            // there when the fragment is recreated.
            dialog.arguments = args
            return dialog
        }

        /**
         * No balance is stored here. For NO_BALANCE, onViewCreated shows a fixed placeholder
         * instead of reading one.
         */
        fun getNoBankInstance(
            bankName: String?,
            bankAccountNumber: String?,
            lastUpdated: Instant?,
            amount: Cents?
        ): AddTipErrorFragment {
            val args = Bundle()
            val dialog = AddTipErrorFragment()
            args.putSerializable(ARGUMENT_ERROR_TYPE, DepositRisk.ErrorType.NO_BALANCE)
            args.putString(ARGUMENT_BANK_NAME, bankName)
            args.putString(ARGUMENT_BANK_ACCOUNT_NUMBER, bankAccountNumber)
            args.putSerializable(ARGUMENT_LAST_UPDATED, lastUpdated)
            args.putSerializable(ARGUMENT_AMOUNT, amount)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_tip_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // NONE has no text to show, so error() throws an IllegalStateException. A sheet is only
        // usable with LOW_BALANCE or NO_BALANCE.
        val (titleTextRes, bodyTextRes) = when (getErrorType()) {
            DepositRisk.ErrorType.LOW_BALANCE -> Pair(
                R.string.add_tip_error_low_balance,
                R.string.add_tip_error_low_balance_body
            )
            DepositRisk.ErrorType.NO_BALANCE -> Pair(
                R.string.add_tip_error_no_balance,
                R.string.add_tip_error_no_balance_body
            )
            DepositRisk.ErrorType.NONE -> error("No error state for ${getErrorType()}")
        }
        view.findViewById<TextView>(R.id.text_title).setText(titleTextRes)

        // The amount is formatted with formatMoney and passed as the argument of the body string.
        // The result is parsed as HTML so the resource can carry markup. A missing or non-Cents
        // amount throws RalvorioException.
        arguments?.get(ARGUMENT_AMOUNT).let { it as? Cents }
            ?.let {
                view.findViewById<TextView>(R.id.text_error_body).text =
                    Html.fromHtml(getString(bodyTextRes, it.formatMoney()), 0)
            }
            ?: throw RalvorioException("Unable to get amount from bundle argument")

        // The `as? CharSequence` cast gives null when no bank name was stored, so the field is
        // left blank instead of throwing.
        view.findViewById<TextView>(R.id.text_bank_name).text =
            arguments?.get(ARGUMENT_BANK_NAME) as? CharSequence
        // The account number is passed to the format string as it is, with no null check.
        view.findViewById<TextView>(R.id.text_bank_account).text =
            getString(
                R.string.add_tip_error_bank_account,
                arguments?.get(ARGUMENT_BANK_ACCOUNT_NUMBER)
            )

        // The NO_BALANCE factory stores no balance, so this branch never reads ARGUMENT_BALANCE.
        if (getErrorType() == DepositRisk.ErrorType.NO_BALANCE) {
            view.findViewById<TextView>(R.id.text_current_balance).text = "$--"
        } else {
            // For LOW_BALANCE, a missing balance throws RalvorioException rather than showing an
            // empty field.
            arguments?.get(ARGUMENT_BALANCE).let { it as? Cents }
                ?.let { view.findViewById<TextView>(R.id.text_current_balance).text = it.formatMoney() }
                ?: throw RalvorioException("Unable to get balance from bundle argument")
        }

        // The timestamp is shown as a relative time through getTimeSinceString. A missing or
        // non-Instant value throws RalvorioException.
        arguments?.get(ARGUMENT_LAST_UPDATED)?.let { it as? Instant }
            ?.let {
                view.findViewById<TextView>(R.id.text_account_updated).text =
                    getString(R.string.add_tip_error_updated, it.getTimeSinceString())
            }
            ?: throw RalvorioException("Unable to get last_updated from bundle argument")

        // The CTA maps the error type to its element name and logs it. If the type maps to null,
        // logging is skipped, but the sheet is still dismissed.
        view.findViewById<Button>(R.id.button_submit).setOnClickListener {
            when (getErrorType()) {
                DepositRisk.ErrorType.LOW_BALANCE -> ELEMENT_CTA_BUTTON_LOW_BALANCE
                DepositRisk.ErrorType.NO_BALANCE -> ELEMENT_CTA_BUTTON_NO_BALANCE
                else -> null
            }?.let {
                analyticsTracker.logEvent(
                    event = AnalyticsEvent.UserInteractedWithElement,
                    eventParams = UserInteractedWithElementParameters(
                        elementName = it
                    )
                )
            }

            dismiss()
        }

        // The close icon works like the CTA, but it logs the X element names for the same two
        // types.
        view.findViewById<ImageView>(R.id.image_close).setOnClickListener {
            when (getErrorType()) {
                DepositRisk.ErrorType.LOW_BALANCE -> ELEMENT_X_BUTTON_LOW_BALANCE
                DepositRisk.ErrorType.NO_BALANCE -> ELEMENT_X_BUTTON_NO_BALANCE
                else -> null
            }?.let {
                analyticsTracker.logEvent(
                    event = AnalyticsEvent.UserInteractedWithElement,
                    eventParams = UserInteractedWithElementParameters(
                        elementName = it
                    )
                )
            }

            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to a visible sheet logs another screen view.
        when (getErrorType()) {
            DepositRisk.ErrorType.LOW_BALANCE -> UserViewedScreenParameters.ScreenName.TYDepositBlockLowBalance
            DepositRisk.ErrorType.NO_BALANCE -> UserViewedScreenParameters.ScreenName.TYDepositBlockNoBankBalance
            else -> null
        }?.let {
            analyticsTracker.logEvent(
                event = AnalyticsEvent.UserViewedScreen,
                eventParams = UserViewedScreenParameters(screenName = it)
            )
        }
    }

    /**
     * The type is read from the arguments on each call rather than cached. If it is missing or is
     * not an ErrorType, RalvorioException is thrown.
     */
    private fun getErrorType() = arguments?.get(ARGUMENT_ERROR_TYPE) as? DepositRisk.ErrorType
        ?: throw RalvorioException("Unable to get error_type from bundle argument")

}
