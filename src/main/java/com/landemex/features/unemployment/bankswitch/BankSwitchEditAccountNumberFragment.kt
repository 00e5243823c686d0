/*
 * Lets the user change the account number and/or routing number of one account in a bank
 * connection and submit the change through a view model. `newInstance` packs the account choice,
 * connection id and account into arguments, which the lazily built view model reads back.
 * `onViewCreated` binds the views, attaches one text watcher that re-checks the submit button,
 * registers observers and then fills the fields; locked fields show a masked value and cannot be
 * edited. Submitting shows a loading overlay and sends both numbers with "changed" flags. Success
 * shows a toast and closes the host activity through the shared activity view model, while errors
 * are turned into dialog messages or passed to the generic handler.
 */
package com.landemex.features.unemployment.bankswitch

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.welmetor.swagger_v2.ApiModule
import com.landemex.R
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.viewmodel.EditBankAccountNumberViewModel
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.landemex.repositories.bank.NativeApiEditBankAccountNumberRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.ui.activities.dialog.TransparentAlertDialogActivity
import com.landemex.util.AHText
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.dismissSupportLoadingFragment
import com.landemex.util.showSupportLoadingFragment
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.addStyleSpan
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException

/**
 * The layout is inflated by the `Fragment` constructor; `onViewCreated` looks up every view inside
 * it.
 */
