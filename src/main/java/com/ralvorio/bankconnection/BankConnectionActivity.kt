/*
 * Hosts a multi-step bank connection flow in one container view, switching fragments in response
 * to events from two view models. Navigation events from BankConnectionNavigationViewModel and
 * login events from BankLoginViewModel are both observed in onCreate and routed to handler methods
 * that replace the fragment in R.id.container, show dialogs or finish with a result. Fragments
 * report user actions back through the listener interfaces this activity implements, and most of
 * those callbacks forward to the navigation view model, which then emits the next navigation
 * event. The companion object builds the start intent, packing a LaunchParams under "LAUNCH_MODE"
 * for each kind of IntentKey.BankConnection.
 */
package com.ralvorio.bankconnection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.changebank.ChangeBankExplainFragment
import com.ralvorio.bankconnection.changebank.ChangeBankExplainScreenContext
import com.ralvorio.bankconnection.earninpayrollbankexplain.RalvoRioPayrollBankExplainFragment
import com.ralvorio.bankconnection.login.BankConnectionNavigationViewModel
import com.ralvorio.bankconnection.login.BankLoginEvent
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.login.BankNavigationEvent
import com.ralvorio.bankconnection.login.LaunchMode
import com.ralvorio.bankconnection.login.LaunchParams
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetState

/**
 * Acts as the listener for the account, bank-selector, change-bank and payroll explainer
 * fragments, so those fragments can drive navigation without holding a reference to the view
 * models.
 */
