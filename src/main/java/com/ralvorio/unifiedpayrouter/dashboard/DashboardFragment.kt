/*
 * Hosts a Compose dashboard and turns user interactions and view-model output into navigation.
 * Compose sends DashboardInteractionEvent values through onEvent, and the view model's events flow
 * feeds the same handler, so both paths meet in handleInteractionEvent. That handler first records
 * a tracked action, then either navigates or writes the view model's _uiState directly. Side
 * effects such as toasts, errors, the edit-pay-split screen and card activation are collected only
 * while the view is at least STARTED. Five result launchers pass their result codes back to the
 * view model.
 */
package com.ralvorio.unifiedpayrouter.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.EarlyPayBoltAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.ui.util.extensions.showFragmentToast
import com.ralvorio.unifiedpayrouter.R
import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreen
import com.ralvorio.unifiedpayrouter.di.getInjector
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableActivity
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableMode
import com.ralvorio.unifiedpayrouter.earlypayenable.EarlyPayEnableParams
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitData
import com.ralvorio.unifiedpayrouter.editpaysplit.EditPaySplitFragment
import com.ralvorio.unifiedpayrouter.instrumentation.DashboardAction
import com.ralvorio.unifiedpayrouter.shared.formatBankNickname
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fragment shell for the dashboard; all event routing lives in the companion object so it can
 * reach this instance's private launchers and view model.
 */
class DashboardFragment : Fragment() {