class BankSwitchEditAccountNumberFragment :
    Fragment(R.layout.frag_unemp_bank_switch_edit_bank_account) {

    companion object {

        /**
         * These keys are shared by `newInstance`, which writes the arguments, and the view model
         * factory, which reads them; renaming one side alone breaks creation.
         */
        const val KEY_WHICH_ACCOUNT = "which_account"
        const val KEY_CONNECTION_ID = "connection_id"
        const val KEY_ACCOUNT = "account"

        /**
         * `connectionId` may be null here, but the view model factory throws `RalvorioException`
         * when it finds no string under `KEY_CONNECTION_ID`.
         */
        fun newInstance(
            whichAccount: Int,
            connectionId: String?,
            account: AHBankConnectionAccount
        ): BankSwitchEditAccountNumberFragment {
            return BankSwitchEditAccountNumberFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_WHICH_ACCOUNT, whichAccount)
                    putString(KEY_CONNECTION_ID, connectionId)
                    putParcelable(KEY_ACCOUNT, account)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so it is shared with other screens of the same activity; this
     * fragment uses it only for back, info and closing.
     */
    val activityViewModel: UnEmploymentAccountSwitchViewModel by activityViewModels {
        UnEmploymentAccountSwitchViewModel(activeHours.bankAccountModel, ApiModule.nativeApi)
    }

    /**
     * Built on first access, which is `observeViewModel` in `onViewCreated`, so the arguments must
     * already be set; each missing or wrongly typed argument throws instead of giving a null.
     */
    private val viewModel: EditBankAccountNumberViewModel by viewModels {
        EditBankAccountNumberViewModel(
            bankAccountModel = activeHours.bankAccountModel,
            editBankAccountNumberRepository = NativeApiEditBankAccountNumberRepository(
                ApiModule.nativeApi,
                AHTracking()
            ),
            whichAccount = arguments?.get(KEY_WHICH_ACCOUNT) as? Int
                ?: throw RalvorioException("Unable to get which_account from bundle argument"),
            connectionId = arguments?.get(KEY_CONNECTION_ID) as? String
                ?: throw RalvorioException("Unable to get connection_id from bundle argument"),
            account = arguments?.get(KEY_ACCOUNT) as? AHBankConnectionAccount
                ?: throw RalvorioException("Unable to get account from bundle argument")
        )
    }

    /**
     * Set in `onViewCreated` and cleared in `onDestroyView`, so the fragment holds no views while
     * its view is gone.
     */
    private var routingNumberEditText: EditText? = null
    private var accountNumberEditText: EditText? = null
    private var mainButton: Button? = null
    private var infoButton: ImageView? = null
    private var backButton: ImageView? = null
    private var accountNameTextView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        routingNumberEditText = view.findViewById(R.id.routing_number_edit_text)
        accountNumberEditText = view.findViewById(R.id.account_number_edit_text)
        mainButton = view.findViewById(R.id.main_button)
        backButton = view.findViewById(R.id.close_button)
        infoButton = view.findViewById(R.id.info_icon)

        // The submission starts before the tracking event is logged; both run on every tap while
        // the button is enabled.
        mainButton?.setOnClickListener {
            onMainButtonClicked()
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement, UserInteractedWithElementParameters(
                    elementName = AltIncomeUserInteractedWithElementParameters.ElementName.ChangeBankSubmittedAccountRoutingNumber.value
                )
            )
        }

        accountNameTextView = view.findViewById(R.id.unemployment_account_switch_sub_title)

        // One watcher serves both fields, so an edit in either field re-evaluates the button.
        routingNumberEditText?.addTextChangedListener(simpleTextWatcher)

        accountNumberEditText?.addTextChangedListener(simpleTextWatcher)

        backButton?.setOnClickListener { activityViewModel.onBackPressed() }
        infoButton?.setOnClickListener { activityViewModel.onInfoPressed() }

        // Observers use `viewLifecycleOwner`, so they are removed when the view is destroyed and
        // cannot touch the nulled views.
        observeViewModel()
        // Runs after the watchers are attached, so its `setText` calls fire `updateButtonState`
        // and set the button's first state.
        populateUI()
    }

    private fun observeViewModel() {
        // The activity closes right after the toast is queued; the toast is shown anyway because
        // it is not tied to this fragment.
        viewModel.accountSubmitSuccessLiveData.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            Toast.makeText(
                requireContext(),
                getString(R.string.bank_update_complete),
                Toast.LENGTH_LONG
            ).show()
            activityViewModel.closeActivity()
        }

        viewModel.accountSubmitErrorLiveData.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            // Branches are tested top to bottom and the first code found as a substring of the
            // response body picks the message, so a body containing two codes gets the earlier
            // one.
            when {
                it is HttpException && it.response?.contains("5001") == true -> {
                    showErrorMessage(getString(R.string.bank_error_account_number_in_use))
                }
                it is HttpException && it.response?.contains("5006") == true -> {
                    showErrorMessage(getString(R.string.bank_error_account_is_credit_card))
                }
                it is HttpException && it.response?.contains("5003") == true -> {
                    showErrorMessage(getString(R.string.bank_error_account_not_found))
                }
                it is HttpException && it.response?.contains("5004") == true -> {
                    showErrorMessage(getString(R.string.bank_error_invalid_account_number))
                }
                it is HttpException && it.response?.contains("5005") == true -> {
                    showErrorMessage(getString(R.string.bank_error_invalid_routing_number))
                }
                // Any other HTTP error with a body, and any error with no body or not from HTTP,
                // ends in `RalvorioExceptionHandlerUtil.onErrorResponse`.
                it is HttpException && it.response != null -> onSubmitEditedAccountError(it)
                else -> RalvorioExceptionHandlerUtil.onErrorResponse(requireActivity(), it)
            }
        }
    }

    /**
     * Logged on every resume, so coming back from the error dialog activity logs the screen view
     * again.
     */
    override fun onResume() {
        super.onResume()
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.ChangeBankAccountRoutingNumberScreen)
        )
    }

    private fun populateUI() {
        // An editable field starts empty for fresh input; a locked one shows the masked form of
        // its starting value from `AHText.getSecureLastFour`.
        routingNumberEditText?.setText(
            if (viewModel.isRoutingNumberEditingAllowed) "" else AHText.getSecureLastFour(
                viewModel.startingRoutingNumber
            )
        )
        // Disabling the field and clearing both focus flags keeps a locked field from being
        // focused by touch or by keys.
        routingNumberEditText?.isEnabled = viewModel.isRoutingNumberEditingAllowed
        routingNumberEditText?.isFocusable = viewModel.isRoutingNumberEditingAllowed
        routingNumberEditText?.isFocusableInTouchMode = viewModel.isRoutingNumberEditingAllowed

        accountNumberEditText?.setText(
            if (viewModel.isAccountNumberEditingAllowed) "" else AHText.getSecureLastFour(
                viewModel.startingAccountNumber
            )
        )
        accountNumberEditText?.isEnabled = viewModel.isAccountNumberEditingAllowed
        accountNumberEditText?.isFocusable = viewModel.isAccountNumberEditingAllowed
        accountNumberEditText?.isFocusableInTouchMode = viewModel.isAccountNumberEditingAllowed

        // A null account name becomes an empty string; `addStyleSpan` then bolds that name inside
        // the formatted subtitle.
        val accountName = viewModel.getAccountName() ?: ""
        val accountNameString = getString(R.string.unemployment_edit_account_subtitle, accountName)
        val spannableString = SpannableString(accountNameString).apply {
            addStyleSpan(accountName, Typeface.BOLD)
        }
        accountNameTextView?.text = spannableString
    }

    private fun onMainButtonClicked() {
        // Both values are read before the loading overlay appears; locked fields give their
        // starting values, not the masked text.
        val accountNumber = getAccountNumber()
        val routingNumber = getRoutingNumber()
        showSupportLoadingFragment()
        // The changed flags let the view model tell which of the two numbers the user actually
        // edited.
        viewModel.submitEditedAccount(
            accountNumber,
            routingNumber,
            isAccountNumberChanged(accountNumber),
            isRoutingNumberChanged(routingNumber)
        )
        // hide keyboard
        requireActivity().currentFocus?.let { view ->
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Runs only when some view in the activity has focus; flag 0 hides the keyboard
            // however it was opened.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Updates state of the main button based on the editable fields.
     * The button is enabled when an editable routing number is exactly 9 characters
     * and an editable account number is longer than 1 character.
     */
    protected fun updateButtonState() {
        // For example, an editable routing number "12345678" (8 characters) keeps the button off
        // and "123456789" turns it on; for the account, "5" fails and "56" passes. A locked field
        // always counts as valid.
        val routingOk =
            !viewModel.isRoutingNumberEditingAllowed || routingNumberEditText?.text.toString().length == 9
        val accountOk =
            !viewModel.isAccountNumberEditingAllowed || accountNumberEditText?.text.toString().length > 1
        mainButton?.isEnabled = routingOk && accountOk
    }

    /**
     * A locked account number falls back to the starting value, or to an empty string when that is
     * null.
     */
    private fun getAccountNumber(): String {
        if (viewModel.isAccountNumberEditingAllowed) {
            return accountNumberEditText?.text.toString()
        } else {
            return viewModel.startingAccountNumber.orEmpty()
        }
    }

    /**
     * Mirrors `getAccountNumber` for the routing field.
     */
    private fun getRoutingNumber(): String {
        if (viewModel.isRoutingNumberEditingAllowed) {
            return routingNumberEditText?.text.toString()
        } else {
            return viewModel.startingRoutingNumber.orEmpty()
        }
    }

    /**
     * The comparison ignores case. If the starting value is null, `equals` returns false, so the
     * number counts as changed even when it is an empty string.
     */
    private fun isAccountNumberChanged(an: String) : Boolean {
        return !(an.equals(viewModel.startingAccountNumber, ignoreCase = true))
    }

    private fun isRoutingNumberChanged(rn: String) : Boolean {
        return !(rn.equals(viewModel.startingRoutingNumber, ignoreCase = true))
    }

    /**
     * Dismisses the loading overlay before opening the dialog, so the overlay does not stay behind
     * the error.
     */
    protected fun showErrorMessage(message: String) {
        dismissSupportLoadingFragment()
        showBankLoginError(message)
    }

    /**
     * The message is shown in a separate transparent activity: cancellable, with one OK button and
     * the bank error title.
     */
    private fun showBankLoginError(message: String) {
        val bundle = TransparentAlertDialogActivity.getBundle(
            title = getString(R.string.bank_login_error_dialog_title),
            message = message,
            primaryButtonText = getString(R.string.ok),
            cancellable = true,
            fragmentType = TransparentAlertDialogActivity.TransparentAlertDialogFragmentType.EXPLAIN_DIALOG
        )
        startActivity(
            TransparentAlertDialogActivity.getStartIntent(
                requireContext(),
                bundle
            )
        )
    }

    /**
     * Dismisses the loading overlay, then lets the shared handler decide how to present the error.
     */
    protected fun onSubmitEditedAccountError(error: RalvorioException) {
        dismissSupportLoadingFragment()
        RalvorioExceptionHandlerUtil.onErrorResponse(requireActivity(), error)
    }

    /**
     * Clears the view references, because the fragment can outlive its view, for example on the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        routingNumberEditText = null
        accountNumberEditText = null
        mainButton = null
        infoButton = null
        backButton = null
        accountNameTextView = null
    }

    /**
     * Initialized at construction, before `onViewCreated` attaches it; only `afterTextChanged` is
     * overridden, to refresh the button.
     */
    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            updateButtonState()
        }
    }
}
