/*
 * Shows the bank accounts held by the activity-scoped BankLoginViewModel in a list and lets the
 * user pick one. Each state change from that ViewModel drives a loading indicator, the list
 * contents, error handling and analytics events. A row click hands the index, the account and the
 * last successful state to the fragment-scoped BankChooseAccountViewModel, whose one-shot events
 * come back here and are forwarded to the hosting activity through ActionListener. The fragment
 * must be created with a ScreenContext in its arguments, which newInstance provides. The host
 * activity must implement ActionListener, or navigation callbacks are silently skipped.
 */
package com.ralvorio.bankconnection.account

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.databinding.FragChooseBankAccountBinding
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.earnings.info.data.EarningsRepository
import com.ralvorio.network.nativeapi.model.ValidatePhoneNumberRequest
import com.ralvorio.network.savings.model.SavingsTipJarDetails
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.BankAccountNumbersAnalyticsParameters
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedContextedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import config.KeyboardUtils
import com.ralvorio.bankconnection.di.getInjector

/**
 * Registers itself as the BankAccountsAdapter listener, so row and footer clicks arrive in
 * onBankAccountClicked and onChangeBankClicked.
 */
class FragBankChooseAccount : Fragment(R.layout.frag_choose_bank_account), BankAccountsAdapter.Listener,
    SecureFragment {

    private val binding by viewBinding { FragChooseBankAccountBinding.bind(it) }

    /**
     * Read on first use, which is onViewCreated or onResume; a missing or non-ScreenContext
     * argument throws IllegalArgumentException at that point.
     */
    private val screenContext by lazy {
        arguments?.getSerializable(EXTRA_SCREEN_CONTEXT) as? ScreenContext ?: throw IllegalArgumentException(
            "Screen context not set in fragment arguments"
        )
    }

    private val bankLoginViewModel: BankLoginViewModel by activityViewModels()
    /**
     * Holds the most recent Success state so that a row click can pass it to the ViewModel; it
     * stays null until the first Success arrives, so a click before then passes null.
     */
    private var bankAccountState: BankAccountState.Success? = null

    /**
     * Fragment-scoped, unlike bankLoginViewModel, and built with the same screen context. A
     * missing argument throws RalvorioException here instead of IllegalArgumentException.
     */
    private val viewModel: BankChooseAccountViewModel by viewModels {
        this.getInjector().chooseBankAccountViewModelFactory.create(
            arguments?.get(EXTRA_SCREEN_CONTEXT) as? ScreenContext
                ?: throw RalvorioException("Unable to get $EXTRA_SCREEN_CONTEXT from bundle argument")
        )
    }

    /**
     * Lazy so the adapter is built with this fragment as its listener only when the list is first
     * set up.
     */
    private val adapter: BankAccountsAdapter by lazy { BankAccountsAdapter(this) }

    companion object {
        const val EXTRA_SCREEN_CONTEXT = "screenContext"
        val TAG: String = FragBankChooseAccount::class.java.simpleName

        /**
         * The "show_footer" key written here must match the literal read in onViewCreated, or the
         * footer flag falls back to false.
         */
        fun newInstance(screenContext: ScreenContext, showFooter: Boolean = false) =
            FragBankChooseAccount().apply {
                val args = Bundle()
                args.putSerializable(EXTRA_SCREEN_CONTEXT, screenContext)
                args.putBoolean("show_footer", showFooter)
                arguments = args
            }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the action bar is set again after returning from another
        // screen. ConnectNewAccount shows it with a back arrow and an empty title, and every other
        // context hides it.
        when (screenContext) {
            ScreenContext.ConnectNewAccount -> {
                binding?.space?.visibility = View.GONE

                (activity as? AppCompatActivity)?.supportActionBar?.apply {
                    show()
                    title = activity?.getString(R.string.empty)
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowHomeEnabled(true)
                    setHomeAsUpIndicator(R.drawable.ic_back_arrow_dark)
                }
            }

            else -> EarningsRepository.hideActionBar(this)
        }

        ValidatePhoneNumberRequest.changeStatusBarColor(activity, R.color.ralvorio_body_light)
        // Because this sits in onResume, the screen-view event fires again each time the user
        // comes back to this fragment.
        TrackingManagers.getTrackingManager().track(
            AnalyticsEvent.UserViewedScreen,
            UserViewedContextedScreenParameters(
                UserViewedContextedScreenParameters.ScreenName.SelectBankAccount,
                screenContext
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be resolved, the decoration keeps its default divider.
        ContextCompat.getDrawable(
            requireContext(), R.drawable.bank_account_divider
        )?.let {
            dividerItemDecoration.setDrawable(it)
        }
        val layoutManager = LinearLayoutManager(activity)

        // Missing arguments or a missing key both give false, so the change-bank footer is hidden
        // by default.
        adapter.showChangeBankFooter = arguments?.getBoolean("show_footer") ?: false
        binding.accountList.apply {
            this.layoutManager = layoutManager
            this.adapter = this@FragBankChooseAccount.adapter
            addItemDecoration(dividerItemDecoration)
        }

        // Settings shows the sub-header. Registration hides it and loads accounts only while the
        // shared state is still None, so a recreated view does not trigger a second load. Other
        // contexts keep the layout defaults.
        when (screenContext) {
            ScreenContext.Settings -> {
                binding.header.text = getString(R.string.choose_bank_account_title)
                binding.subHeader.apply {
                    isVisible = true
                    text = getString(R.string.choose_bank_account_sub_title)
                }
            }

            ScreenContext.Registration -> {
                bankLoginViewModel.apply {
                    if (state.value == BankAccountState.None) loadBankAccountState(true)
                }
                val title = R.string.choose_bank_account_title
                binding.header.text = getString(title)
                binding.subHeader.isVisible = false
            }

            else -> {
            }
        }

        // Bound to the view lifecycle, so a recreated view gets the current state replayed.
        // Loading shows the indicator, and each terminal branch dismisses it before acting.
        bankLoginViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BankAccountState.Loading -> showSupportLoadingFragment(
                    getString(R.string.bank_connection_loading_prompt)
                )

                is BankAccountState.Success -> {
                    this.dismissSupportLoadingFragment()
                    adapter.apply {
                        accounts = state.bankAccountList
                        // The whole list is replaced, so the entire adapter is redrawn.
                        notifyDataSetChanged()
                    }
                    bankAccountState = state
                    // The success event sends the bank id, name and account count, with a fixed
                    // 200 where the failure event sends an error code.
                    TrackingManagers.getTrackingManager().track(
                        AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                        BankAccountNumbersAnalyticsParameters(
                            state.bankId,
                            state.bankName,
                            screenContext,
                            state.bankAccountList.size,
                            200
                        )
                    )
                }

                is BankAccountState.Failure -> {
                    this.dismissSupportLoadingFragment()
                    handleError(state.error)
                    // Failure has no bank data, so empty ids and a count of 0 are sent. The code
                    // comes from an HttpException, or is 0 for any other error type.
                    TrackingManagers.getTrackingManager().track(
                        AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                        BankAccountNumbersAnalyticsParameters(
                            "",
                            "",
                            screenContext,
                            0,
                            (state.error as? HttpException)?.code ?: 0
                        )
                    )
                }

                // None leaves the screen untouched, including any loading indicator that is
                // already showing.
                BankAccountState.None -> Unit
                is BankAccountState.AccontInUse -> {
                    this.dismissSupportLoadingFragment()
                    actionListener?.onShowAccountInUseFromBankChooseAccount(
                        state.maskedEmail,
                        state.maskedPhoneNumber
                    )
                }
            }
        }

        // Single events are consumed once, so rotating the device does not repeat a navigation or
        // an error dialog.
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is BankChooseAccountEvent.EditBankAccount -> {
                    actionListener?.onEditBankAccount(
                        whichAccount = event.index,
                        connectionId = event.connectionId,
                        account = event.account,
                        bankName = event.bankName
                    )
                }

                is BankChooseAccountEvent.HideKeyboard -> {
                    KeyboardUtils.hideKeyboardNoFocus(activity)
                }

                is BankChooseAccountEvent.BankSelectionComplete -> {
                    // The choice is stored in the shared activity ViewModel before the host is
                    // told, so the next screen can read the selected account.
                    bankLoginViewModel.selectBankAccount(event.account)

                    actionListener?.onBankAccountSelectionComplete()
                }

                is BankChooseAccountEvent.AccountSelectionError -> {
                    handleError(event.error)
                }

                is BankChooseAccountEvent.AccountInUse -> {
                    actionListener?.onShowAccountInUseFromBankChooseAccount(
                        maskedEmail = event.maskedEmail,
                        maskedPhoneNumber = event.maskedPhoneNumber
                    )
                }
            }
        }
    }

    /**
     * Logs the interaction first, then lets the ViewModel decide the outcome using the cached
     * success state, which may be null.
     */
    override fun onBankAccountClicked(index: Int, account: BankConnectionAccount) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to UserInteractedWithElementSignUp.ElementName.ChooseBankAccount.value)
        )
        viewModel.onAccountSelected(index, account, bankAccountState)
    }

    override fun onChangeBankClicked() {
        actionListener?.onChangeBankClicked()
    }

    // Maps the server error codes in an HTTP error body to specific messages or actions
    private fun handleError(error: RalvorioException?) {
        // Errors that are not HttpException, or that have a null response body, go straight to the
        // generic handler and stop here.
        val response = (error as? HttpException)?.response ?: run {
            ralvorioExceptionHandlerUtilOnErrorResponse(error)
            return
        }

        when {
            // Matching is a substring search on the raw body, and the first branch that matches
            // wins. For example, a body containing both "5001" and "5002" takes this affiliate
            // branch, and any unlisted code falls through to the generic handler.
            response.contains("5002") || response.contains("5007") -> {
                actionListener?.onShowAffiliateBankSuggestion()
            }

            response.contains("5001") -> {
                showErrorMessage(getString(R.string.bank_error_account_number_in_use))
            }

            response.contains("5006") -> {
                showErrorMessage(getString(R.string.bank_error_account_is_credit_card))
            }

            response.contains("5003") -> {
                showErrorMessage(getString(R.string.bank_error_account_not_found))
            }

            response.contains("5004") -> {
                showErrorMessage(getString(R.string.bank_error_invalid_account_number))
            }

            response.contains("5005") -> {
                showErrorMessage(getString(R.string.bank_error_invalid_routing_number))
            }

            else -> {
                ralvorioExceptionHandlerUtilOnErrorResponse(error)
            }
        }
    }

    private fun showErrorMessage(message: String) {
        // Shown through childFragmentManager via showSingleDialog, so the dialog belongs to this
        // fragment rather than to the activity.
        RalvorioModalDialog.create(
            iconResource = R.drawable.ic_launcher_round,
            title = getString(R.string.bank_login_error_dialog_title),
            body = message,
            primaryText = getString(R.string.ok)
        ).showSingleDialog(childFragmentManager)
    }

    /**
     * Re-read on every use; it is null when the fragment is detached or the activity does not
     * implement ActionListener, and every call made through it is then skipped.
     */
    private val actionListener get() = activity as? ActionListener

    /**
     * The contract the host activity implements: every navigation out of this screen goes through
     * these callbacks, and the fragment performs none itself.
     */
    interface ActionListener {
        fun onShowAffiliateBankSuggestion()
        fun onEditBankAccount(
            whichAccount: Int,
            connectionId: String,
            account: BankConnectionAccount,
            bankName: String
        )

        fun onChangeBankClicked()
        fun onBankAccountSelectionComplete()
        fun onShowAccountInUseFromBankChooseAccount(
            maskedEmail: String,
            maskedPhoneNumber: String
        )
    }
}
