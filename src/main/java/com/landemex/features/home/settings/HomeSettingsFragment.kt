/*
 * Builds the home settings screen: each settings row gets a click listener, and the screen follows
 * the view model's state and one-shot events. State flows from viewModel.viewState into viewState
 * and then to HomeSettingsStateHandler. Events go through onEvent, which either calls the host
 * activity's listener interfaces, opens one screen itself, or hands the event to the state
 * handler. Activity results return through activityResultLauncher to HomeSettingsResultCallback.
 * Both listener properties are looked up on the activity each time they are read, so calls made
 * while no matching host is attached are skipped.
 */
package com.landemex.features.home.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.databinding.HomeSettingsFragmentBinding
import com.landemex.features.cashouttip.ClickActionListener
import com.landemex.ui.compose.SettingsAccountInfoView
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.configvars.externaldocument.ExternalDocumentConfigVarsImpl
import com.ralvorio.core.extensions.getVersionCode
import com.ralvorio.core.extensions.getVersionName
import com.ralvorio.home.settings.HomeSettingsEvent
import com.ralvorio.home.settings.HomeSettingsViewModel
import com.ralvorio.home.settings.HomeSettingsViewState
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

/**
 * Passing the layout id to Fragment's constructor lets the base class inflate the view, so binding
 * only binds a view that already exists.
 */
class HomeSettingsFragment : Fragment(R.layout.home_settings_fragment), SecureFragment {

    /**
     * Host contract for account-level actions; within this class only onAccountDeleted and
     * onSettingsScreenSelected are invoked, both from onEvent.
     */
    interface CoreActionsListener {
        fun onHelpRequested()
        fun onLogout()
        fun onAccountDeleted()
        fun onSettingsScreenSelected(screen: SettingsScreen)
    }

    /**
     * Host contract for product flows; onEvent maps most navigation events onto these members.
     */
    interface ProductActionsListener {
        fun onDirectDepositClicked()
        fun onDirectDepositSetup(source: IntentKey.DDSetup.Source)
        fun onLanguageClicked()
        fun onProfileClicked()
        fun onAddressClicked()
        fun onNotificationsClicked()
        fun onSecurityClicked()
        fun onLogoutClicked()
        fun onRalvoRioCardActivation(scenario: IntentKey.RalvoRioCardActivation.Scenario, details: RalvoRioCardDetails?)
        fun onPrivacyClicked()
        fun onTermsClicked()
        fun onBankLinkClicked()
        fun onFaqClicked()
        fun onSupportClicked()
        fun onToggleChanged(settingKey: String, newIsActive: Boolean)
        fun onGoPassSettings()
        fun onLinkedAccounts()
        fun navigateToCardActivation()
        fun openTransferFlow()
        fun showScheduleGoPassPayment()
        fun showGoPassUnEnrollmentWarning()
    }

    /**
     * The getter reads activity on every access, so it is null before attach, after detach, or
     * when the host does not implement the interface; callers use ?. and then drop the action.
     */
    internal val coreActionsListener: CoreActionsListener?
        get() = activity as? CoreActionsListener

    internal val productActionsListener: ProductActionsListener?
        get() = activity as? ProductActionsListener