internal class BankConnectionActivity : AppCompatActivity(R.layout.activity_bank_connection),
    FragBankChooseAccount.ActionListener,
    FragEditBankAccountNumber.ActionListener,
    ChangeBankExplainFragment.ActionListener,
    BankSelectorFragment.Listener,
    RalvoRioPayrollBankExplainFragment.Listener {

    /**
     * Built by invoking BankConnectionAction with this activity and the index 0 on the saved-state
     * handle; the result is cast, so a factory returning another type fails with a
     * ClassCastException on first access.
     */
    private val navigationViewModel: BankConnectionNavigationViewModel by viewModels { savedStateHandle ->
        BankConnectionAction(this, 0).invoke(savedStateHandle) as BankConnectionNavigationViewModel
    }
    /**
     * Same construction as the navigation view model but with index 1; both view models are
     * created lazily, on first access in onCreate.
     */
    private val loginViewModel: BankLoginViewModel by viewModels { savedStateHandle ->
        BankConnectionAction(this, 1).invoke(savedStateHandle) as BankLoginViewModel
    }

    /**
     * Held so the dialog can be dismissed from ShowLightningSpeed and in onDestroy; it is null
     * until ShowBankUpdatedDialog runs while the activity is resumed.
     */
    private var bankUpdatedDialog: AlertDialog? = null

    /**
     * Whatever the launched screen returns is ignored and this activity finishes, so the result
     * set before launching (see ShowLightningSpeed) is the one delivered to the caller.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar: RalvorioToolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_action_close)

        // Observation is tied to this activity as owner, so events emitted while it is not active
        // are delivered according to the observeOnOwner helper rather than directly.
        navigationViewModel.navigationEvents.observeOnOwner(this, ::handleNavigationEvent)
        loginViewModel.liveData.observeOnOwner(this, ::handleBankLoginEvent)

        // Only OnCloseChooseAccount among the BankConnection fragment results closes the activity;
        // every other result of that type is ignored here.
        supportFragmentManager.observeResult<FragmentAction.BankConnection>(this) { event ->
            if (event is FragmentAction.BankConnection.OnCloseChooseAccount) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps a showing dialog from outliving the activity's
        // window; the field is cleared so no stale dialog is referenced afterwards.
        bankUpdatedDialog?.dismiss()
        bankUpdatedDialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button shows a close icon but is routed to the back dispatcher, so it goes
            // through the same back handling as the system back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Every navigation event either swaps the fragment in R.id.container, toggles loading, shows
     * or dismisses a dialog, or ends the activity.
     */
    private fun handleNavigationEvent(event: BankNavigationEvent) {
        when (event) {
            is BankNavigationEvent.Error -> {
                // Initialization failures end the flow immediately after the toast, without
                // setting a result.
                showToast(Toast.LENGTH_LONG, "Error initializing bank connection")
                finish()
            }
            is BankNavigationEvent.ShowLoading -> {
                showLoading()
            }
            is BankNavigationEvent.HideLoading -> {
                hideLoading()
            }
            is BankNavigationEvent.ChangeBank -> {
                // The transaction body is supplied by BankConnectionAction with index 2, invoked
                // with the fragment transaction as its argument.
                transact { BankConnectionAction(this@BankConnectionActivity, 2).invoke(this) }
            }
            is BankNavigationEvent.BankExplain -> {
                transact { replace(R.id.container, BankExplainFragment.newInstance(false, EnrollmentProduct.CashOut, null)) }
            }
            is BankNavigationEvent.SelectAccount -> {
                // Account state is requested with forceRefresh false before the chooser fragment
                // is shown, so the fragment can observe data already loading; a missing screen
                // context falls back to Other.
                loginViewModel.loadBankAccountState(
                    forceRefresh = false,
                    scope = event.bankScope
                )
                transact {
                    replace(
                        R.id.container,
                        FragBankChooseAccount.newInstance(
                            event.screenContext ?: ScreenContext.Other,
                            false,
                            bankScope = event.bankScope
                        ),
                        FragBankChooseAccount.TAG
                    )
                }
            }
            is BankNavigationEvent.BankSelector -> {
                // The first transact argument is null only when the back stack has no entries yet,
                // and otherwise the selector's tag, so a selector shown as the first screen is
                // treated differently from one reached later in the flow.
                transact(
                    if (supportFragmentManager.backStackEntryCount == 0) null else BankSelectorFragment.TAG
                ) {
                    replace(
                        R.id.container,
                        BankSelectorFragment.newInstance(
                            ConnectionMode.CREATE, EnrollmentProduct.CashOut, event.enableManualAccountEntry
                        ),
                        BankSelectorFragment.TAG
                    )
                }
            }
            is BankNavigationEvent.ShowAffiliateBankLogin -> {
                transact {
                    replace(
                        R.id.container,
                        AffiliateBankSuggestionFragment().apply {
                            // The unsupported reason is always passed as Unknown here, since this
                            // event carries no reason of its own.
                            arguments = Bundle().apply {
                                putString(
                                    AffiliateBankSuggestionFragment.KEY_UNSUPPORTED_REASON,
                                    AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Unknown.name
                                )
                            }
                        }
                    )
                }
            }
            is BankNavigationEvent.Finish -> {
                // The connection, account and wallet ids from the event are returned to the caller
                // under "EVENT_KEY" with RESULT_OK.
                val intent = Intent()
                intent.putExtra(
                    "EVENT_KEY",
                    IntentResult.BankConnectionResult(
                        connectedBankId = event.connectionId,
                        providerBankAccountId = event.accountId,
                        walletUrn = event.walletUrn,
                    )
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            is BankNavigationEvent.LaunchAkoya -> {
                // Akoya consent always opens with the Settings screen context and the disclaimer
                // flag false, whatever context the flow was launched with.
                val fragment = AkoyaConsentFragment.newInstance(
                    screenContext = ScreenContext.Settings,
                    dto = event.dto,
                    ralvorioToAkoyaDisclaimer = false,
                    scope = event.bankScope
                )
                transact(AkoyaConsentFragment.TAG) {
                    replace(R.id.container, fragment, AkoyaConsentFragment.TAG)
                }
            }
            is BankNavigationEvent.LaunchPlaid -> {
                transact {
                    replace(
                        R.id.container,
                        PlaidLinkBankLoginFragment.newInstance(
                            screenContext = ScreenContext.Settings,
                            clientId = event.fiid,
                            connMode = if (event.updateMode) ConnectionMode.UPDATE else ConnectionMode.CREATE,
                            bankScope = event.bankScope
                        ),
                        PlaidLinkBankLoginFragment.TAG
                    )
                }
            }
            is BankNavigationEvent.LaunchNativeBank -> {
                transact {
                    replace(
                        R.id.container,
                        NativeBankLoginFragment.newInstance(
                            bankData = event.model,
                            screenContext = ScreenContext.Settings,
                            bankScope = event.bankScope
                        )
                    )
                }
            }
            is BankNavigationEvent.ShowLightningSpeed -> {
                // The same success result as Finish is set first, because the activity only
                // finishes once the debit card landing screen returns.
                val intent = Intent()
                intent.putExtra(
                    "EVENT_KEY",
                    IntentResult.BankConnectionResult(
                        connectedBankId = event.connectionId,
                        providerBankAccountId = event.accountId,
                        walletUrn = event.walletUrn,
                    )
                )
                setResult(Activity.RESULT_OK, intent)
                // The dialog is dismissed only while resumed, so no dialog operation is attempted
                // when the activity is in the background.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    bankUpdatedDialog?.dismiss()
                }
                // The debit card landing intent is resolved through the routing navigator with the
                // BANK_CONNECTION template and launched through resultLauncher.
                resultLauncher.launch(
                    RoutingComponent.navigator.resolveIntent(
                        this,
                        IntentKey.DebitCard.Landing(
                            template = IntentKey.DebitCard.Landing.Template.BANK_CONNECTION
                        )
                    )
                )
            }
            is BankNavigationEvent.ShowBankUpdatedDialog -> {
                // When the activity is not resumed, the event is dropped and no dialog is shown.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val inflater = layoutInflater
                    // The inflated views are created with no parent, so they take their layout
                    // only from the dialog that hosts them.
                    val alertTitle = inflater.inflate(R.layout.alert_dialog_title, null) as TextView
                    alertTitle.text = getString(R.string.plaid_update_success_text)
                    val dialog = inflater.inflate(R.layout.alert_dialog_bank_updated_text, null)
                    bankUpdatedDialog =
                        AlertDialog.Builder(this).setView(dialog).setCustomTitle(alertTitle)
                            .setCancelable(true)
                            .create()
                    // Both back press and a touch outside close the dialog.
                    bankUpdatedDialog?.setCanceledOnTouchOutside(true)
                    bankUpdatedDialog?.show()

                }
            }
            BankNavigationEvent.RalvoRioPayrollExplainer -> {
                transact { replace(R.id.container, RalvoRioPayrollBankExplainFragment.newInstance()) }
            }
        }
    }

    /**
     * Login events either hand a completed login to the navigation view model, end the flow, or
     * replace the container with a further login or error screen.
     */
    private fun handleBankLoginEvent(event: BankLoginEvent) {
        when (event) {
            is BankLoginEvent.BankLoginCompleted -> {
                // A completed login does not navigate directly; the navigation view model decides
                // the next step and emits it as a navigation event.
                navigationViewModel.bankLoginCompleted(event)
            }
            is BankLoginEvent.Cancelled,
            is BankLoginEvent.GoBack, -> {
                finish()
            }
            is BankLoginEvent.GoToCustomBankLogin -> {
                transact {
                    replace(
                        R.id.container,
                        NativeBankLoginFragment.newInstance(
                            bankData = event.bankModel,
                            screenContext = ScreenContext.Settings,
                            bankScope = event.bankScope
                        )
                    )
                }
            }
            is BankLoginEvent.UnsupportedBank -> {
                // The class's simple name serves as both the transaction name and the fragment
                // tag, so the unsupported-bank screen can be found by that one string.
                val tag = FragmentKey.UnsupportedBank::class.simpleName
                transact(tag) {
                    replace(
                        R.id.container,
                        RoutingComponent.navigator.resolveFragment(
                            FragmentKey.UnsupportedBank(institutionName = event.institutionName)
                        ),
                        tag
                    )
                }
            }

            is BankLoginEvent.AccountInUse -> {
            }
        }
    }

    /**
     * Called when the user picks an account; the navigation view model turns this into the next
     * navigation event.
     */
    override fun onBankSelectionComplete(connectionId: String, accountId: String, walletUrn: String?) {
        navigationViewModel.accountSelectionComplete(connectionId, accountId, walletUrn)
    }

    /**
     * Manual entry ends the flow with the custom result code 1004 and no data, leaving the caller
     * to handle entry.
     */
    override fun onManualEntryRequested() {
        setResult(1004)
        finish()
    }

    /**
     * Closing a prompt restarts selection through launchBankSelectionOrPlaid instead of finishing.
     */
    override fun onCloseRequested() {
        navigationViewModel.launchBankSelectionOrPlaid()
    }

    override fun onEditBankAccount(
        requestCode: Int,
        connectionId: String,
        account: BankConnectionAccount,
        walletUrn: String?,
        fetchType: EnrollmentProduct?,
        bankScope: BankScope?,
    ) {
        // The edit screen always gets the Other screen context, null and false for two of its
        // arguments, and the request code, fetch type and scope passed in here.
        transact("FragEditBankAccountNumber") {
            replace(
                R.id.container,
                FragEditBankAccountNumber.newInstance(
                    requestCode, connectionId, account, ScreenContext.Other, null, false, fetchType, bankScope
                )
            )
        }
    }

    override fun onAccountConfirmed(maskedEmail: String, maskedPhoneNumber: String, accountRecoveryToken: String?) {
    }

    override fun onAccountUpdated(
        connectionId: String,
        accountId: String,
        walletUrn: String?
    ) {
        // An updated account is treated the same as a selection, so both paths end in
        // accountSelectionComplete.
        navigationViewModel.accountSelectionComplete(connectionId, accountId, walletUrn)
    }

    override fun onSaveClicked() {
    }

    override fun onAccountInUse(maskedEmail: String, maskedPhoneNumber: String, accountRecoveryToken: String?) {
    }

    override fun onAccountSelectionError() {
        // The affiliate suggestion is pushed straight into the view model's event stream,
        // bypassing its methods, and is then shown by handleNavigationEvent's
        // ShowAffiliateBankLogin branch.
        navigationViewModel.mutableNavigationEvents.setSingleEventValue(BankNavigationEvent.ShowAffiliateBankLogin)
    }

    /**
     * The chosen context is not used; every context leads to the same launchBankSelectionOrPlaid
     * call.
     */
    override fun onContextSelected(context: ChangeBankExplainScreenContext) {
        navigationViewModel.launchBankSelectionOrPlaid()
    }

    override fun onContinue() {
        navigationViewModel.launchBankSelectionOrPlaid()
    }

    /**
     * The institution id may be null; it is passed to the view model unchanged.
     */
    override fun onErrorReceived(fiid: Int?) {
        navigationViewModel.errorReceived(fiid)
    }

    /**
     * The view model moves on to Akoya with this consent data, which comes back as a LaunchAkoya
     * navigation event.
     */
    override fun onAkoyaConsentSelected(dto: AkoyaConsentDto) {
        navigationViewModel.launchAkoyaOnNext(dto = dto)
    }

    override fun onConnectBankRequested() {
        navigationViewModel.launchBankSelectionOrPlaid()
    }

    override fun onLearnMoreClicked() {
        // The explainer sheet is filled from bank-connection string resources and shown with a
        // null tag, so it cannot be looked up by tag later.
        SignUpExplainerBottomSheetFragment.newInstance(
            SignUpExplainerBottomSheetState(
                true,
                getString(R.string.bank_connection_bottom_sheet_toolbar_title),
                getString(R.string.bank_connection_bottom_sheet_title_text),
                true,
                getString(R.string.bank_connection_bottom_sheet_info_card_first_title),
                getString(R.string.bank_connection_bottom_sheet_info_card_second_title),
                true,
                getString(R.string.bank_connection_bottom_sheet_button_text),
                getString(R.string.bank_connection_bottom_sheet_info_disclaimer_text),
            ),
            UserViewedSignUpParameters.ScreenName.EnterBankAccountLearnMore
        ).show(
            supportFragmentManager,
            null,
        )
    }

    /**
     * Turns each IntentKey.BankConnection into an intent for this activity carrying a LaunchParams
     * that the view models read.
     */
    companion object : IntentResolver<IntentKey.BankConnection> {
        /**
         * Maps the routing key's screen context one-to-one onto the tracking model's
         * ScreenContext.
         */
        private fun IntentKey.BankConnection.ScreenContext.toScreenContext() =
            when (this) {
                IntentKey.BankConnection.ScreenContext.Registration -> ScreenContext.Registration
                IntentKey.BankConnection.ScreenContext.Settings -> ScreenContext.Settings
                IntentKey.BankConnection.ScreenContext.Other -> ScreenContext.Other
            }

        override fun getStartIntent(context: Context, key: IntentKey.BankConnection): Intent {
            val args = Bundle()
            when (key) {
                is IntentKey.BankConnection.NewConnection -> {
                    // New connections pass every skip and flow flag from the key, and a null
                    // screen context stays null.
                    args.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            mode = LaunchMode.NewConnection,
                            skipExplainer = key.skipExplainer,
                            skipAccountSelection = key.skipAccountSelection,
                            skipDebitCard = key.skipDebitCard,
                            isRalvoRioPayroll = key.isRalvoRioPayroll,
                            isMultiBank = key.isMultiBank,
                            screenContext = key.screenContext?.toScreenContext()
                        )
                    )
                }

                is IntentKey.BankConnection.ChangeConnection -> {
                    // Only mode, skipDebitCard, skipExplainer (the key's skipIntro) and screenContext
                    // are set for a bank change. Account-selection, payroll and multi-bank flags
                    // take the LaunchParams defaults.
                    args.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            mode = LaunchMode.ChangeConnection,
                            skipExplainer = key.skipIntro,
                            skipDebitCard = key.skipDebitCard,
                            screenContext = key.screenContext?.toScreenContext()
                        )
                    )
                }

                is IntentKey.BankConnection.UpdateConnection -> {
                    // Updates carry the connection id to update; the other flags take the
                    // LaunchParams defaults.
                    args.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            mode = LaunchMode.UpdateConnection,
                            connectionId = key.connectionId,
                            screenContext = key.screenContext?.toScreenContext(),
                            skipDebitCard = key.skipDebitCard
                        )
                    )
                }

                is IntentKey.BankConnection.SelectAccount -> {
                    // Account selection carries the existing connection id so accounts can be
                    // chosen without a new bank login.
                    args.putParcelable(
                        "LAUNCH_MODE",
                        LaunchParams(
                            mode = LaunchMode.SelectAccount,
                            skipDebitCard = key.skipDebitCard,
                            connectionId = key.connectionId,
                            screenContext = key.screenContext?.toScreenContext()
                        )
                    )
                }
            }
            // The single "LAUNCH_MODE" extra is the only data the activity is started with.
            return Intent(context, BankConnectionActivity::class.java).apply {
                putExtras(args)
            }
        }
    }
}
