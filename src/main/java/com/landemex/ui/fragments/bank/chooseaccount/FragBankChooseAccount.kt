/*
 * Shows a connection's bank accounts in a list and lets the user pick one, with
 * BankChooseAccountViewModel doing the work. The view model is built lazily from two inputs: the
 * data model that the hosting activity supplies through ActionListener, and the screen context
 * passed in the fragment arguments. It publishes view states and one-shot events. View states are
 * rendered as a loading overlay plus the adapter's account list. Events become host callbacks,
 * keyboard hiding, a savings bank change screen or error messages. Row taps go back to the view
 * model, and a confirmed return from the savings bank change screen is reported to it as a
 * selection.
 */
package com.landemex.ui.fragments.bank.chooseaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landemex.R
import com.landemex.features.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
import com.landemex.features.funnel.signup.SignUpPaycheckDataModel
import com.landemex.models.AHBankConnectionAccount
import com.landemex.models.datamodel.BankAccountDataModel
import com.landemex.repositories.NativeApiBasicSavingsRepository
import com.landemex.repositories.bank.BankAccountRepository
import com.landemex.savings.changebank.ChangeBankActivity
import com.landemex.tracking.ScreenContext
import com.landemex.tracking.UserViewedContextedScreenParameters
import com.landemex.ui.adapters.BankAccountsAdapter
import com.landemex.ui.fragments.FragBaseV2
import com.landemex.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.E41trackingUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.tools.analytics.AnalyticsTracker
import timber.log.Timber
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment

class FragBankChooseAccount : FragBaseV2(), BankAccountsAdapter.Listener, SecureFragment {

    companion object {

        /**
         * Request code for the savings bank change activity; onActivityResult counts a result as a
         * selection only when both this code and RESULT_OK match.
         */
        private const val TRANSFER_SAVINGS_CHANGE_ACCOUNT_REQUEST_ID = 123

        /**
         * Puts the screen context into the arguments under the key that the screenContext property
         * reads, so an instance created without this factory throws on first access to that
         * property.
         */
        fun newInstance(screenContext: ScreenContext): FragBankChooseAccount {
            val bundle = Bundle().apply { putSerializable("screenContext", screenContext) }
            return FragBankChooseAccount().apply { arguments = bundle }
        }
    }

    /**
     * Expected on the hosting activity; without it, view model creation throws and the other
     * callbacks are silently skipped.
     */
    interface ActionListener {
        fun onRequestViewModel(): BankAccountDataModel?
        fun onEditBankAccount(whichAccount: Int, connectionId: String, account: AHBankConnectionAccount?)
        fun onBankAccountSelectionComplete()
        fun onFragBankChooseAccount_AffiliateBankSuggestion(unsupportedReasonsEnum: UnsupportedReasonsEnum)
    }

    /**
     * Lazy because arguments are assigned after the constructor runs in newInstance, so they can
     * only be read on first use.
     */
    private val screenContext: ScreenContext by lazy {
        arguments?.getSerializable("screenContext") as? ScreenContext
                ?: throw IllegalArgumentException("Screen context not set in fragment arguments")
    }

    /**
     * The factory runs only when the view model is first created; later accesses, including after
     * configuration changes, reuse that instance, so onRequestViewModel is not asked again.
     */
    private val viewModel: BankChooseAccountViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                // Fails fast when the host cannot provide the data model, since the view model has
                // no other source for it.
                val bankAccountDataModel = actionListener?.onRequestViewModel() ?: throw IllegalStateException(
                        "Must be attached to an activity that implements ${ActionListener::class.java.simpleName}"
                )

