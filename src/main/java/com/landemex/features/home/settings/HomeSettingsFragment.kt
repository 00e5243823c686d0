package com.landemex.features.home.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.databinding.HomeSettingsFragmentBinding
import com.landemex.ui.compose.SettingsAccountInfoView
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.extensions.appBuildNumber
import com.ralvorio.core.extensions.appVersionName
import com.ralvorio.home.settings.HomeSettingsViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.IntentKey
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

internal class HomeSettingsFragment : Fragment(R.layout.home_settings_fragment), SecureFragment {

    /**
     * Actions the host activity handles for the app shell: help, logout, account deletion and
     * switching settings screens.
     */
    interface CoreActionsListener {
        fun onHelpRequested()
        fun onLogout()
        fun onAccountDeleted()
        fun onSettingsScreenSelected(screen: SettingsScreen)
    }

    /**
     * Actions the host activity handles for product flows opened from settings rows.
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
    }

    /**
     * Looked up from the host activity on every access. It is null when the fragment is detached
     * or the host does not implement the interface, and the events routed to it are then dropped.
     */
    private val coreActionListener: CoreActionsListener?
        get() = activity as? CoreActionsListener

    /**
     * Same lookup as the core listener. A host may implement either interface without the other.
     */
    private val productActionsListener: ProductActionsListener?
        get() = activity as? ProductActionsListener

    private val viewModel: HomeSettingsViewModel by viewModels { savedStateHandle ->
        HomeSettingsViewModel(savedStateHandle)
    }
    private val binding: HomeSettingsFragmentBinding by viewBinding(HomeSettingsFragmentBinding::bind)
    /**
     * Registration happens in a property initializer, so it runs while the fragment is
     * constructed, before it reaches STARTED, as the Activity Result API requires. Each result
     * goes straight to the view model.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result -> viewModel.onActivityResult(result) }

    override fun onResume() {
        super.onResume()

        // A fragment hidden with hide() still gets onResume, so only a visible instance sets the
        // status bar color. Otherwise a hidden settings screen would override the color of the
        // screen on top.
        if (isHidden.not()) {
            AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.backgroundColor, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner. They stop when the view is destroyed, and
        // a recreated view does not stack a second observer.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> viewState(state) }
        viewModel.exposedEvents.observeOnOwner(viewLifecycleOwner) { event -> onEvent(event) }

        binding.contentLayout.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsPlaceholderItem)
        }
        binding.profileItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsProfileItem)
        }
        binding.paymentMethodItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsPaymentMethodItem)
        }
        // Visibility for these rows is set here whatever the layout declares. The purchase and
        // bank link rows are always shown, and the hidden row is always removed.
        binding.purchaseItem.setVisibility(View.VISIBLE)
        binding.purchaseItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsPurchaseItem)
        }
        binding.systemNoticesItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsViewSystemNotices)
        }
        // Documents are only offered when external documents are enabled and the OLP flow isn't reduced
        if (viewModel.externalDocumentConfigVars.isEnabled && !viewModel.isOlpReduced) {
            binding.documentsItem.setOnClickListener {
                viewModel.onSettingsItemClicked(HomeSettingsDocumentsItem)
            }
        } else {
            binding.documentsItem.setVisibility(View.GONE)
        }
        binding.accountStatusItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsAccountStatusItem)
        }
        binding.securityItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsSecurityItem)
        }
        binding.referralsItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsReferralsItem)
        }
        binding.addressItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsAddressItem)
        }
        binding.notificationsItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsNotificationItem)
        }
        binding.languageItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsLanguageItem)
        }
        binding.faqsItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsFaqs)
        }
        binding.transactionHistoryItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsViewTransactionHistoryItem)
        }
        binding.logoutItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsLogoutItem)
        }
        binding.accountClosureItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsRequestAccountClosureItem)
        }
        binding.referAFriendItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsReferAFriendItem)
        }
        binding.privacyPolicyItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsPrivacyPolicyItem)
        }
        binding.bankLinkItem.setVisibility(View.VISIBLE)
        binding.bankLinkItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsBankLinkItem)
        }
        binding.manageCardItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsManageCardItem)
        }
        binding.orderNewCardItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsOrderNewCardItem)
        }
        binding.hiddenItem.setVisibility(View.GONE)
        binding.transactionSwitchesItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsTransactionSwitches)
        }
        binding.termsOfServiceItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsTermsOfServiceItem)
        }
        val toggle = binding.toggleItem.switch
        // A click listener, unlike a checked-change listener, is not fired by a setChecked call
        // made in code. The switch has already flipped when this runs, so isChecked holds the new
        // state.
        toggle.setOnClickListener {
            viewModel.onToggleClicked(toggle.isChecked)
        }
        binding.esignTermsItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsEsignTermsItem)
        }
        binding.partnerInfoItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsPartnerInfoItem)
        }
        binding.reviewItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsReviewManager)
        }
        binding.exportDataItem.setOnClickListener {
            viewModel.onSettingsItemClicked(HomeSettingsExportYourData)
        }

        // Fills the settings_caption format string with the installed version name and build
        // number.
        val appVersion = getString(R.string.settings_caption, view.context.appVersionName, view.context.appBuildNumber)
        binding.captionText.setText(appVersion)
    }

    /**
     * Only the account name and email from the state are rendered here.
     */
    private fun viewState(state: ViewState) {
        showAccountInformation(state.accountName, state.accountEmail)
    }

    /**
     * Each new state calls setContent again and replaces the composition with the latest name and
     * email. A click on the account info view passes its value back to the view model.
     */
    private fun showAccountInformation(title: String, subtitle: String) {
        binding.accountInfoView.apply {
            setContent {
                RalvorioTheme {
                    SettingsAccountInfoView(title, subtitle) { value ->
                        viewModel.onAccountInfoClicked(value)
                    }
                }
            }
        }
    }

    /**
     * Routes one-shot view-model events to whichever host interface handles them. Event types not
     * listed fall through to else and do nothing.
     */
    private fun onEvent(event: HomeSettingsFragmentEvent) {
        when (event) {
            is AccountDeleted -> coreActionListener?.onAccountDeleted()
            is Logout -> coreActionListener?.onLogout()
            is HelpRequested -> coreActionListener?.onHelpRequested()
            is DDRequested -> productActionsListener?.onDirectDepositClicked()
            is SettingsScreenSelected -> coreActionListener?.onSettingsScreenSelected(event.screen)
            is DirectDepositSetup -> productActionsListener?.onDirectDepositSetup(event.source)
            is Language -> productActionsListener?.onLanguageClicked()
            is ProfileClicked -> productActionsListener?.onProfileClicked()
            is AddressClicked -> productActionsListener?.onAddressClicked()
            is NotificationsClicked -> productActionsListener?.onNotificationsClicked()
            is SecurityClicked -> productActionsListener?.onSecurityClicked()
            is LogoutClicked -> productActionsListener?.onLogoutClicked()
            is RalvoRioCardActivation -> productActionsListener?.onRalvoRioCardActivation(event.scenario, event.details)
            is PrivacyClicked -> productActionsListener?.onPrivacyClicked()
            is TermsClicked -> productActionsListener?.onTermsClicked()
            is BankLinkClicked -> productActionsListener?.onBankLinkClicked()
            is FaqClicked -> productActionsListener?.onFaqClicked()
            is SupportClicked -> productActionsListener?.onSupportClicked()
            is ToggleChanged -> productActionsListener?.onToggleChanged(event.settingKey, event.newIsActive)
            else -> Unit
        }
    }

    companion object {
        const val TAG = "HomeSettingsFragment"
    }
}