    /**
     * The factory receives the SavedStateHandle and builds the model through
     * HomeSettingsStateHandler index 2; the cast throws ClassCastException if that call returns
     * any other type.
     */
    val viewModel: HomeSettingsViewModel by viewModels { savedStateHandle ->
        HomeSettingsStateHandler(this, 2).invoke(savedStateHandle) as HomeSettingsViewModel
    }
    /**
     * Valid only while the fragment's view exists, since it binds the view inflated from the
     * constructor's layout.
     */
    internal val binding: HomeSettingsFragmentBinding by viewBinding(HomeSettingsFragmentBinding::bind)
    /**
     * Registering in a field initializer runs during construction, which AndroidX requires before
     * the fragment is created; each result gets a fresh HomeSettingsResultCallback.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result -> HomeSettingsResultCallback(this).onActivityResult(result) }

    override fun onResume() {
        super.onResume()

        // Hidden fragments still receive onResume, so the check keeps a hidden settings screen
        // from overwriting the status bar color of the visible one.
        if (isHidden.not()) {
            AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.colorBackground, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed and
        // re-adds them when onViewCreated runs again, so no callback reaches a stale binding.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> viewState(state) }
        viewModel.exposedEvents.observeOnOwner(viewLifecycleOwner) { event -> onEvent(event) }

        // The second argument picks the action inside HomeSettingsClickListener; rows are not
        // numbered in action order, so changing what a row does means changing its number here.
        binding.supportHeaderGroup.setOnClickListener(HomeSettingsClickListener(this, 0))
        binding.settingsItemId_0.setOnClickListener(HomeSettingsClickListener(this, 10))
        binding.settingsItemId_1.setOnClickListener(HomeSettingsClickListener(this, 9))
        // Rows 2 and 16 are forced visible and row 19 hidden here; LiveData delivers state only
        // once the view lifecycle has started, so these defaults are set before the first state is
        // rendered.
        binding.settingsItemId_2.setVisibility(View.VISIBLE)
        binding.settingsItemId_2.setOnClickListener(HomeSettingsClickListener(this, 5))
        binding.settingsItemId_3.setOnClickListener(HomeSettingsClickListener(this, 16))
        // Documents are only offered when external documents are enabled and the OLP flow isn't reduced
        if (ExternalDocumentConfigVarsImpl.isDocumentCenterEnabled && arguments?.getBoolean("is_olp_reduced") != true) {
            binding.settingsItemId_4.setOnClickListener(HomeSettingsClickListener(this, 22))
        } else {
            binding.settingsItemId_4.setVisibility(View.GONE)
        }
        binding.settingsItemId_5.setOnClickListener(HomeSettingsClickListener(this, 3))
        binding.settingsItemId_6.setOnClickListener(HomeSettingsClickListener(this, 23))
        binding.settingsItemId_7.setOnClickListener(HomeSettingsClickListener(this, 19))
        binding.settingsItemId_8.setOnClickListener(HomeSettingsClickListener(this, 1))
        binding.settingsItemId_9.setOnClickListener(HomeSettingsClickListener(this, 2))
        binding.settingsItemId_10.setOnClickListener(HomeSettingsClickListener(this, 12))
        binding.settingsItemId_11.setOnClickListener(HomeSettingsClickListener(this, 24))
        binding.settingsItemId_12.setOnClickListener(HomeSettingsClickListener(this, 21))
        binding.settingsItemId_13.setOnClickListener(HomeSettingsClickListener(this, 17))
        binding.settingsItemId_14.setOnClickListener(HomeSettingsClickListener(this, 6))
        binding.settingsItemId_26.setOnClickListener(HomeSettingsClickListener(this, 20))
        binding.settingsItemId_15.setOnClickListener(HomeSettingsClickListener(this, 26))
        binding.settingsItemId_16.setVisibility(View.VISIBLE)
        binding.settingsItemId_16.setOnClickListener(HomeSettingsClickListener(this, 25))
        binding.settingsItemId_17.setOnClickListener(HomeSettingsClickListener(this, 11))
        binding.settingsItemId_18.setOnClickListener(HomeSettingsClickListener(this, 18))
        binding.settingsItemId_19.setVisibility(View.GONE)
        binding.settingsItemId_20.setOnClickListener(HomeSettingsClickListener(this, 14))
        binding.settingsItemId_21.setOnClickListener(HomeSettingsClickListener(this, 13))
        // Only the switch inside row 22 gets a listener, not the row itself; ClickActionListener
        // receives the switch view along with action 1.
        val toggle = binding.settingsItemId_22.switch
        toggle.setOnClickListener(ClickActionListener(1, toggle, this))
        binding.settingsItemId_23.setOnClickListener(HomeSettingsClickListener(this, 15))
        binding.settingsItemId_24.setOnClickListener(HomeSettingsClickListener(this, 4))
        binding.settingsItemId_25.setOnClickListener(HomeSettingsClickListener(this, 7))
        binding.settingsItemId_27.setOnClickListener(HomeSettingsClickListener(this, 8))

        // The caption shows the installed version name and build number, e.g. "v1.2 (34)".
        val appVersion = "v${view.context.getVersionName()} (${getVersionCode(view.context)})"
        // The caption is set once per view creation and does not depend on view-model state.
        binding.tosVersion.setText(appVersion)
    }

    /**
     * The state handler renders the whole state, the account information included.
     */
    private fun viewState(state: HomeSettingsViewState) {
        // A new handler is created for every state; index 0 selects full rendering.
        HomeSettingsStateHandler(this, 0).invoke(state)
    }

