/*
 * The fragment shows the user's primary bank connection and hands each tap to
 * BankSettingsViewModel. It redraws from viewStateLiveData and turns one-shot events into screen
 * swaps in R.id.container, a modal, the shared error handler, or a launch of the revoke activity.
 * setupObservers must run before any view-model call that can emit, so onViewCreated wires the
 * observers first. After that it either follows the optional ConnectionMode argument from
 * newInstance or loads the account data. A RESULT_OK from the revoke activity comes back through
 * bankConnectionRevokeLauncher to onBankAccountDeleted.
 */
package com.landemex.features.bank.settings

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.landemex.R
import com.landemex.databinding.FragSettingsBankBinding
import com.landemex.features.bank.connectionRevoke.BankConnectionRevokeActivity
import com.landemex.features.bankaccountrestoreconfirmation.BankAccountRestoreConfirmationFragment
import com.landemex.features.settings.closeaccount.survey.list.SelectableItem
import com.landemex.features.settings.closeaccount.survey.list.getDefaultInjector
import com.landemex.repositories.bank.restores.RestoreInfoCollectionRepositoryImpl
import com.welmetor.v2.ApiModule
import com.ralvorio.bankconnection.account.FragBankChooseAccount
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.legacy.NativeDirectIntegrationFragment
import com.ralvorio.bankconnection.login.BankConnectionUserModel
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.NativeApiBankLoginRepository
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.home.view.levelup.cardproviders.hero.HeroCardMapper
import com.ralvorio.network.NetworkModule
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.settings.SettingsUtils
import com.ralvorio.settings.ui.ChangeBankExplainFragment
import com.ralvorio.settings.ui.ChangeBankExplainScreenContext
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.support.zendesk.util.LockUiTuple

/**
 * Settings page for the user to take bank actions.
 */
class BankSettingsFragment : Fragment(R.layout.frag_settings_bank), SecureFragment {
    /**
     * The factory gets the saved state plus three collaborators built here: a bank login
     * repository over the native API and JSON serializer, a restore-info repository, and the
     * user-prefs module.
     */
    private val viewModel: BankSettingsViewModel by viewModels { savedState ->
        this@BankSettingsFragment.getDefaultInjector().bankSettingsViewModelFactory.create(
            savedState,
            NativeApiBankLoginRepository(
                ApiModule.nativeApi,
                NetworkModule.jsonSerializer,
                BankConnectionUserModel(SharedPrefsRepositories.getInstance()),
                PlaidLinkDataModel(),
            ),
            RestoreInfoCollectionRepositoryImpl(ApiModule.nativeApi),
            UserModelPrefsModule.getInstance()
        )
    }
    private val binding: FragSettingsBankBinding by AutoPayFaqTracker.viewBinding(this, FragSettingsBankBinding::bind)
    private val loggerManager = LoggerManagers.getManager()
    private val trackerManager = TrackingManagers.getTrackingManager()

