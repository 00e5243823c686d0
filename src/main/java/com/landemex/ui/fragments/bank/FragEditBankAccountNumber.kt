/*
 * Lets the user edit the routing number, the account number or both for one bank connection
 * account, then submits the change and reacts to the result. newInstance packs the arguments into
 * a Bundle. The view model factory reads them back through createViewModel when the view model is
 * first used. onViewCreated binds the views, adds a shared text watcher and registers observers.
 * onResume fills the fields from the view model, and the main button gathers the numbers, shows a
 * loading screen and submits. The observers dismiss the loading screen and then either notify the
 * host activity or show an error chosen by the text of the HTTP response.
 */
package com.landemex.ui.fragments.bank

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.viewmodel.EditBankAccountNumberViewModel
import com.landemex.repositories.bank.NativeApiEditBankAccountNumberRepository
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.AHText
import com.landemex.util.E41trackingUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.nonNullObserve
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.textwatchers.SimpleTextWatcher
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragEditBankAccountNumber : FragBaseV2(), SecureFragment {

    /**
     * Callbacks the hosting activity implements; actionListener reaches them by casting the
     * activity, so an activity without this interface gets no callbacks.
     */
    interface ActionListener {
        fun onSubmitEditedAccountSuccess()
        fun onFragBankChooseAccountAffiliateBankSuggestion(unsupportedReason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum)
    }

    /**
     * View references are set in onViewCreated and cleared in onDestroyView so the fragment holds
     * no views outside the view lifecycle; every use goes through a safe call.
     */
    private var accountNameTextView: TextView? = null
    private var routingNumberEditText: EditText? = null
    private var accountNumberEditText: EditText? = null
    private var mainButton: Button? = null

    /**
     * The view model is built lazily on first access, so the arguments from newInstance must
     * already be set by then; the factory hands construction to createViewModel.
     */
    private val viewModel: EditBankAccountNumberViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
            ): T = createViewModel(handle) as T
        }
    }

    @Suppress("RemoveExplicitSuperQualifier")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_edit_account_number, container, false)
    }

    @Suppress("RemoveExplicitSuperQualifier")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        routingNumberEditText = view.findViewById(R.id.routing_number_edit_text)
        // Both edit texts share one watcher, so an edit in either field re-evaluates the button.
        routingNumberEditText?.addTextChangedListener(simpleTextWatcher)
        accountNumberEditText = view.findViewById(R.id.account_number_edit_text)
        accountNumberEditText?.addTextChangedListener(simpleTextWatcher)

        mainButton = view.findViewById(R.id.main_button)
        mainButton?.setOnClickListener { onMainButtonClicked() }

        accountNameTextView = view.findViewById(R.id.account_name)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view.
        observeViewModel()
    }

    @Suppress("RemoveExplicitSuperQualifier")
    override fun onResume() {
        super.onResume()
        E41trackingUtil.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.EnterBankAccount)
        setupActionBar(getString(R.string.your_account), true)
        setActionBarTitleForV2Settings(getString(R.string.your_account))
        setHasOptionsMenu(true)
        // populateUI runs on every resume, so editable fields are reset to empty each time; the
        // button state is then recomputed for the reset fields.
        populateUI()
        updateButtonState()
    }

    @Suppress("RemoveExplicitSuperQualifier")
    override fun onDestroyView() {
        super.onDestroyView()
        accountNameTextView = null
        routingNumberEditText = null
        accountNumberEditText = null
        mainButton = null
    }

    @Suppress("RemoveExplicitSuperQualifier")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // The customer service menu item is the only item this fragment shows.
        showMenuItem(true, menu, R.id.menu_customerservice)
    }

    override fun onFragmentBackPressed(): Boolean {
        // Logs the back press and always returns false.
        AHTracking.logEvent("input.settings.bank.editAccountNumber.back.pressed")
        return false
    }

    private fun observeViewModel() {
        // On success, the loading screen is removed before the host is told, so the host can
        // navigate freely.
        viewModel.accountSubmitSuccessLiveData.nonNullObserve(viewLifecycleOwner) {
            dismissSupportLoadingFragment()
            actionListener?.onSubmitEditedAccountSuccess()
        }
        viewModel.accountSubmitErrorLiveData.nonNullObserve(viewLifecycleOwner) { error ->
            dismissSupportLoadingFragment()
            // Only an HttpException with a response string is inspected; its text is searched for
            // codes in a fixed order and the first match wins. For example, a response containing
            // both "5001" and "5004" shows the account-in-use message, because "5001" is checked
            // first.
            if (error is HttpException &&
                error.response != null
            ) {
                val response = error.response
                if (response == null) {
                    onSubmitEditedAccountError(error)
                } else if (response.contains("5002") ||
                    response.contains("5007")
                ) {
                    // Responses containing "5002" or "5007" send the host to the affiliate bank
                    // suggestion with the Savings reason, but only while the fragment is in a
                    // valid state.
                    if (isValidState) {
                        dismissSupportLoadingFragment()
                        actionListener?.onFragBankChooseAccountAffiliateBankSuggestion(AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings)
                    }
                } else if (response.contains("5001")) {
                    val message = getString(R.string.bank_error_account_number_in_use)
                    showErrorMessage(message)
                } else if (response.contains("5006")) {
                    val message = getString(R.string.bank_error_account_is_credit_card)
                    showErrorMessage(message)
                } else if (response.contains("5003")) {
                    val message = getString(R.string.bank_error_account_not_found)
                    showErrorMessage(message)
                } else if (response.contains("5004")) {
                    val message = getString(R.string.bank_error_invalid_account_number)
                    showErrorMessage(message)
                } else if (response.contains("5005")) {
                    val message = getString(R.string.bank_error_invalid_routing_number)
                    showErrorMessage(message)
                } else {
                    // An HTTP response matching none of the codes falls back to the generic error
                    // path.
                    onSubmitEditedAccountError(error)
                }
            } else {
                // Errors that are not HTTP, or that have no response, go to the shared exception
                // handler with the activity.
                RalvorioExceptionHandlerUtil.handleException(requireActivity(), error)
            }
        }
    }

    private fun populateUI() {
        // An editable field starts empty; a locked field shows the masked last four of the
        // starting number and is disabled and unfocusable, so it cannot be changed.
        routingNumberEditText?.apply {
            setText(
                if (viewModel.isRoutingNumberEditingAllowed)
                    ""
                else
                    AHText.getSecureLastFour(viewModel.startingRoutingNumber)
            )
            isEnabled = viewModel.isRoutingNumberEditingAllowed
            isFocusable = viewModel.isRoutingNumberEditingAllowed
            isFocusableInTouchMode = viewModel.isRoutingNumberEditingAllowed
        }
        accountNumberEditText?.apply {
            setText(
                if (viewModel.isAccountNumberEditingAllowed)
                    ""
                else
                    AHText.getSecureLastFour(viewModel.startingAccountNumber)
            )
            isEnabled = viewModel.isAccountNumberEditingAllowed
            isFocusable = viewModel.isAccountNumberEditingAllowed
            isFocusableInTouchMode = viewModel.isAccountNumberEditingAllowed
        }

        accountNameTextView?.apply {
            text = viewModel.accountName
        }
    }

    protected val actionListener: ActionListener?
        get() = activity as? ActionListener

    private val simpleTextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) = updateButtonState()
    }

    protected fun updateButtonState() {
        // A locked field always counts as valid. An editable routing number needs exactly 9
        // characters, so "12345678" keeps the button disabled. An editable account number needs at
        // least 2 characters.
        val validRoutingNumber = when {
            !viewModel.isRoutingNumberEditingAllowed -> true
            else -> routingNumberEditText?.text.toString().length == 9
        }
        val validAccountNumber = when {
            !viewModel.isAccountNumberEditingAllowed -> true
            else -> accountNumberEditText?.text.toString().length > 1
        }
        val enableButton = validRoutingNumber && validAccountNumber
        mainButton?.isEnabled = enableButton
    }

    private fun onMainButtonClicked() {
        AHTracking.logEvent(AnalyticsEvent.InputBankAccountNumbersEditScreenPrimaryButtonPressed)

        // Locked fields submit their starting values, with null turned into an empty string;
        // editable fields submit what was typed.
        val accountNumber = getAccountNumber()
        val routingNumber = getRoutingNumber()

        // The loading screen is shown before submitting and is dismissed by whichever observer
        // fires.
        showSupportLoadingFragment("")
        viewModel.submitEditedAccount(
            editedAccountNumber = accountNumber,
            editedRoutingNumber = routingNumber,
            isAccountNumberChanged = isAccountNumberChanged(accountNumber),
            isRoutingNumberChanged = isRoutingNumberChanged(routingNumber)
        )
        // Hide the keyboard if a view in the activity currently has focus
        val ac = requireActivity()
        val focused = ac.currentFocus
        if (focused != null) {
            val inputManager = ac.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(focused.windowToken, 0)
        }
    }

    private fun getAccountNumber() = when {
        viewModel.isAccountNumberEditingAllowed -> {
            accountNumberEditText?.text.toString()
        }
        else -> viewModel.startingAccountNumber.orEmpty()
    }

    private fun getRoutingNumber() = when {
        viewModel.isRoutingNumberEditingAllowed -> {
            routingNumberEditText?.text.toString()
        }
        else -> viewModel.startingRoutingNumber.orEmpty()
    }

    /**
     * Comparison ignores case; a null starting number is unequal to any string, so it counts as
     * changed.
     */
    private fun isAccountNumberChanged(an: String) = !an.equals(viewModel.startingAccountNumber, true)

    private fun isRoutingNumberChanged(rn: String) = !rn.equals(viewModel.startingRoutingNumber, true)

    protected fun onSubmitEditedAccountError(error: RalvorioException) {
        // Loading is dismissed and the error is shown only while the fragment is in a valid state;
        // otherwise the error is dropped.
        if (isValidState) {
            dismissSupportLoadingFragment()
            onErrorResponse(error)
        }
    }

    protected fun showErrorMessage(message: String) {
        if (isValidState) {
            dismissSupportLoadingFragment()
            showBankLoginError(requireActivity(), message)
        }
    }

    private fun createViewModel(it: SavedStateHandle): EditBankAccountNumberViewModel {
        // Each lazy value is read as soon as it is passed to the constructor below, so a missing
        // argument throws at view model creation. The application context must be an ActiveHours
        // instance, or the cast throws.
        val bankAccountModel by lazy {
            requireContext().applicationContext.let { it as ActiveHours }
                    .bankAccountModel
        }
        val repository by lazy {
            NativeApiEditBankAccountNumberRepository(
                    nativeApi = ApiModule.getNativeApi(),
                    tracking = AHTracking()
            )
        }
        val whichAccountToEdit by lazy {
            // getInt returns 0 when the key is absent, so this throws only when arguments itself
            // is null.
            arguments?.getInt(KEY_WHICH_ACCOUNT)
                ?: throw IllegalStateException("Unable to get `whichAccountToEdit` from arguments")
        }
        val connectionId by lazy {
            arguments?.getString(KEY_CONNECTION_ID)
                ?: throw IllegalStateException("Unable to get `connectionId` from arguments")
        }
        val bankConnectionAccount by lazy {
            arguments?.getParcelable<AHBankConnectionAccount>(KEY_ACCOUNT)
                ?: throw IllegalStateException("Unable to get `bankConnectionAccount` from arguments")
        }

        return EditBankAccountNumberViewModel(
            bankAccountModel = bankAccountModel,
            repository = repository,
            whichAccountToEdit = whichAccountToEdit,
            connectionId = connectionId,
            bankConnectionAccount = bankConnectionAccount
        )
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and createViewModel, which reads
         * them.
         */
        const val KEY_WHICH_ACCOUNT = "which_account"
        const val KEY_CONNECTION_ID = "connection_id"
        const val KEY_ACCOUNT = "account"

        /**
         * A null connectionId is stored as null, and createViewModel then throws when it reads it
         * back.
         */
        fun newInstance(
            whichAccount: Int,
            connectionId: String?,
            account: AHBankConnectionAccount
        ) = FragEditBankAccountNumber().apply {
            val args = Bundle().apply {
                putInt(KEY_WHICH_ACCOUNT, whichAccount)
                putString(KEY_CONNECTION_ID, connectionId)
                putParcelable(KEY_ACCOUNT, account)
            }
            arguments = args
        }
    }
}
