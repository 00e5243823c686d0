/*
 * Shows the bank accounts from the activity-scoped login view model's account state, lets the user
 * pick one, and reports each outcome to the host activity through ActionListener or a fragment
 * result. onCreate injects dependencies. onViewCreated sets up the list and header, starts a load
 * when the state is still None, and observes both the account state (renderState) and the
 * choose-account view model's events (handleEvent). A click passes the last Success state cached
 * in accountState to the view model, whose events then drive navigation. Failures go through
 * handleError, which maps substrings of the HTTP response to callbacks or dialogs, and the
 * dialogs' primary buttons come back through onPrimaryClick by request code.
 */
package com.ralvorio.bankconnection.account.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration

import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.account.BankAccountState
import com.ralvorio.bankconnection.account.BankAccountsAdapter
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel
import com.ralvorio.bankconnection.account.BankChooseAccountEvent
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.databinding.FragChooseBankAccountBinding
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.core.design.util.extensions.dpToPx
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.BankAccountNumbersAnalyticsParameters
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedContextedScreenParameters
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.ui.util.extensions.hideActionBar
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showDialogOnce

import javax.inject.Inject

/**
 * Screen for choosing one account of a bank connection; create it with newInstance so every
 * argument it reads is present.
 */
class FragBankChooseAccount : Fragment(R.layout.frag_choose_bank_account),
    BankAccountsAdapter.Listener, RalvorioModalDialog.Listener, SecureFragment {

    /**
     * Callbacks to the host activity; they reach it only when the activity implements this
     * interface (see actionListener).
     */
    interface ActionListener {

        /**
         * walletUrn is taken from the chosen account and may be null.
         */
        fun onBankSelectionComplete(
            connectionId: String,
            accountId: String,
            walletUrn: String?,
        )

        fun onAccountSelectionError()

        fun onCloseRequested()

        /**
         * Called both from the AccontInUse account state and from the view model's AccountInUse
         * event.
         */
        fun onAccountInUse(
            maskedEmail: String,
            maskedPhoneNumber: String,
            accountRecoveryToken: String?,
        )

        /**
         * requestCode carries the event's index, the position passed in from onAccountClicked.
         */
        fun onEditBankAccount(
            requestCode: Int,
            connectionId: String,
            bankConnectionAccount: BankConnectionAccount,
            walletUrn: String?,
            enrollmentProduct: EnrollmentProduct?,
            bankScope: BankScope?,
        )
    }

    private val binding by viewBinding(FragChooseBankAccountBinding::bind)
    /**
     * Falls back to Registration when the argument is missing or not a ScreenContext;
     * requireArguments throws if the fragment has no arguments at all.
     */
    private val screenContext by lazy {
        (requireArguments().getSerializable(KEY_SCREEN_CONTEXT) as? ScreenContext)
            ?: ScreenContext.Registration
    }
    /**
     * Shared with the activity, so the account state loaded here is the same one other screens of
     * the flow see.
     */
    private val loginViewModel: BankLoginViewModel by activityViewModels()
    /**
     * Built lazily by the injected factory on first access, from the screen context plus the
     * optional bank scope and enrollment product arguments; each is null when absent or of the
     * wrong type.
     */
    private val chooseAccountViewModel: BankChooseAccountViewModel by viewModels { _ ->
        getInjector().chooseBankAccountViewModelFactory.create(
            screenContext,
            arguments?.get(KEY_BANK_SCOPE) as? BankScope,
            arguments?.get("enrollmentProduct") as? EnrollmentProduct,
        )
    }
    private val accountsAdapter: BankAccountsAdapter by lazy { BankAccountsAdapter(this) }
    /**
     * Last Success state rendered; it stays null until the first Success, and a click before then
     * passes null to onAccountSelected.
     */
    private var accountState: BankAccountState.Success? = null

    @Inject
    lateinit var rumTraceManager: RumTraceManager

    @Inject
    lateinit var launchViewCompleted: LaunchViewCompleted

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInjector().inject(this@FragBankChooseAccount)
        // The flag under IKU2740 is the isMultiProductOnboarding value written by newInstance; a
        // missing or non-Boolean value counts as false, and only true enables the options menu.
        val onboarding =
            arguments?.get(IKU2740) as? Boolean
                ?: false
        if (onboarding) setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done item posts OnCloseChooseAccount under a key built from the action class name
        // and this parent manager's hash code, so a listener must register the same key on the
        // same manager; the dialog with request code 1 posts the identical result.
        return if (item.itemId == R.id.accountDone) {
            parentFragmentManager.setFragmentResult(
                FragmentAction.BankConnection::class.java.name + parentFragmentManager.hashCode(),
                bundleOf("Result" to FragmentAction.BankConnection.OnCloseChooseAccount)
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Forces the done item visible whenever a menu is shown, which onCreate allows only during
        // onboarding.
        menu.findItem(R.id.accountDone).isVisible = true
    }

    /**
     * Runs on every resume, so the chrome is rebuilt and the screen-viewed event is tracked each
     * time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // When a step progress exists for this step, the custom progress header replaces the
        // action bar; the values are divided by 100, so current 40 and total 60 give progressFrom
        // 0.4 and progressTo 0.6.
        chooseAccountViewModel.getStepProgressUseCase.getStepProgress("bank_account_selection")?.let {
            hideActionBar()
            binding.progressHeader.run {
                showCloseButton = true
                setOnCloseClickListener { actionListener?.onCloseRequested() }
                progressFrom = it.current / 100f
                progressTo = it.total / 100f
                visibility = View.VISIBLE
            }
            // 56dp leaves room at the top for the progress header.
            binding.guideline.setGuidelineBegin(requireActivity().dpToPx(56).toInt())
        } ?: run {
            val onboarding =
                arguments?.get(IKU2740) as? Boolean
                    ?: false
            // Without step progress, connecting a new account or onboarding uses the action bar
            // with a small 8dp top gap, and every other context hides both bars.
            if (screenContext == ScreenContext.ConnectNewAccount || onboarding) {
                binding.progressHeader.visibility = View.GONE
                binding.guideline.setGuidelineBegin(requireActivity().dpToPx(8).toInt())
                (activity as? AppCompatActivity)?.supportActionBar?.let { supportActionBar ->
                    supportActionBar.show()
                    supportActionBar.setTitle(activity?.getString(R.string.account))
                    // Up/home is enabled only when the view model says a close button is shown.
                    supportActionBar.setDisplayHomeAsUpEnabled(chooseAccountViewModel.showCloseButton.value)
                    supportActionBar.setHomeButtonEnabled(chooseAccountViewModel.showCloseButton.value)
                    if (chooseAccountViewModel.showCloseButton.value) {
                        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close)
                    } else {
                        // With no close button, an empty callback tied to the view lifecycle
                        // consumes back presses, so back does nothing while this view is alive.
                        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}
                    }
                }
            } else {
                binding.progressHeader.visibility = View.GONE
                binding.guideline.setGuidelineBegin(requireActivity().dpToPx(56).toInt())
                hideActionBar()
            }
        }
        AHStatusBarUtil.setStatusBarColor(activity, R.color.white)

        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedScreen,
            UserViewedContextedScreenParameters(
                screenName = UserViewedContextedScreenParameters.ScreenName.SelectBankAccount,
                screenContext = screenContext,
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        requireContext().getDrawable(R.drawable.bg_bank_account_list_divider)?.let {
            decoration.setDrawable(it)
        }

        val layoutManager = LinearLayoutManager(activity)
        // newInstance always stores false here, so the footer is off unless the arguments are
        // built another way.
        accountsAdapter.showFooter =
            arguments?.getBoolean("show_footer") ?: false
        binding.accountList.apply {
            setLayoutManager(layoutManager)
            adapter = accountsAdapter
            addItemDecoration(decoration)
        }

        // Only registration for the CashoutLink product takes the header from remote config; a
        // null config value falls back to the default string resource.
        val headerTextValue = if (chooseAccountViewModel.screenContext == ScreenContext.Registration &&
            chooseAccountViewModel.enrollmentProduct == EnrollmentProduct.CashoutLink
        ) {
            chooseAccountViewModel.cashOutLinkConfigVars.copyText8
        } else {
            null
        }
        val headerText = headerTextValue ?: getString(R.string.connect_bank_account_header)
        // Settings shows the recurrent-spend footer; Registration and Other hide it; any other
        // context leaves header and footer as laid out.
        when (screenContext) {
            ScreenContext.Settings -> {
                binding.headerText.setText(headerText)
                binding.footerText.run {
                    visibility = View.VISIBLE
                    setText(getString(R.string.accounts_onboarding_update_recurrent_spend_details))
                }
            }

            ScreenContext.Registration, ScreenContext.Other -> {
                val bankScope =
                    arguments?.get(KEY_BANK_SCOPE) as? BankScope
                // Loads only when nothing has been fetched yet; forceRefresh makes it bypass
                // cached data, and the optional bank scope narrows the request.
                if (loginViewModel.accountStateLiveData.value == BankAccountState.None) {
                    loginViewModel.loadBankAccountState(
                        forceRefresh = true,
                        scope = bankScope
                    )
                }
                binding.headerText.setText(headerText)
                binding.footerText.visibility = View.GONE
            }

            else -> Unit
        }

        // Observers are bound to the view lifecycle, so they are dropped with the view and
        // re-added when it is recreated.
        loginViewModel.accountStateLiveData.observe(viewLifecycleOwner, ::renderState)

        chooseAccountViewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Maps each account state to UI, analytics and callbacks; states not listed are ignored.
     */
    private fun renderState(state: BankAccountState) {
        when (state) {
            is BankAccountState.Loading -> showLoading(getString(R.string.retrieving_account_info))
            is BankAccountState.Success -> {
                hideLoading()
                val bankAccounts = state.bankAccountList
                // The adapter list is swapped wholesale and fully redrawn with
                // notifyDataSetChanged.
                accountsAdapter.bankAccounts = bankAccounts
                accountsAdapter.notifyDataSetChanged()
                accountState = state

                // A Success is always reported with result code 200, since it only arrives after a
                // successful load.
                val parameters =
                    BankAccountNumbersAnalyticsParameters(
                        bankId = state.bankId,
                        bankName = state.bankName,
                        screenContext = screenContext,
                        nAccountsDisplayed = state.bankAccountList.size,
                        dataLoadHTTPResultCode = 200,
                    )
                // The page-ready trace starts only in registration, while the launch trace is
                // stopped for every context.
                if (screenContext == ScreenContext.Registration) {
                    rumTraceManager.startTraceWithAttributes("screen_info", "page_ready_choose_account", emptyMap())
                }
                TrackingManagers.getTrackingManager().trackWithLoggingParams(
                    AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                    parameters
                )
                launchViewCompleted.contextRumTraceManager.stopTraceWithAttributes(
                    launchViewCompleted.name,
                    mapOf("view_name" to "BankAccountSelection")
                )
            }

            is BankAccountState.EmptyBankAccounts -> {
                hideLoading()
                // Request code 1 makes the dialog's OK button post the close result in
                // onPrimaryClick.
                showDialog(
                    requestCode = 1,
                    title = getString(R.string.bank_restricted_error_title),
                    body = getString(R.string.bank_connection_error_message),
                    buttonPositive = getString(R.string.ok)
                )
            }

            is BankAccountState.Failure -> {
                hideLoading()
                // A failed load cancels the launch trace instead of stopping it, so it is not
                // recorded as complete.
                launchViewCompleted.contextRumTraceManager.cancelTrace(launchViewCompleted.name)
                handleError(state.error)
                // Bank id and name are unknown on failure; the result code is the HTTP status when
                // the error is an HttpException, otherwise 0.
                val parameters =
                    BankAccountNumbersAnalyticsParameters(
                        screenContext = screenContext,
                        bankId = "",
                        bankName = "",
                        nAccountsDisplayed = 0,
                        dataLoadHTTPResultCode = (state.error as? HttpException)?.statusCode ?: 0
                    )
                TrackingManagers.getTrackingManager().trackWithLoggingParams(
                    AnalyticsEvent.ViewBankAccountNumbersDisplayed,
                    parameters
                )
            }

            is BankAccountState.AccontInUse -> {
                hideLoading()
                actionListener?.onAccountInUse(
                    maskedEmail = state.maskedEmail,
                    maskedPhoneNumber = state.maskedPhoneNumber,
                    accountRecoveryToken = state.accountRecoveryToken
                )
            }

            else -> Unit
        }
    }

    /**
     * Turns one-off view model events into host callbacks or view changes.
     */
    private fun handleEvent(event: BankChooseAccountEvent) {
        when (event) {
            is BankChooseAccountEvent.EditBankAccount ->
                actionListener?.onEditBankAccount(
                    event.index,
                    event.connectionId,
                    event.account,
                    event.account.walletUrn,
                    event.enrollmentProduct,
                    event.bankScope
                )

            BankChooseAccountEvent.HideKeyboard -> AHKeyboard.hideKeyboard(activity)

            is BankChooseAccountEvent.BankSelectionComplete -> {
                // The chosen account is stored in the shared login view model before the host is
                // told the selection is done.
                loginViewModel.updateAccount(event.account)
                actionListener?.onBankSelectionComplete(
                    event.connectionId,
                    event.account.accountId,
                    event.account.walletUrn
                )
            }

            is BankChooseAccountEvent.AccountSelectionError -> handleError(event.error)

            is BankChooseAccountEvent.AccountInUse -> actionListener?.onAccountInUse(
                event.maskedEmail,
                event.maskedPhoneNumber,
                event.accountRecoveryToken
            )

            is BankChooseAccountEvent.IncorrectLastFour -> return
            is BankChooseAccountEvent.ShowLoading -> binding.contentContainer.visibility = View.GONE
            is BankChooseAccountEvent.HideLoading -> binding.contentContainer.visibility = View.VISIBLE
        }
    }

    /**
     * requestCode is the row position passed in by the adapter; it is forwarded as the index,
     * together with the cached state.
     */
    override fun onAccountClicked(
        requestCode: Int,
        account: BankConnectionAccount,
    ) {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("elementName" to UserInteractedWithElementSignUp.ElementName.ChooseBankAccount.getValue())
        )
        chooseAccountViewModel.onAccountSelected(
            index = requestCode,
            account = account,
            state = accountState
        )
    }

    override fun onChangeBankClicked() {
        actionListener?.onCloseRequested()
    }

    /**
     * Only dialogs created with request codes 1 and 1313 react; the others, including the default
     * -1, just close.
     */
    override fun onPrimaryClick(
        requestCode: Int,
        bundle: Bundle?,
    ) {
        when (requestCode) {
            1 ->
                parentFragmentManager.setFragmentResult(
                    FragmentAction.BankConnection::class.java.name + parentFragmentManager.hashCode(),
                    bundleOf("Result" to FragmentAction.BankConnection.OnCloseChooseAccount)
                )

            // 1313 is the code given to the incorrect-account dialog in handleError.
            1313 ->
                startActivity(
                    RoutingComponent.navigator.resolveIntent(
                        requireContext(),
                        IntentKey.Support.FullFaq()
                    )
                )
        }
    }

    override fun onSecondaryClick(
        requestCode: Int,
        bundle: Bundle?,
    ) {
    }

    /**
     * Wraps the modal dialog with an error icon and a default error title; it is shown on the
     * child fragment manager, so its button clicks reach this fragment's listener methods.
     */
    private fun showDialog(
        requestCode: Int = -1,
        title: String? = null,
        body: String,
        buttonPositive: String,
    ) = showDialogOnce(RalvorioModalDialog.create(
        id = requestCode,
        imageResource = R.drawable.ic_error,
        title = title ?: getString(R.string.bank_connection_error_title),
        body = body,
        primaryText = buttonPositive,
    ), childFragmentManager, null)

    /**
     * Errors without an HTTP response body go to the generic error handler. Otherwise the first
     * code that appears as a substring of the response decides the outcome, so checks run in
     * order: a response holding both 5001 and 5002 reaches onAccountSelectionError. A response
     * with none of the codes also falls back to the generic handler.
     */
    private fun handleError(error: RalvorioException) {
        val message = (error as? HttpException)?.response
        when {
            message == null -> notifyFragmentError(error)

            message.contains("5002") ||
                message.contains("5007") -> {
                actionListener?.onAccountSelectionError()
            }

            // 1313 opens the FAQ from the dialog's primary button
            message.contains("5001") ->
                showDialog(
                    requestCode = 1313,
                    body = getString(R.string.incorrect_account_dialog_body),
                    buttonPositive = getString(R.string.call_us)
                )

            // Dialogs created without a request code use -1, so their OK button only closes them.
            message.contains("5006") ->
                showDialog(
                    body = getString(R.string.ineligible_depository_dialog_body),
                    buttonPositive = getString(R.string.ok)
                )

            message.contains("5003") ->
                showDialog(
                    body = getString(R.string.ineligible_instutution_and_acount_body),
                    buttonPositive = getString(R.string.ok)
                )

            message.contains("5004") ->
                showDialog(
                    body = getString(R.string.account_not_supported_dialog_body),
                    buttonPositive = getString(R.string.ok)
                )

            message.contains("5005") ->
                showDialog(
                    body = getString(R.string.your_account_is_restricted_dialog_body),
                    buttonPositive = getString(R.string.ok)
                )

            else -> notifyFragmentError(error)
        }
    }

    /**
     * Resolved on every read; it is null before attach, after detach, or when the activity does
     * not implement ActionListener, and each call through ?. is then skipped.
     */
    val actionListener: ActionListener?
        get() = activity as? ActionListener

    companion object {
        const val TAG = "FragBankChooseAccount"
        const val KEY_SCREEN_CONTEXT = "screenContext"
        const val KEY_BANK_SCOPE = "bankScope"

        const val IKU2740 = "KEY_MULTI_PRODUCT_ONBOARDING"

        /**
         * Builds the argument bundle that the lazy fields and view model factory read later;
         * enrollmentProduct and bankScope may be null and then read back as null.
         */
        fun newInstance(
            screenContext: ScreenContext,
            isMultiProductOnboarding: Boolean,
            enrollmentProduct: EnrollmentProduct? = null,
            bankScope: BankScope? = null,
        ): FragBankChooseAccount {
            val bundle =
                Bundle().apply {
                    putSerializable(KEY_SCREEN_CONTEXT, screenContext)
                    // Always false, so screens made here never show the list footer.
                    putBoolean("show_footer", false)
                    putBoolean(IKU2740, isMultiProductOnboarding)
                    putSerializable("enrollmentProduct", enrollmentProduct)
                    putParcelable(KEY_BANK_SCOPE, bankScope)
                }

            return FragBankChooseAccount().apply {
                arguments = bundle
            }
        }
    }
}