    /**
     * The factory ignores modelClass and always builds the injected DashboardViewModel. It passes
     * a newly constructed empty SavedStateHandle rather than one from the creation extras, so the
     * handle starts with no restored values.
     */
    private val viewModel: DashboardViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is needed because the injector's factory returns a concrete
             * DashboardViewModel, and viewModels only ever asks this factory for that type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                this@DashboardFragment.getInjector().dashboardViewModelFactory.create(SavedStateHandle()) as T
        }
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment reaches the CREATED state. Each callback forwards the result code
     * to the view model.
     */
    private val cardUpgradeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onCardUpgradeResult(result.resultCode)
        // Accounts are reloaded only on RESULT_OK, while every result code is still reported to
        // onCardUpgradeResult above.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadFinancialAccounts()
        }
    }

    private val cardActivationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onCardActivationResult(result.resultCode)
    }

    private val addBankLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onAddBankResult(result.resultCode)
    }

    private val paycheckRouterSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onPaycheckRouterSettingsResult(result.resultCode)
    }

    /**
     * This is the only launcher that also forwards the returned Intent, so the view model can read
     * extras from the early-pay flow.
     */
    private val earlyPayEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.onEarlyPayEnableResult(result.resultCode, result.data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose tree is the fragment's whole view; no XML layout is inflated.
        return FragmentComposeUtils.setComposeContent(this) {
            DS.DesignSystemTheme {
                // Keyed on the fragment, remember keeps one lambda instance across recompositions,
                // so DashboardScreen is not handed a new onEvent on every pass.
                val onEvent = remember(this@DashboardFragment) { { event: DashboardInteractionEvent ->
                    handleInteractionEvent(this@DashboardFragment, event)
                } }

                DashboardScreen(
                    uiState = viewModel.uiState.collectAsState().value,
                    onEvent = onEvent,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first display and each return from an activity
        // started by the launchers.
        viewModel.loadFinancialAccounts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle. repeatOnLifecycle cancels both child
        // collectors when the view drops below STARTED and restarts them when it comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // View-model events go through the same handler as UI taps. This is how the
                    // NavigateToEarlyPay events emitted by the bolt-tap branch finally reach their
                    // launcher.
                    viewModel.events.collect { event ->
                        handleInteractionEvent(this@DashboardFragment, event)
                    }
                }
                launch {
                    viewModel.sideEffects.collect { effect ->
                        when (effect) {
                            is DashboardSideEffect.ShowToastMessage -> {
                                showFragmentToast(effect.message)
                            }

                            is DashboardSideEffect.ShowError -> {
                                showFragmentToast(getString(effect.messageResId))
                            }

                            is DashboardSideEffect.NavigateToEditPaySplit -> {
                                // A fragment transaction committed after state is saved throws
                                // IllegalStateException, so the effect is dropped instead.
                                if (parentFragmentManager.isStateSaved) return@collect
                                // Replaces the container in the parent manager and adds the change
                                // to the back stack, so pressing back returns to the dashboard.
                                parentFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.fragment_container,
                                        EditPaySplitFragment().apply {
                                            arguments = Bundle().apply {
                                                // The pay-split data travels as a JSON string under
                                                // this key. The receiving fragment must decode it
                                                // with the same EditPaySplitData.json and
                                                // serializer.
                                                putString(
                                                    "editPaySplitData",
                                                    EditPaySplitData.json.encodeToString(
                                                        EditPaySplitData.serializer(),
                                                        effect.data
                                                    ),
                                                )
                                            }
                                        }
                                    )
                                    .addToBackStack(null)
                                    .commit()
                            }

                            is DashboardSideEffect.GoToCardActivation -> {
                                // The card details arrive with the side effect, and the activation
                                // result is reported back through cardActivationLauncher.
                                val key = IntentKey.RalvoRioCardActivation(
                                    scenario = IntentKey.RalvoRioCardActivation.Scenario.Activation,
                                    cardDetails = effect.cardDetails,
                                )
                                cardActivationLauncher.launch(
                                    RoutingComponent.navigator.resolveIntent(requireContext(), key)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): DashboardFragment = DashboardFragment()

        /**
         * Handles an event in two passes: analytics tracking, then the action itself. It is
         * reached both from Compose taps and from the view model's events flow.
         */
        internal fun handleInteractionEvent(fragment: DashboardFragment, event: DashboardInteractionEvent) {
            val viewModel = fragment.viewModel

            // Maps each navigation-type event to a DashboardAction, and the else branch yields
            // null, which skips tracking. BackPressed, EstimatedPaycheckInfoDismissed,
            // OnEarlyPayBoltTapped and the early-pay disable and switch events are therefore not
            // tracked.
            when (event) {
                is DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding -> DashboardAction.RALVORIO_CARD_ONBOARDING
                is DashboardInteractionEvent.NavigateToAccountActivity -> DashboardAction.ACCOUNT_ACTIVITY
                is DashboardInteractionEvent.NavigateToCardActivation -> DashboardAction.CARD_ACTIVATION
                is DashboardInteractionEvent.NavigateToAddBank -> DashboardAction.ADD_BANK
                is DashboardInteractionEvent.NavigateToEditPaySplit -> DashboardAction.EDIT_PAY_SPLIT
                is DashboardInteractionEvent.EstimatedPaycheckInfoTapped -> DashboardAction.ESTIMATED_PAYCHECK_INFO
                is DashboardInteractionEvent.NavigateToPaycheckRouterSettings -> DashboardAction.PAYCHECK_ROUTER_SETTINGS
                is DashboardInteractionEvent.NavigateToEarlyPayEnable -> DashboardAction.EARLY_PAY_ENABLE
                else -> null
            }?.let { viewModel.unifiedPayRouterRumTracker.trackDashboardAction(it) }

            if (event is DashboardInteractionEvent.BackPressed) {
                // Back finishes the whole host activity instead of popping a fragment, and it
                // returns before the second when.
                fragment.requireActivity().finish()
                return
            }

            when (event) {
                is DashboardInteractionEvent.NavigateToAccountActivity -> {
                    val destination = RoutingComponent.navigator.resolveFragment(
                        FragmentKey.ActivityList(initialFilterType = null)
                    )
                    // The destination's simple class name doubles as the transaction tag so the
                    // duplicate check below can find it.
                    val tag = destination.javaClass.simpleName
                    val currentFragment = fragment.requireActivity().supportFragmentManager
                        .findFragmentById(R.id.fragment_container)
                    // Skips the replace when the container already holds a fragment with this tag,
                    // so repeated taps do not stack copies. This uses the activity's
                    // supportFragmentManager, while the edit-pay-split effect uses
                    // parentFragmentManager.
                    if (currentFragment?.tag != tag) {
                        fragment.requireActivity().supportFragmentManager.commit {
                            replace(R.id.fragment_container, destination, tag)
                            // Allows the fragment manager to reorder and merge operations within
                            // this transaction.
                            setReorderingAllowed(true)
                            addToBackStack(null)
                        }
                    }
                }

                is DashboardInteractionEvent.NavigateToRalvoRioCardOnboarding -> {
                    val key = IntentKey.CardUpgradeFlow()
                    fragment.cardUpgradeLauncher.launch(
                        RoutingComponent.navigator.resolveIntent(fragment.requireContext(), key)
                    )
                }

                is DashboardInteractionEvent.NavigateToCardActivation -> {
                    // The tap is ignored unless the dashboard is in Success and no activation is
                    // already shown as in progress.
                    val uiState = viewModel._uiState.value as? DashboardUiState.Success

                    if (uiState != null && !uiState.isActivationInProgress) {
                        // compareAndSet lets only the caller that flips activatingCard from false
                        // to true continue. A second quick tap that passes the uiState check
                        // before the update below therefore still does nothing.
                        if (viewModel.activatingCard.compareAndSet(false, true)) {
                            // update applies the change atomically and checks for Success again,
                            // because the state may have changed since it was read above.
                            viewModel._uiState.update { state ->
                                if (state is DashboardUiState.Success) state.copy(isActivationInProgress = true)
                                else state
                            }
                            // fetchCardDetails runs in viewModelScope, so it keeps running if the
                            // fragment's view is destroyed.
                            viewModel.viewModelScope.launch {
                                viewModel.fetchCardDetails()
                            }
                        }
                    }
                }

                is DashboardInteractionEvent.NavigateToAddBank -> {
                    // The bank-connection intent asks for prenote primary-account selection and a
                    // forced modal; its result goes to onAddBankResult.
                    fragment.addBankLauncher.launch(
                        RoutingComponent.navigator.resolveIntent(
                            fragment.requireContext(),
                            IntentKey.BankConnection.NewConnection(
                                requiresPrenotePrimaryAccountSelection = true,
                                forceShowModal = true,
                            )
                        )
                    )
                }

                is DashboardInteractionEvent.NavigateToEditPaySplit -> {
                    // onEditPaySplitRequested is launched in viewModelScope rather than the
                    // fragment's scope.
                    viewModel.viewModelScope.launch {
                        viewModel.onEditPaySplitRequested()
                    }
                }

                is DashboardInteractionEvent.EstimatedPaycheckInfoTapped -> {
                    // Sheet visibility is written straight into _uiState with a plain
                    // read-then-assign, not update, and the event is ignored outside Success.
                    val uiState = fragment.viewModel._uiState.value
                    if (uiState is DashboardUiState.Success) {
                        fragment.viewModel._uiState.value =
                            uiState.copy(showEstimatedPaycheckInfoSheet = true)
                    }
                }

                is DashboardInteractionEvent.EstimatedPaycheckInfoDismissed -> {
                    val uiState = fragment.viewModel._uiState.value
                    if (uiState is DashboardUiState.Success) {
                        fragment.viewModel._uiState.value =
                            uiState.copy(showEstimatedPaycheckInfoSheet = false)
                    }
                }

                is DashboardInteractionEvent.NavigateToPaycheckRouterSettings -> {
                    // Asks the settings screen to scroll to the pay-split percentage.
                    val key = IntentKey.PaycheckRouterSettings(
                        scrollToPaySplitPercentage = true,
                    )
                    fragment.paycheckRouterSettingsLauncher.launch(
                        RoutingComponent.navigator.resolveIntent(fragment.requireContext(), key)
                    )
                }

                is DashboardInteractionEvent.NavigateToEarlyPayEnable -> {
                    // Each require throws IllegalArgumentException on blank or empty input, so bad
                    // event data fails here before anything launches.
                    val intent = Intent(fragment.requireContext(), EarlyPayEnableActivity::class.java)
                    require(event.bankNickname.isNotBlank()) { "bankNickname must not be blank" }
                    require(event.lightningSpeedFee.isNotBlank()) { "lightningSpeedFee must not be blank" }
                    require(event.accounts.isNotEmpty()) { "accounts must not be empty" }
                    // ENABLE mode leaves currentAccountId null and the two bank-name fields empty.
                    val params = EarlyPayEnableParams(
                        mode = EarlyPayEnableMode.ENABLE,
                        accountId = event.accountId,
                        currentAccountId = null,
                        bankNickname = event.bankNickname,
                        lightningSpeedFee = event.lightningSpeedFee,
                        targetBankName = "",
                        currentBankName = "",
                        accounts = event.accounts,
                    )
                    EarlyPayEnableParams.putParams(intent, params)
                    fragment.earlyPayEnableLauncher.launch(intent)
                }

                is DashboardInteractionEvent.NavigateToEarlyPayDisable -> {
                    val intent = Intent(fragment.requireContext(), EarlyPayEnableActivity::class.java)
                    // DISABLE mode validates only the account list and leaves every text field
                    // empty.
                    require(event.accounts.isNotEmpty()) { "accounts must not be empty" }
                    val params = EarlyPayEnableParams(
                        mode = EarlyPayEnableMode.DISABLE,
                        accountId = event.accountId,
                        currentAccountId = null,
                        bankNickname = "",
                        lightningSpeedFee = "",
                        targetBankName = "",
                        currentBankName = "",
                        accounts = event.accounts,
                    )
                    EarlyPayEnableParams.putParams(intent, params)
                    fragment.earlyPayEnableLauncher.launch(intent)
                }

                is DashboardInteractionEvent.NavigateToEarlyPaySwitch -> {
                    val intent = Intent(fragment.requireContext(), EarlyPayEnableActivity::class.java)
                    // SWITCH needs both account ids, both bank names and the fee to be non-blank,
                    // plus a non-empty account list.
                    require(event.targetAccountId.isNotBlank()) { "targetAccountId must not be blank" }
                    require(event.currentAccountId.isNotBlank()) { "currentAccountId must not be blank" }
                    require(event.targetBankName.isNotBlank()) { "targetBankName must not be blank" }
                    require(event.currentBankName.isNotBlank()) { "currentBankName must not be blank" }
                    require(event.formattedFee.isNotBlank()) { "formattedFee must not be blank" }
                    require(event.accounts.isNotEmpty()) { "accounts must not be empty" }
                    // accountId carries the switch target, and lightningSpeedFee carries the
                    // preformatted fee text.
                    val params = EarlyPayEnableParams(
                        mode = EarlyPayEnableMode.SWITCH,
                        accountId = event.targetAccountId,
                        currentAccountId = event.currentAccountId,
                        bankNickname = "",
                        lightningSpeedFee = event.formattedFee,
                        targetBankName = event.targetBankName,
                        currentBankName = event.currentBankName,
                        accounts = event.accounts,
                    )
                    EarlyPayEnableParams.putParams(intent, params)
                    fragment.earlyPayEnableLauncher.launch(intent)
                }

                is DashboardInteractionEvent.OnEarlyPayBoltTapped -> {
                    val accountId = event.accountId
                    // Taps outside the Success state are ignored.
                    val success = viewModel._uiState.value as? DashboardUiState.Success ?: return

                    // The use case chooses the sheet from the tapped account id and the accounts
                    // currently displayed.
                    when (val action = viewModel.determineEarlyPayBoltActionUseCase.determine(accountId, success.financialAccounts)) {
                        is EarlyPayBoltAction.ShowDisableSheet -> {
                            // Instead of navigating directly, the branch emits a follow-up event
                            // on _events, which the fragment's events collector passes back into
                            // this handler.
                            viewModel._events.tryEmit(
                                DashboardInteractionEvent.NavigateToEarlyPayDisable(
                                    accountId = accountId,
                                    accounts = success.financialAccounts,
                                )
                            )
                        }

                        is EarlyPayBoltAction.ShowSwitchBankSheet -> {
                            // from is the tapped account and to is the account that currently has
                            // early pay active. The tapped account becomes targetAccountId and the
                            // active one becomes currentAccountId. If either cannot be found, the
                            // tap ends silently.
                            val from = success.financialAccounts.firstOrNull { it.accountId == accountId } ?: return
                            val toId = viewModel.findActiveEarlyPayAccountIdUseCase.findActiveEarlyPayAccountId(success.financialAccounts)
                            val to = success.financialAccounts.firstOrNull { it.accountId == toId } ?: return
                            // The config fee is a cent amount; wrapping it in Cents lets
                            // formatMoney produce the display text passed as formattedFee.
                            val lightningSpeedFee = viewModel.earlyPayConfigVars.explainerEarlyPayFeeInCents
                            val formattedFee = Cents(lightningSpeedFee).formatMoney()
                            viewModel._events.tryEmit(
                                DashboardInteractionEvent.NavigateToEarlyPaySwitch(
                                    targetAccountId = from.accountId,
                                    currentAccountId = to.accountId,
                                    targetBankName = formatBankNickname(from.bankName ?: "", from.accountNumberLastFour),
                                    currentBankName = formatBankNickname(to.bankName ?: "", to.accountNumberLastFour),
                                    formattedFee = formattedFee,
                                    accounts = success.financialAccounts,
                                )
                            )
                        }

                        is EarlyPayBoltAction.NavigateToEarlyPayUpsell -> {
                            // The tapped account may be missing from the list. In that case the
                            // name falls back to action.bankNickname and the last four digits to
                            // null.
                            val account = success.financialAccounts.firstOrNull { it.accountId == accountId }
                            val rawBankName = account?.bankName ?: action.bankNickname
                            val formattedNickname = formatBankNickname(rawBankName, account?.accountNumberLastFour)
                            val lightningSpeedFee = viewModel.earlyPayConfigVars.explainerEarlyPayFeeInCents
                            val formattedFee = Cents(lightningSpeedFee).formatMoney()
                            viewModel._events.tryEmit(
                                DashboardInteractionEvent.NavigateToEarlyPayEnable(
                                    accountId = action.accountId,
                                    bankNickname = formattedNickname,
                                    lightningSpeedFee = formattedFee,
                                    accounts = success.financialAccounts,
                                )
                            )
                        }

                        is EarlyPayBoltAction.NoAction -> {}
                    }
                }

                else -> {}
            }
        }
    }
}
