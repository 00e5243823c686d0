/*
 * Shows a form where the user types a bank account number, repeats it in a confirmation field and
 * enters a routing number, validates the entries as they are typed and hands them to a view model.
 * One text watcher is shared by all three fields; on every edit it re-checks them and turns the
 * submit button on or off. Once the view exists, the view model's state and one-time events are
 * observed and passed to helper objects selected by index. Modal dialog button taps come back
 * through the listener callbacks, which can open the FAQ, resubmit or clear the account fields.
 * Launch arguments supply the masked account shown in the message and decide whether an options
 * menu with a continue item appears; a tap on that item is forwarded to the host activity.
 */
package com.ralvorio.bankconnection.account.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.EditBankAccountNumberEvent
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewState
import com.ralvorio.bankconnection.databinding.FragEditAccountNumberBinding
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import androidx.lifecycle.lifecycleScope

/**
 * Inflates frag_edit_account_number through the Fragment constructor and implements the modal
 * dialog listener, so dialog button taps arrive at onPrimaryClick and onSecondaryClick.
 */
class FragEditBankAccountNumber : Fragment(R.layout.frag_edit_account_number),
    SecureFragment,
    RalvorioModalDialog.Listener {

    internal val binding: FragEditAccountNumberBinding by viewBinding(
        FragEditAccountNumberBinding::bind
    )

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    internal val bankLoginViewModel: BankLoginViewModel by activityViewModels()

    /**
     * Built through a factory that receives the SavedStateHandle; the factory's result is cast, so
     * it must return this view model type.
     */
    private val accountNumberViewModel: EditBankAccountNumberViewModel by viewModels { savedStateHandle ->
        EditBankAccountNumberLambda(this, 0).invoke(savedStateHandle) as EditBankAccountNumberViewModel
    }

    /**
     * One watcher is shared by the account, confirmation and routing fields. Any edit checks all
     * three fields from their current text. A field the view state disabled is not required, so it
     * shows no error. For example, "12345" / "12345" with "123456789" enables submit, while
     * "12345" / "1234" shows the mismatch error.
     */
    internal val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            val newAccountNumber = binding.accountNumberLayout.editText?.text.toString()
            val confirmedAccountNumber = binding.confirmAccountNumberLayout.editText?.text.toString()
            val routingNumber = binding.extraInputLayout.editText?.text.toString()

            // isEnabled != true also counts a missing EditText as disabled, so that field raises
            // no error.
            val isMatching = binding.accountNumberLayout.editText?.isEnabled != true ||
                (newAccountNumber.isEmpty() && confirmedAccountNumber.isEmpty()) ||
                (newAccountNumber.isNotEmpty() && confirmedAccountNumber.isNotEmpty() &&
                    newAccountNumber == confirmedAccountNumber)
            binding.confirmAccountNumberLayout.isErrorEnabled = !isMatching
            binding.confirmAccountNumberLayout.error = if (!isMatching) {
                getString(R.string.edit_bank_account_number_error_mismatch)
            } else {
                null
            }
            // A blank routing field shows no error. Submit separately requires it to be
            // non-empty. An entered routing number must have exactly 9 digits.
            val isValidRouting = binding.extraInputLayout.editText?.isEnabled != true ||
                routingNumber.isEmpty() || routingNumber.length == 9
            binding.extraInputLayout.isErrorEnabled = !isValidRouting
            binding.extraInputLayout.error = if (!isValidRouting) {
                getString(R.string.edit_bank_account_number_routing_error)
            } else {
                null
            }
            // The first account field is not checked for emptiness here, because a non-empty
            // confirmation that matches it implies it is filled.
            binding.ctaButton.isEnabled = confirmedAccountNumber.isNotEmpty() &&
                isMatching &&
                routingNumber.isNotEmpty() &&
                isValidRouting
        }
    }
    /**
     * The scope is passed as a lambda, so it is read when the helper needs it rather than when
     * this field is initialized.
     */
    private val keyboardHelper = KeyboardHelper(getLifecycleScope = { lifecycleScope })

    /**
     * Fetched once when the fragment is constructed and reused by every tracking call in this
     * class.
     */
    val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast treats a missing or non-Boolean argument as false, so the options menu
        // stays off unless the flag was set to true.
        if (arguments?.get(KEY_MULTI_PRODUCT_ONBOARDING) as? Boolean == true) {
            setHasOptionsMenu(true)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The more item may be absent from the menu, so its lookup tolerates null.
        menu.findItem(R.id.more)?.isVisible = true
        menu.findItem(R.id.continue_menu).isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true and marks the tap handled even when the host activity does not implement
        // ActionListener and nothing is forwarded.
        if (item.itemId == R.id.continue_menu) {
            (activity as? ActionListener)?.onSaveClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        trackingManager.trackWithLoggingParams(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EnterBankAccount)
        )
        // Each time the screen resumes, focus and the keyboard go to the routing field; onPause
        // undoes the soft input change, so these two calls must stay paired.
        keyboardHelper.showKeyboardFor(requireActivity(), binding.extraInputLayout.editText)
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper.restoreSoftInputMode(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the account argument is missing or is not a BankConnectionAccount, so the
        // fragment must be created with arguments like those newInstance builds.
        binding.messageText.text = String.format(
            getString(R.string.edit_bank_account_number_message),
            (arguments?.get(KEY_ACCOUNT) as? BankConnectionAccount
                ?: throw RalvorioException("Unable to get account from bundle argument")).getMaskedAccountNumber()
        )

        binding.extraInputLayout.apply {
            editText?.addTextChangedListener(textWatcher)
            // The screen view is tracked in onResume; this listener and the one on the account
            // field add one interaction event each time their field gains focus.
            editText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    trackingManager.trackWithLoggingParams(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementSignUp(
                            UserInteractedWithElementSignUp.ElementName.EnterRoutingNumber.getValue()
                        )
                    )
                }
            }
            editText?.setSingleLine(true)
            // With this cap in place, the watcher's length check can only fail for 1 to 8 digits.
            // For example, "12345678" shows the routing error and "123456789" clears it.
            editText?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(9)))
        }

        binding.accountNumberLayout.apply {
            editText?.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    trackingManager.trackWithLoggingParams(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementSignUp(
                            UserInteractedWithElementSignUp.ElementName.EnterAccountNumber.getValue()
                        )
                    )
                }
            }
            editText?.addTextChangedListener(textWatcher)
        }

        binding.confirmAccountNumberLayout.editText?.addTextChangedListener(textWatcher)

        binding.ctaButton.setOnClickListener(EditBankAccountNumberClickListener(this, 0))

        binding.scrollView.setOnClickListener(EditBankAccountNumberClickListener(this, 1))

        binding.labelText.setOnClickListener(EditBankAccountNumberClickListener(this, 2))

        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are added again on the next onViewCreated.
        accountNumberViewModel.state.observe(viewLifecycleOwner) { state ->
            EditBankAccountNumberLambda(this, 1).invoke(state)
        }

        accountNumberViewModel.oneTimeEvent.observe(viewLifecycleOwner) { event ->
            EditBankAccountNumberLambda(this, 2).invoke(event)
        }
    }

    override fun onPrimaryClick(requestCode: Int, extraData: Bundle?) {
        when (requestCode) {
            // The FAQ dialog's primary button opens the full FAQ screen through the routing
            // navigator.
            DIALOG_REQUEST_CODE_FULL_FAQ -> {
                val faq = IntentKey.Support.FullFaq()
                startActivity(RoutingComponent.navigator.resolveIntent(requireContext(), faq))
            }
            // Reached for request code 1387, where the primary button submits again with
            // isDoubleChecked set to false.
            DIALOG_REQUEST_CODE_CONFIRM_ACCOUNT_AGAIN -> submitAccountNumber(false)
        }
    }

    override fun onSecondaryClick(requestCode: Int, extraData: Bundle?) {
        when (requestCode) {
            DIALOG_REQUEST_CODE_FORGOT_ACCOUNT_NUMBER -> {
                // Clearing both fields fires the watcher, which sees two empty strings, removes
                // the mismatch error and disables submit because the confirmation is empty.
                binding.accountNumberLayout.editText?.setText("")
                binding.confirmAccountNumberLayout.editText?.setText("")
                // Focus returns to the account field so the user can type the number again.
                binding.accountNumberLayout.requestFocus()
            }
        }
    }

    /**
     * Only the first account field and the routing field are sent, while the confirmation serves
     * only the watcher's match check. The keyboard is then hidden from whichever view has focus,
     * and nothing is hidden if no view has focus.
     */
    internal fun submitAccountNumber(isDoubleChecked: Boolean) {
        accountNumberViewModel.submitEditedAccount(
            binding.accountNumberLayout.editText?.text.toString(),
            binding.extraInputLayout.editText?.text.toString(),
            isDoubleChecked
        )

        requireActivity().currentFocus?.hideKeyBoard()
    }

    /**
     * Implemented by the host activity; in this class the menu's continue item reaches it through
     * an as? cast on the activity.
     */
    interface ActionListener {
        fun onAccountUpdated(
            connectionId: String,
            accountId: String,
            walletUrn: String?
        )
        fun onAccountConfirmed(
            maskedEmail: String,
            maskedPhoneNumber: String,
            accountRecoveryToken: String?
        )
        fun onSaveClicked()
        fun onLearnMoreClicked()
    }

    companion object {
        /**
         * Request codes tell the button callbacks which dialog a tap came from.
         */
        private const val DIALOG_REQUEST_CODE_FULL_FAQ = 1313
        // The double-check dialog uses the same request code for both of its buttons
        private const val DIALOG_REQUEST_CODE_CONFIRM_ACCOUNT_AGAIN = 1387
        private const val DIALOG_REQUEST_CODE_FORGOT_ACCOUNT_NUMBER = 1387

        /**
         * Argument keys shared by newInstance and the reads in onCreate and onViewCreated.
         */
        private const val KEY_WHICH_ACCOUNT = "which_account"
        private const val KEY_CONNECTION_ID = "connection_id"
        private const val KEY_ACCOUNT = "account"
        private const val KEY_SCREEN_CONTEXT = "KEY_SCREEN_CONTEXT"
        private const val KEY_BANK_NAME = "bank_name"
        private const val KEY_MULTI_PRODUCT_ONBOARDING = "KEY_MULTI_PRODUCT_ONBOARDING"
        private const val KEY_ENROLLMENT_PRODUCT = "enrollment_product"
        private const val KEY_BANK_SCOPE = "bank_scope"

        fun newInstance(
            whichAccount: Int,
            connectionId: String?,
            account: BankConnectionAccount,
            screenContext: ScreenContext,
            bankName: String?,
            isMultiProductOnboarding: Boolean,
            enrollmentProduct: EnrollmentProduct?,
            bankScope: BankScope?
        ) : FragEditBankAccountNumber {
            // Nullable values are stored as null entries, and the whole set is written at once
            // because this bundle replaces any earlier arguments.
            return FragEditBankAccountNumber().apply {
                arguments = Bundle().apply {
                    putInt(KEY_WHICH_ACCOUNT, whichAccount)
                    putString(KEY_CONNECTION_ID, connectionId)
                    putParcelable(KEY_ACCOUNT, account)
                    putSerializable(KEY_SCREEN_CONTEXT, screenContext)
                    putString(KEY_BANK_NAME, bankName)
                    putBoolean(KEY_MULTI_PRODUCT_ONBOARDING, isMultiProductOnboarding)
                    putSerializable(KEY_ENROLLMENT_PRODUCT, enrollmentProduct)
                    putParcelable(KEY_BANK_SCOPE, bankScope)
                }
            }
        }
    }

}