    /**
     * Each new state calls setContent again and replaces the composition with the latest account
     * and routing numbers. A click on a copy action copies that number (state handler index 3).
     */
    internal fun showAccountInformation(title: String, subtitle: String) {
        // Because setContent replaces the previous composition, repeated states do not stack
        // views.
        binding.helpComposeView.apply {
            setContent {
                RalvorioTheme {
                    SettingsAccountInfoView(title, subtitle) { value ->
                        HomeSettingsStateHandler(this@HomeSettingsFragment, 3).invoke(value)
                    }
                }
            }
        }
    }

    /**
     * Routes one-shot view-model events to the host member whose body opens what the event names (the members' names
     * are not their jobs: onPrivacyClicked opens the paycheck router, onBankLinkClicked balance shield, onTermsClicked
     * the recurring bills, onSupportClicked the documents, onToggleChanged the card settings). Event types not
     * listed here (loading, logout, payroll web view, GoPass onboarding, manage card) go to the
     * state handler (index 1).
     */
    private fun onEvent(event: HomeSettingsEvent) {
        // when is used as a statement, so new event types compile without a branch and fall
        // through to the handler.
        when (event) {
            is HomeSettingsEvent.LogoutComplete -> coreActionsListener?.onAccountDeleted()
            is HomeSettingsEvent.ShowRecurringTransferOut -> productActionsListener?.onDirectDepositClicked()
            is HomeSettingsEvent.ShowLegacyLinkedAccount -> coreActionsListener?.onSettingsScreenSelected(SettingsScreen.LINKED_ACCOUNT)
            is HomeSettingsEvent.ShowDDSwitchFlow -> productActionsListener?.onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)
            is HomeSettingsEvent.ShowRecurringBillsOnboarding -> productActionsListener?.openTransferFlow()
            is HomeSettingsEvent.ShowRalvoRioCardOnboarding -> productActionsListener?.navigateToCardActivation()
            is HomeSettingsEvent.ShowPaycheckRouter -> productActionsListener?.onPrivacyClicked()
            is HomeSettingsEvent.ShowRalvoRioPayrollLinkedAccount -> productActionsListener?.onLinkedAccounts()
            is HomeSettingsEvent.ShowBalanceShieldSettings -> productActionsListener?.onBankLinkClicked()
            is HomeSettingsEvent.ShowRalvoRioCardActivationFlow -> productActionsListener?.onRalvoRioCardActivation(event.scenario, event.cardDetails)
            is HomeSettingsEvent.ShowGoPassScheduleDebit -> productActionsListener?.showScheduleGoPassPayment()
            is HomeSettingsEvent.ShowRecurringBills -> productActionsListener?.onTermsClicked()
            is HomeSettingsEvent.ShowBashStayEnrolledSheet -> startActivity(RoutingComponent.navigator.resolveIntent(
                requireContext(), IntentKey.BalanceShieldSettingTipWheelVersion(showStayEnrolledSheet = true)))
            is HomeSettingsEvent.ShowGoPassUnEnrollment -> productActionsListener?.showGoPassUnEnrollmentWarning()
            is HomeSettingsEvent.ShowDocumentCenter -> productActionsListener?.onSupportClicked()
            is HomeSettingsEvent.ShowCardSettings -> productActionsListener?.onToggleChanged(event.cardToken, event.isClosedCardAccount)
            else -> HomeSettingsStateHandler(this, 1).invoke(event)
        }
    }

    companion object {
        /**
         * A compile-time constant, so other code can refer to this fragment by a fixed string.
         */
        const val TAG = "HomeSettingsFragment"
    }
}
