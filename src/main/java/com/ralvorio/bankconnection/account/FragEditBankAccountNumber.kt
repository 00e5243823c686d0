/*
 * Shows a form for re-entering the routing number and account number of a bank connection account,
 * checks the input as the user types, and submits it through the view model. A single text watcher
 * reads all three fields, works out which fields are valid and whether the button is enabled, and
 * writes a new state into the view model's `_viewState`. renderState then applies each state the
 * view model publishes back to the views. The watcher is detached while renderState writes text
 * and reattached afterwards. After submission, handleEvent turns each view model event into a
 * dialog, a loading indicator, or a hand-off to the host activity through ActionListener and the
 * activity-scoped BankLoginViewModel. Arguments must come from newInstance, because both the view
 * model factory and onViewCreated read them back by key.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ralvorio.bankconnection.databinding.FragEditAccountNumberBinding
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.design.util.extensions.hideKeyBoard
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.home.ext.ProductBankedEwaStatusExtKt
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.settings.model.PayrollVerificationResponse
import com.ralvorio.fileupload.paystub.input.PaystubUploadInputViewModel
import com.ralvorio.network.NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.showSupportLoadingFragment
import kotlinx.coroutines.flow.update
import com.ralvorio.bankconnection.di.getInjector

class FragEditBankAccountNumber : Fragment(PayrollVerificationResponse.frag_edit_account_number), SecureFragment, RalvorioModalDialog.Listener {

    private val binding by viewBinding(FragEditAccountNumberBinding::bind)

    /**
     * Scoped to the host activity so other screens of the same activity share it; it receives the
     * chosen account when BankSelectionComplete arrives.
     */
    private val bankLoginViewModel: BankLoginViewModel by activityViewModels()
    /**
     * Built lazily by the injector's factory with this fragment's SavedStateHandle, so the bundle
     * arguments are first read on first access to viewModel.
     */
    internal val viewModel: EditBankAccountNumberViewModel by viewModels { savedStateHandle ->
        val injector = this.getInjector()
        // connection_id may be absent (null). A missing account or screen context throws
        // RalvorioException when the view model is first created. These keys must match those
        // written in newInstance.
        val connectionId = arguments?.get("connection_id") as? String
        val account = arguments?.get("account") as? BankConnectionAccount
            ?: throw RalvorioException("Unable to get account from bundle argument")
        val screenContext = arguments?.get("KEY_SCREEN_CONTEXT") as? ScreenContext
            ?: throw RalvorioException("Unable to get KEY_SCREEN_CONTEXT from bundle argument")
        injector.editBankAccountViewModelFactory
            .create(connectionId, account, screenContext, savedStateHandle)
    }

    /**
     * Shared by all three fields, so a change to any one field re-checks all of them against the
     * current text of the other two.
     */
    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            val accountStr = binding.accountNumberEditText.editText?.text.toString()
            val confirmAccountStr = binding.confirmAccountNumberEditText.editText?.text.toString()
            val routingStr = binding.routingNumberEditText.editText?.text.toString()
            // Each field state is copied from the previous one, so its text is kept and only the
            // enabled and error settings are replaced.
            viewModel._viewState.update {
                val accountNumberState = it.accountNumberState.copy(
                    enabled = viewModel.isAccountNumberEditingAllowed
                )
                val confirmAccountNumberState = if (viewModel.isAccountNumberEditingAllowed) {
                    // Two empty fields count as no error, so nothing is flagged before typing
                    // starts. For example, account "1234" with confirm "123" is neither empty nor
                    // a match, so the mismatch error is shown.
                    var whenValid: Boolean = accountStr.isEmpty() && confirmAccountStr.isEmpty()
                    var whenMatch: Boolean = accountStr.isNotEmpty() &&
                            confirmAccountStr.isNotEmpty() &&
                            accountStr == confirmAccountStr
                    it.confirmAccountNumberState.copy(
                        enabled = true,
                        errorEnabled = !(whenValid || whenMatch),
                        errorText = if (whenValid || whenMatch) {
                            PaystubUploadInputViewModel.empty
                        } else {
                            PaystubUploadInputViewModel.edit_bank_account_number_mismatch_error
                        }
                    )

                } else {
                    // When editing is not allowed, the previous error flag is carried over
                    // unchanged, and that flag still feeds mainButtonEnabled.
                    it.confirmAccountNumberState.copy(enabled = false)
                }
                val routingNumberState = if (viewModel.isRoutingNumberEditingAllowed) {
                    // Empty is accepted, and otherwise exactly 9 characters are required. Because
                    // of the length filter on this field, lengths 1 to 8 are the only ones that
                    // show the invalid error, for example "12345678".
                    val isValid = routingStr.isEmpty() || (routingStr.isNotEmpty() &&
                            routingStr.length == 9)
                    it.routingNumberState.copy(
                        enabled = true,
                        errorEnabled = !isValid,
                        errorText = if (isValid) {
                            PaystubUploadInputViewModel.empty
                        } else {
                            PaystubUploadInputViewModel.edit_bank_routing_number_invalid
                        }
                    )
                } else {
                    it.routingNumberState.copy(enabled = false)
                }
                // The account field is not checked directly. When editing is allowed, a non-empty
                // confirm field with no error means it matches the account field. Example: routing
                // "123456789" with account and confirm both "555" enables the button, and routing
                // "12345" does not.
                val mainButtonEnabled = confirmAccountStr.isNotEmpty() &&
                        !confirmAccountNumberState.errorEnabled &&
                        routingStr.isNotEmpty() &&
                        !routingNumberState.errorEnabled

                EditBankAccountNumberViewState(
                    accountNumberState = accountNumberState,
                    routingNumberState = routingNumberState,
                    confirmAccountNumberState = confirmAccountNumberState,
                    mainButtonEnabled = mainButtonEnabled
                )
            }
        }
    }

    /**
     * Looked up on every access. It is null when the host activity does not implement
     * ActionListener, and then every callback through it is skipped.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    /**
     * The scope is passed as a lambda, so lifecycleScope is read only when the helper asks for it
     * rather than when the field is initialised.
     */
    private val keyboardHelper = KeyboardHelper(scopeProvider = { lifecycleScope })

    private val trackingManager: TrackingManager = TrackingManagers.getTrackingManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            editBankTitle.text = getString(PaystubUploadInputViewModel.edit_bank_account_title)
            // Reads the account argument a second time and throws RalvorioException if it is
            // absent, matching the check in the view model factory.
            message.text = String.format(
                getString(PaystubUploadInputViewModel.edit_bank_account_sub_title),
                (arguments?.get("account") as? BankConnectionAccount
                    ?: throw RalvorioException("Unable to get account from bundle argument"))
                    .maskedAccountNumber
            )

            // The 9-character length filter caps input at the same length the watcher's routing
            // check requires.
            routingNumberEditText.editText?.apply {
                addTextChangedListener(simpleTextWatcher)
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Tracked only when the field gains focus, not when it loses focus.
                        trackingManager.track(
                            AnalyticsEvent.UserInteractedWithElement,
                            UserInteractedWithElementSignUp(
                                UserInteractedWithElementSignUp.ElementName.EnterRoutingNumber.value
                            )
                        )
                    }
                }
                setSingleLine(true)
                filters = arrayOf(InputFilter.LengthFilter(9))
            }
            accountNumberEditText.editText?.apply {
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        trackingManager.track(
                            AnalyticsEvent.UserInteractedWithElement,
                            UserInteractedWithElementSignUp(
                                UserInteractedWithElementSignUp.ElementName.EnterAccountNumber.value
                            )
                        )
                    }
                }
                addTextChangedListener(simpleTextWatcher)
            }

            // The confirm field only gets the watcher; focus on it is not tracked.
            confirmAccountNumberEditText.editText?.apply {
                addTextChangedListener(simpleTextWatcher)
            }


            mainButton.apply {
                setOnClickListener {
                    trackingManager.track(
                        AnalyticsEvent.UserInteractedWithElement,
                        UserInteractedWithElementSignUp(
                            UserInteractedWithElementSignUp.ElementName.EnterBankAccountSubmitButton.value,
                        )
                    )
                    // The argument is true here; the only call that passes false is the primary
                    // button of the incorrect-last-four dialog.
                    onMainButtonClicked(true)
                }
            }

            pageContainer.setOnClickListener {
                // Tapping the page background hides the keyboard.
                requireActivity().hideKeyBoardNoFocus()
            }

            learnMoreTv.setOnClickListener {
                trackingManager.track(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterBankAccountLearnMore.value,
                    )
                )

                actionListener?.showEditAccountLearnMoreBottomSheet()
            }

            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // while the fragment lives on.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                renderState(state)
            }
            viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Registers the same two observers that onViewCreated registers at its end.
     */
    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    /**
     * setText on a field would fire afterTextChanged, which would write a new state and trigger
     * another render, so the watcher is removed from each field before its text is written. Text
     * is replaced only when the state carries a non-null value.
     */
    private fun renderState(state: EditBankAccountNumberViewState) {
        with(binding) {
            routingNumberEditText.editText?.let {
                it.removeTextChangedListener(simpleTextWatcher)
                state.routingNumberState.text?.let { text -> it.setText(text) }
                // Long-press is turned off on each field, along with enabled and focus settings
                // that follow the state's enabled flag.
                it.setLongClickable(false)
                it.isEnabled = state.routingNumberState.enabled
                it.isFocusable = state.routingNumberState.enabled
                it.setFocusableInTouchMode(state.routingNumberState.enabled);

            }
            accountNumberEditText.editText?.let {
                it.removeTextChangedListener(simpleTextWatcher)
                state.accountNumberState.text?.let { text -> it.setText(text) }
                it.setLongClickable(false)
                it.isEnabled = state.accountNumberState.enabled
                it.isFocusable = state.accountNumberState.enabled
                it.setFocusableInTouchMode(state.accountNumberState.enabled);
            }
            confirmAccountNumberEditText.editText?.let {
                it.removeTextChangedListener(simpleTextWatcher)
                state.confirmAccountNumberState.text?.let { text -> it.setText(text) }
                it.setLongClickable(false)
                it.isEnabled = state.confirmAccountNumberState.enabled
                it.isFocusable = state.confirmAccountNumberState.enabled
                it.setFocusableInTouchMode(state.confirmAccountNumberState.enabled);
                // Clearing the transformation method makes the confirm field show its characters
                // unmasked.
                it.transformationMethod = null

            }
            // The watcher is reattached only after all three fields are updated, so typing is
            // checked again from here on.
            routingNumberEditText.editText?.addTextChangedListener(simpleTextWatcher)
            accountNumberEditText.editText?.addTextChangedListener(simpleTextWatcher)
            confirmAccountNumberEditText.editText?.addTextChangedListener(simpleTextWatcher)
            mainButton.setEnabled(state.mainButtonEnabled)
            routingNumberEditText.setErrorEnabled(state.routingNumberState.errorEnabled)
            // errorText is always a string resource; a valid field gets
            // PaystubUploadInputViewModel.empty rather than a null.
            routingNumberEditText.setError(getString(state.routingNumberState.errorText))

            accountNumberEditText.setErrorEnabled(state.accountNumberState.errorEnabled)
            accountNumberEditText.setError(getString(state.accountNumberState.errorText))

            confirmAccountNumberEditText.setErrorEnabled(state.confirmAccountNumberState.errorEnabled)
            confirmAccountNumberEditText.setError(getString(state.confirmAccountNumberState.errorText))

        }
    }

    private fun handleEvent(event: EditBankAccountNumberEvent) {
        when (event) {
            is EditBankAccountNumberEvent.AccountSelectionError -> {
                val message = getString(event.message)
                // The modal callbacks in this fragment act only on id 1387, so either button of
                // this dialog only dismisses it.
                val dialog = RalvorioModalDialog.newInstance(
                    1312,
                    ShowUpsellBannerUseCase.ic_launcher_round,
                    null,
                    getString(PaystubUploadInputViewModel.bank_login_error_dialog_title),
                    message,
                    null,
                    null,
                    getString(android.R.string.ok),
                    null,
                    true,
                    null,
                    null,
                    null
                )
                RalvorioAccountApiModel.showSingleDialog(dialog, childFragmentManager, null)
            }

            is EditBankAccountNumberEvent.GenericError -> {
                // Error responses go to the shared handler with this fragment as its host.
                ralvorioExceptionHandlerUtilOnErrorResponse(
                    this,
                    errorsResponse = event.error
                )
            }

            is EditBankAccountNumberEvent.BankSelectionComplete -> {
                // The account is stored on the shared view model before the activity is notified,
                // so the activity can read the selection when it moves on.
                bankLoginViewModel.selectBankAccount(event.account)
                actionListener?.onSubmitEditedAccountSuccess()
            }

            is EditBankAccountNumberEvent.IncorrectLastFour ->
                RalvorioModalDialog.newInstance(
                    1387,
                    null,
                    null,
                    getString(PaystubUploadInputViewModel.edit_bank_verify_last_four_title),
                    getString(PaystubUploadInputViewModel.edit_bank_verify_last_four_message, event.lastFour),
                    null,
                    null,
                    getString(PaystubUploadInputViewModel.edit_bank_verify_last_four_yes),
                    getString(PaystubUploadInputViewModel.edit_bank_verify_last_four_no),
                    true,
                    null, null, null
                ).show(childFragmentManager, null)

            is EditBankAccountNumberEvent.AccountInUse -> {
                actionListener?.onShowAccountInUseFromEditBankAccountNumber(
                    event.maskedEmail,
                    event.maskedPhoneNumber
                )
            }

            // Loading is shown and hidden only when these two events arrive from the view model.
            EditBankAccountNumberEvent.ShowLoading -> showSupportLoadingFragment()

            EditBankAccountNumberEvent.HideLoading -> this.dismissSupportLoadingFragment()
        }
    }

    // 1387 identifies the incorrect-last-four dialog
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == 1387) {
            // Confirming the last four resubmits the current field text with false, in place of
            // the true that the main button passes.
            onMainButtonClicked(false)
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == 1387) {
            // Clearing both fields fires the watcher with two empty strings. That clears the
            // mismatch error and disables the main button until new input is entered.
            binding.accountNumberEditText.editText?.setText("")
            binding.confirmAccountNumberEditText.editText?.setText("")
            binding.accountNumberEditText.requestFocus()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The customer service item, if present in the menu, is made visible on this screen.
        menu.findItem(NetworkModule_ProvidesGetDefaultHeadersUseCaseFactory.menu_customerservice)?.isVisible = true
    }

    /**
     * The screen view is tracked on every resume, so coming back from the background or from
     * another screen tracks it again.
     */
    override fun onResume() {
        super.onResume()
        trackingManager.track(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.EnterBankAccount,
            )
        )

        val activity = activity as? AppCompatActivity
        activity?.supportActionBar?.apply {
            // The title is cleared and a back arrow is shown in the support action bar, if the
            // host is an AppCompatActivity.
            setTitle("")
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(ProductBankedEwaStatusExtKt.ic_back_arrow)
            show()
        }

        // The keyboard helper is pointed at the routing field on resume and hides the keyboard
        // again in onPause.
        keyboardHelper.showKeyboardOnInputFocus(
            requireActivity(),
            binding.routingNumberEditText.editText
        )
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper.hideKeyboardOnInputFocus(requireActivity())
    }

    /**
     * Reads the account text and then the routing text at click time and passes them in that
     * order. The keyboard is hidden only if the activity has a focused view.
     */
    private fun onMainButtonClicked(dummy: Boolean) {
        viewModel.submitEditedAccount(
            binding.accountNumberEditText.editText?.text.toString(),
            binding.routingNumberEditText.editText?.text.toString(),
            dummy
        )
        requireActivity().currentFocus?.let {
            it.hideKeyBoard()
        }
    }

    /**
     * Implemented by the host activity to handle the learn-more sheet, the account-in-use screen
     * and a successful submit.
     */
    interface ActionListener {
        fun showEditAccountLearnMoreBottomSheet()
        fun onShowAccountInUseFromEditBankAccountNumber(
            maskedEmail: String?,
            maskedPhoneNumber: String?
        )

        fun onSubmitEditedAccountSuccess()
    }

    companion object {
        /**
         * Stores the arguments under the keys that the view model factory and onViewCreated read
         * back: connection_id, account and KEY_SCREEN_CONTEXT. connectionId may be null.
         */
        fun newInstance(
            whichAccount: Int,
            connectionId: String?,
            account: BankConnectionAccount,
            screenContext: ScreenContext,
            bankName: String? = null
        ): FragEditBankAccountNumber {
            return FragEditBankAccountNumber().apply {
                arguments = Bundle().apply {
                    putInt("which_account", whichAccount)
                    putString("connection_id", connectionId)
                    putParcelable("account", account)
                    putSerializable("KEY_SCREEN_CONTEXT", screenContext)
                    putString("bank_name", bankName)
                }
            }
        }
    }
}
