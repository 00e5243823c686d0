/*
 * Shows a dialog about a finished bank transaction upload, with its text, buttons and click
 * behavior chosen by a Configuration value passed in the fragment arguments. newInstance stores
 * that value in a Bundle, and the configuration getter reads it back whenever onViewCreated and
 * onResume need it. onViewCreated fills the texts and wires each button to log two analytics
 * events and then dismiss. Only the PendingCashout main button also notifies a Listener, which is
 * looked up on the parent fragment first and then on the activity. onStart widens the window to
 * full width, and onResume logs view events each time the dialog returns to the foreground.
 */
package com.landemex.ui.fragments.home

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.landemex.R
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.AnalyticsParameter
import com.landemex.tracking.UserPressedBankTransactionsUploadButtonParameters
import com.landemex.tracking.UserViewedBankTransactionsUploadScreenParameters
import com.ralvorio.core.exceptions.RalvorioException

/**
 * Shows a different message and buttons depending on the given [Configuration]
 */
class FragUploadBankTransactionDialog : DialogFragment() {

    companion object {

        /**
         * The Bundle key under which newInstance writes the configuration and the configuration
         * getter reads it; both must use this same constant.
         */
        private const val KEY_CONFIGURATION: String = "configuration"
        val TAG: String = FragUploadBankTransactionDialog::class.java.simpleName

        /**
         * This is the only place that sets the arguments, so a dialog built any other way throws
         * when configuration is first read. Enum constants are Serializable, which lets
         * putSerializable store them.
         */
        fun newInstance(configuration: Configuration): FragUploadBankTransactionDialog {
            val bundle = Bundle().apply { putSerializable(KEY_CONFIGURATION, configuration) }
            return FragUploadBankTransactionDialog().apply { arguments = bundle }
        }
    }

    /**
     * Resolved again on every access, so it follows the current host. It is null when neither the
     * parent fragment nor the activity implements Listener, and in that case the cash-out callback
     * is skipped without error.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment places the returned view itself.
        return inflater.inflate(R.layout.frag_upload_bank_transactions_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each constant has its own branch that sets texts and click handlers; a new constant
        // needs a branch here too.
        when (configuration) {
            Configuration.PendingCashout -> {
                requireView().findViewById<TextView>(R.id.subheaderTextView).text =
                        getString(R.string.bank_transactions_upload_pending_cashout_subheader)
                requireView().findViewById<TextView>(R.id.mainButton).text =
                        getString(R.string.bank_transactions_upload_pending_cashout_button)
                requireView().findViewById<TextView>(R.id.secondaryButton).text =
                        getString(R.string.bank_transactions_upload_pending_cashout_secondary_button)
                // The secondary button is made visible only in this branch; PendingApproval leaves
                // its visibility as the layout defines it.
                requireView().findViewById<TextView>(R.id.secondaryButton).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.mainButton).setOnClickListener {
                    AHTracking.logEvent(AnalyticsEvent.InputBankTransactionsUploadCompletePrimaryButtonPressed)
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedButtonInBankTransactionsUpload,
                        UserPressedBankTransactionsUploadButtonParameters(
                            UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary,
                            UserPressedBankTransactionsUploadButtonParameters.ScreenName.Success
                        )
                    )
                    dismiss()
                    // The listener is called after dismissal has been requested, so the host
                    // reacts while the dialog is closing.
                    listener?.onFragUploadBankTransactionSetUpCashOutButtonClicked()
                }
                requireView().findViewById<TextView>(R.id.secondaryButton).setOnClickListener {
                    AHTracking.logEvent(AnalyticsEvent.InputBankTransactionsUploadCompleteSecondaryButtonPressed)
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedButtonInBankTransactionsUpload,
                        UserPressedBankTransactionsUploadButtonParameters(
                            UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogSecondary,
                            UserPressedBankTransactionsUploadButtonParameters.ScreenName.Success
                        )
                    )
                    dismiss()
                }
            }

            Configuration.PendingApproval -> {
                // Only this branch sets a 30dp bottom padding, converted to pixels for the current
                // screen; at a density of 2.0 that is 60px, and toInt truncates any fraction.
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        30f,
                        this@FragUploadBankTransactionDialog.resources.displayMetrics
                    ).toInt()
                )
                requireView().findViewById<TextView>(R.id.subheaderTextView).text =
                        getString(R.string.bank_transactions_upload_pending_approval_subheader)
                requireView().findViewById<TextView>(R.id.mainButton).text =
                        getString(R.string.done)
                // Logs the same primary-button events as the PendingCashout branch but only
                // dismisses, without calling the listener.
                requireView().findViewById<TextView>(R.id.mainButton).setOnClickListener {
                    AHTracking.logEvent(AnalyticsEvent.InputBankTransactionsUploadCompletePrimaryButtonPressed)
                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserPressedButtonInBankTransactionsUpload,
                        UserPressedBankTransactionsUploadButtonParameters(
                            UserPressedBankTransactionsUploadButtonParameters.ButtonName.DialogPrimary,
                            UserPressedBankTransactionsUploadButtonParameters.ScreenName.Success
                        )
                    )
                    dismiss()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the size is set here. The safe calls skip this
        // when the fragment is not shown as a dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()
        // The CanPendCashout parameter carries the enum constant's name, for example
        // "PendingCashout". Because onResume runs again after the app comes back to the
        // foreground, both view events can be logged more than once per dialog.
        AHTracking.logEvent(
            AHEvent(AnalyticsEvent.ViewBankTransactionsUploadCompleteDisplayed)
                .putParam(AnalyticsParameter.CanPendCashout.value, configuration.toString())
        )
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedBankTransactionsUploadScreen,
            UserViewedBankTransactionsUploadScreenParameters(
                UserViewedBankTransactionsUploadScreenParameters.ScreenName.Success
            )
        )
    }

    /**
     * Re-read from the arguments on every access. Throws RalvorioException if the dialog was not
     * created through newInstance, and onViewCreated and onResume both read it.
     */
    private val configuration: Configuration
        get() = (arguments?.get(KEY_CONFIGURATION) as? Configuration)
            ?: throw RalvorioException("Unable to get configuration from bundle argument")

    /**
     * Implemented by the parent fragment or the activity to react when the set-up-cash-out button
     * is pressed.
     */
    interface Listener {

        fun onFragUploadBankTransactionSetUpCashOutButtonClicked()
    }

    /**
     * Selects which texts and buttons the dialog shows, and is also sent as the CanPendCashout
     * analytics value.
     */
    enum class Configuration {
        PendingCashout,
        PendingApproval
    }


}