                return BankChooseAccountViewModel(
                        screenContext = screenContext,
                        bankAccountDataModel = bankAccountDataModel,
                        bankAccountRepository = BankAccountRepository(
                                activeHours.bankModel
                        ),
                        analyticsTracker = activeHours as AnalyticsTracker,
                        transfersNativeApi = ApiModule.nativeApi,
                        basicSavingsRepository = NativeApiBasicSavingsRepository(ApiModule.savingsApi),
                        userModel = activeHours.userModel
                ) as VM
            }
        }
    }

    /**
     * Re-evaluated on every access, so it is null while the fragment is detached or when the
     * activity does not implement ActionListener.
     */
    private val actionListener: ActionListener?
        get() = activity as? ActionListener

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached whenever
     * the view is recreated; this fragment receives its row clicks as the Listener.
     */
    private val adapter = BankAccountsAdapter(this)

    /**
     * Any other outcome, including a cancel for this same request code, falls through to the
     * superclass unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == TRANSFER_SAVINGS_CHANGE_ACCOUNT_REQUEST_ID && resultCode == Activity.RESULT_OK) {
            viewModel.onAccountSelected()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Status bar color, action bar title and menu are reapplied on every resume rather than once,
     * followed by a screen view log for SelectBankAccount.
     */
    override fun onResume() {
        super.onResume()

        Timber.d("FragBankChooseAccount:  onResume")
        AHStatusBarUtil.changeStatusBarColor(activity, R.color.ralvorio_body_light)
        setupActionBar(getString(R.string.bank_choose_account_action_bar_title), true)
        setActionBarTitleForV2Settings(getString(R.string.bank_choose_account_action_bar_title))
        setHasOptionsMenu(true)
        setMenuVisibility(true)
        E41trackingUtil.logE41ScreenView(this, UserViewedContextedScreenParameters.ScreenName.SelectBankAccount)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_choose_bank_account, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The custom divider drawable is applied only when it resolves; otherwise the decoration
        // keeps its default divider.
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.bank_account_divider)?.let {
            divider.setDrawable(it)
        }
        val rvLayoutManager = LinearLayoutManager(activity)
        val headerText = view.findViewById<TextView>(R.id.header)
        // The header wording depends on whether the user's pay type counts as unemployment
        // benefits.
        if (SignUpPaycheckDataModel.isUnemploymentBenefitsUser(activeHours.userModel.payType)) {
            headerText.setText(R.string.bank_choose_account_header_unemployed)
        } else {
            headerText.setText(R.string.bank_choose_account_header)
        }

        // The safe call skips list setup instead of crashing if the layout has no view with this
        // id.
        view.findViewById<RecyclerView>(R.id.account_list)?.also {
            it.layoutManager = rvLayoutManager
            it.adapter = adapter
            it.addItemDecoration(divider)
        }

        // Both observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // and are added again in the next onViewCreated.
        viewModel.viewState.nonNullObserve(viewLifecycleOwner, ::renderState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)

        // Only the registration flow records the user assignment. Because this runs on every view
        // creation, a recreated view calls it again.
        if (screenContext == ScreenContext.Registration) {
            viewModel.registerUserAssignment()
        }
    }

    /**
     * The loading overlay is shown or dismissed on each state. The account list is pushed to the
     * adapter whether or not the state is loading.
     */
    private fun renderState(state: BankChooseAccountViewState) {
        if (state.isLoading) {
            showSupportLoadingFragment(getString(R.string.bank_connection_loading_prompt))
        } else {
            dismissSupportLoadingFragment()
        }

        adapter.setAccounts(state.bankAccountList)
    }

    /**
     * Edit and completion events are forwarded to the host and dropped if there is none; general
     * errors go to the shared exception handler.
     */
    private fun handleEvent(event: BankChooseAccountEvent) {
        when (event) {
            is BankChooseAccountEvent.GenericError -> RalvorioExceptionHandlerUtil.handleException(activity, event.error)
            is BankChooseAccountEvent.AccountSelectionError -> accountSelectionError(event.error)
            is BankChooseAccountEvent.EditBankAccount -> actionListener?.onEditBankAccount(
                    event.index,
                    event.connectionId,
                    event.account
            )
            is BankChooseAccountEvent.NavigateToSavingsBankChange -> navigateToSavingsBankChange(event)
            BankChooseAccountEvent.HideKeyboard -> AHKeyboard.hideKeyboardNoFocus(activity)
            BankChooseAccountEvent.BankSelectionComplete -> actionListener?.onBankAccountSelectionComplete()
        }
    }

    private fun showErrorMessage(message: String?) {
        showBankLoginError(activity, message)
    }

    // Maps the error codes in the server response to a message; without a response body the
    // generic error handler is used.
    private fun accountSelectionError(error: RalvorioException) {
        // Only an HttpException carries a response body to inspect; any other error, or one whose
        // response is null, goes straight to the generic handler.
        val exceptionResponse = (error as? HttpException)?.response
        if (exceptionResponse == null) {
            RalvorioExceptionHandlerUtil.handleException(activity, error)
            return
        }

        // Unsupported accounts are routed to the affiliate bank suggestion flow.
        when {
            // Codes are matched by substring search in the raw response, tested in the order
            // written, so the first match wins. For example, a body containing both 5002 and 5001
            // goes to the affiliate suggestion, not the in-use message.
            exceptionResponse.contains("5002") || exceptionResponse.contains("5007") -> actionListener?.onFragBankChooseAccount_AffiliateBankSuggestion(UnsupportedReasonsEnum.Savings)
            exceptionResponse.contains("5001") -> showErrorMessage(getString(R.string.bank_error_account_number_in_use))
            exceptionResponse.contains("5006") -> showErrorMessage(getString(R.string.bank_error_account_is_credit_card))
            exceptionResponse.contains("5003") -> showErrorMessage(getString(R.string.bank_error_account_not_found))
            exceptionResponse.contains("5004") -> showErrorMessage(getString(R.string.bank_error_invalid_account_number))
            exceptionResponse.contains("5005") -> showErrorMessage(getString(R.string.bank_error_invalid_routing_number))
            // Other, unknown error
            else -> onErrorResponse(error)
        }
    }

    /**
     * Forwards the tap with its list index; whatever follows reaches this fragment later as an
     * event in handleEvent.
     */
    override fun onBankAccountClicked(index: Int, account: AHBankConnectionAccount) {
        Timber.d("onBankAccountClicked")
        viewModel.onBankAccountClicked(index, account)
    }

    /**
     * Started for a result so that onActivityResult can report the selection once the change
     * activity returns RESULT_OK; the amount, bank name, account type and number come straight
     * from the event.
     */
    private fun navigateToSavingsBankChange(event: BankChooseAccountEvent.NavigateToSavingsBankChange) {
        startActivityForResult(
                ChangeBankActivity.getStartIntent(
                        context = requireActivity(),
                        enrollAmount = event.amount,
                        bankName = event.bankName,
                        accountType = event.accountType,
                        accountNumber = event.accountNumber
                ),
                TRANSFER_SAVINGS_CHANGE_ACCOUNT_REQUEST_ID
        )
    }
}