    /**
     * This is registered as a property initializer because the Activity Result API needs launchers
     * registered before the fragment starts. Only RESULT_OK tells the view model the account was
     * deleted; a cancel leaves the current state unchanged.
     */
    private val bankConnectionRevokeLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == AppCompatActivity.RESULT_OK) {
                viewModel.onBankAccountDeleted()
            }
        }

    /**
     * onViewCreated runs again each time this instance rebuilds its view. The flag makes the
     * connection_mode argument redirect only on the first pass, so later passes load account data
     * instead.
     */
    private var isFirstLoad = true

    /**
     * Both the ChangeBank and UnhealthyBank events end here and differ only in the screen context
     * passed on. If the fragment has no activity, nothing happens.
     */
    private fun goToChangeBankExplainer(
        screenContext: ChangeBankExplainScreenContext
    ) {
        activity?.let {
            HeroCardMapper.fragmentTransaction(it, ChangeBankExplainFragment.TAG) {
                val changeBankExplainFragment =
                    ChangeBankExplainFragment.newInstance(
                        requireContext(),
                        screenContext
                    )
                setReorderingAllowed(true)
                replace(R.id.container, changeBankExplainFragment)
            }
        }
    }

    /**
     * UPDATE goes through the view model, which answers with an edit event. CREATE opens Plaid
     * Link directly. Any other mode does nothing and loads no data.
     */
    private fun navigateToConnectionMode(connectionMode: ConnectionMode) {
        when (connectionMode) {
            ConnectionMode.UPDATE -> {
                onCredentialsEditionSelected()
            }

            ConnectionMode.CREATE -> {
                goToPlaidLinkFragment(connectionMode)
            }

            else -> {}
        }
    }

    /**
     * Called when the view is being created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        SettingsUtils.setupToolbar(activity, R.string.settings_my_bank)
        // Observers come before the branch below so that events emitted by
        // onCredentialsEditionSelected already have a listener.
        setupObservers()
        // A missing key or a value that is not a ConnectionMode becomes null through the safe
        // cast. For example, newInstance(ConnectionMode.CREATE) opens PlaidLinkBankLoginFragment
        // on first load and skips getPrimaryBankAccountData. newInstance() takes the else branch.
        val connectionMode = arguments?.get("connection_mode") as? ConnectionMode
        if (connectionMode != null && isFirstLoad) {
            navigateToConnectionMode(connectionMode)
        } else {
            viewModel.getPrimaryBankAccountData(true)
        }
        isFirstLoad = false
    }

    /**
     * This runs for every state emission, so the click listeners are set again each time. They
     * only forward to the view model and record analytics and a debug log line.
     */
    private fun renderView(viewState: BankSettingsViewState) {
        binding.textBankName.text = viewState.bankName
        binding.textAccount.text = viewState.bankAccountNo
        binding.textType.text = viewState.bankAccountType

        binding.itemChangeAccount.visibility = viewState.changeBankAccountVisibility
        binding.itemUpdate.visibility = viewState.updateOnlineBankingInfoVisibility

        binding.itemUpdate.setOnClickListener {
            viewModel.onUpdateBankConnection()
            trackInteraction("Update Bank Login")
            loggerManager.d("row_editBankLogin_SettingsBankMain")
        }

        binding.itemChange.setOnClickListener {
            viewModel.onFullBankEditionSelected()
            trackInteraction("Change Bank")
            loggerManager.d("row_editBankChange_SettingsBankMain")
        }

        binding.itemChangeAccount.setOnClickListener {
            viewModel.onAccountEditionSelected()
            trackInteraction("Change Bank Account")
            loggerManager.d("row_editBankAccount_SettingsBankMain")
        }

        // The disconnect row appears only when revoke is enabled and connection data exists, and
        // its title is formatted with that bank's name. Otherwise it is hidden explicitly, so a
        // row shown for an earlier state does not stay visible.
        val bankConnectionData = viewState.revokeBankState.data
        if (viewState.revokeBankState.enabled && bankConnectionData != null) {
            binding.itemDisconnect.isVisible = true
            binding.itemDisconnect.setTitle(
                getString(
                    R.string.settings_bank_disconnect_button,
                    bankConnectionData.bankName
                )
            )
            binding.itemDisconnect.setOnClickListener {
                loggerManager.logEventWithDefaults(
                    LogLevel.Debug,
                    AnalyticsEvent.UserInteractedWithElement.value,
                    mapOf("elementName" to "Revoke bank connection")
                )
                viewModel.onDeleteBankSelected()
            }
        } else {
            binding.itemDisconnect.isVisible = false
        }

        // The loading overlay follows the state's loading flag, shown while true and dismissed
        // otherwise.
        if (viewState.loading) {
            showSupportLoadingFragment()
        } else {
            NotificationCenterViewState.dismissSupportLoadingFragment(this)
        }
    }

    private fun setupObservers() {
        // Observe view state
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            renderView(viewState)
        }

        // Observe Events
        viewModel.events.observeSingleEvent(viewLifecycleOwner) {
            // Every event dismisses the overlay first, because each branch replaces the screen,
            // shows a dialog or reports an error.
            NotificationCenterViewState.dismissSupportLoadingFragment(this)
            when (it) {
                is BankSettingsEvent.GoToPlaidLinkEditBank -> {
                    goToPlaidLinkFragment(ConnectionMode.UPDATE)
                }

                is BankSettingsEvent.GoToChangeBank -> {
                    goToChangeBankExplainer(ChangeBankExplainScreenContext.ChangeBank)
                }

                is BankSettingsEvent.GoToEditAccount -> {
                    // The account chooser replaces the container in the Settings screen context.
                    // Nothing happens when the fragment is detached.
                    activity?.let { activity ->
                        HeroCardMapper.fragmentTransaction(activity, FragBankChooseAccount.TAG) {
                            val chooseAccountFragment =
                                FragBankChooseAccount.newInstance(
                                    screenContext = ScreenContext.Settings
                                )
                            setReorderingAllowed(true)
                            replace(R.id.container, chooseAccountFragment)
                        }
                    }
                }

                is BankSettingsEvent.GoToRestoreConfirmation -> {
                    activity?.let { activity ->
                        HeroCardMapper.fragmentTransaction(activity, BankAccountRestoreConfirmationFragment.TAG) {
                            // The restore screen gets the event's primary account, passed through
                            // LockUiTuple.toModel, and its outstanding amount.
                            val restoreFragment =
                                BankAccountRestoreConfirmationFragment
                                    .newInstance(
                                        LockUiTuple.toModel(it.primaryAccount),
                                        outstandingAmount = it.outstandingAmount
                                    )
                            setReorderingAllowed(true)
                            replace(R.id.container, restoreFragment)
                        }
                    }
                }

                is BankSettingsEvent.FatalError -> {
                    // The error is logged first and then passed to the shared handler with this
                    // fragment as the host.
                    LoggerManagers.getManager().error(it.error)
                    ralvorioExceptionHandlerUtilOnErrorResponse(this, it.error)
                }
                is BankSettingsEvent.GoToDirectIntegration -> {
                    activity?.let { activity ->
                        HeroCardMapper.fragmentTransaction(activity, NativeDirectIntegrationFragment.TAG) {
                            replace(
                                R.id.container,
                                NativeDirectIntegrationFragment.newInstance(
                                    it.bankModel,
                                    ScreenContext.Settings
                                )
                            )
                        }
                    }
                }
                is BankSettingsEvent.GoToEditNativeBank -> {
                    // The login fragment is created before the activity check, but it is only
                    // shown when an activity is present.
                    NativeBankLoginFragment.newInstance(it.bankModel, ScreenContext.Settings)
                        .let { fragment ->
                            activity?.let { activity ->
                                HeroCardMapper.fragmentTransaction(activity, "NativeBankLoginFragment") {
                                    replace(R.id.container, fragment)
                                }
                            }
                        }
                }
                // This branch matches by equality rather than with is, because the event is a
                // single object with no payload.
                BankSettingsEvent.ShowUnHealthyBankConnectionScreen -> {
                    goToChangeBankExplainer(ChangeBankExplainScreenContext.UnhealthyBank)
                }
                is BankSettingsEvent.ShowActionNotAvailableError -> {
                    showActionNotAvailableError(it.message)
                }
                is BankSettingsEvent.GoToAkoyaEditBank -> {
                    // Unlike the other branches, this one uses requireActivity, so it throws
                    // IllegalStateException if the fragment is not attached.
                    AkoyaConsentFragment.newInstance(
                        ScreenContext.Settings,
                        it.akoyaDto
                    ).let { fragment ->
                        HeroCardMapper.fragmentTransaction(requireActivity(), AkoyaConsentFragment.TAG) {
                            replace(R.id.container, fragment)
                        }
                    }
                }
                is BankSettingsEvent.GoToDeleteBank -> {
                    // The revoke activity gets the event's connection data. Its result comes back
                    // through bankConnectionRevokeLauncher.
                    bankConnectionRevokeLauncher.launch(
                        BankConnectionRevokeActivity.getStartIntent(
                            requireContext(),
                            it.bankConnectionData
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun showActionNotAvailableError(message: String) {
        // The screen-view event is tracked before the modal is built, so it is recorded whenever
        // this method runs.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Bank Change Forbidden Dialog")
        )
        // The modal uses the fixed MODAL_CANNOT_CHANGE_BANK_ID, shows the view model's message as
        // its body, and has a single OK button. It is shown through the child fragment manager.
        val modal =
            RalvorioModalDialog.create(
                MODAL_CANNOT_CHANGE_BANK_ID,
                body = message,
                primaryText = resources.getString(R.string.ok),
            )
        modal.showSingleDialog(childFragmentManager)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from screens that replaced this one, so the
        // displayed event can be recorded more than once per instance.
        TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewSettingsBankDisplayed.value)
    }

    /**
     * This attaches the MyBank screen name as the parent, so all three row taps report under the
     * same screen.
     */
    private fun trackInteraction(elementName: String) {
        trackerManager.trackInteraction(
            elementName = elementName,
            parentScreenName = UserViewedScreenParameters.ScreenName.MyBank.value
        )
    }

    /**
     * @param connectionMode - the mode the fragment is navigated, either for create or update bank
     * Fragment switch
     */
    fun goToPlaidLinkFragment(connectionMode: ConnectionMode) {
        // The overlay is dismissed here too, because navigateToConnectionMode calls this method
        // directly without going through the events observer that normally dismisses it.
        NotificationCenterViewState.dismissSupportLoadingFragment(this)
        activity?.let { activity ->
            HeroCardMapper.fragmentTransaction(activity, PlaidLinkBankLoginFragment.TAG) {
                val fragment =
                    PlaidLinkBankLoginFragment.newInstance(
                        ScreenContext.Settings,
                        connectionMode
                    )
                setReorderingAllowed(true)
                replace(R.id.container, fragment)
            }
        }
    }

    fun onCredentialsEditionSelected() {
        // The resulting navigation arrives later through the events observer, not as a return
        // value.
        viewModel.onCredentialsEditionSelected()
    }

    companion object {
        /**
         * This fixed id is passed to RalvorioModalDialog.create for the cannot-change-bank modal.
         */
        const val MODAL_CANNOT_CHANGE_BANK_ID = 1000

        private val TAG = BankSettingsFragment::class.java.simpleName

        /**
         * A null mode is still stored under connection_mode. onViewCreated then reads it back as
         * null and loads account data instead of redirecting.
         */
        fun newInstance(connectionMode: ConnectionMode? = null) =
            BankSettingsFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("connection_mode", connectionMode)
                    }
            }
    }
}
