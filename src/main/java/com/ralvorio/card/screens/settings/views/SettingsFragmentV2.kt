/*
 * Shows a card settings screen in a fragment, drawing Compose UI from the view model's
 * settingsState LiveData. Button presses come back through the CardSettingsNavigation overrides,
 * which log tracker interactions and pass the action to a CardSettingsListener found on the parent
 * fragment or the activity. A replace-card sheet is controlled by local Compose state, and
 * submitting it opens the support chat. The fragment needs a String card token in its arguments
 * under KEY_CARD_TOKEN. Injection in onAttach must run before any callback touches tracker.
 */
package com.ralvorio.card.screens.settings.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.SettingsTracker
import com.ralvorio.card.viewmodels.SettingsViewModel
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.bankexternal.model.PlaidLinkInstitution
import com.ralvorio.network.earninaccount.model.DirectDepositAccountTermsAndConditions
import com.ralvorio.network.express.model.ExpressUserEncryptedResponse
import com.ralvorio.network.nativeapi.model.BankConnectionInput
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.card.di.getInjector
import javax.inject.Inject

internal class SettingsFragmentV2 : Fragment(), CardSettingsNavigation, RalvorioModalDialog.Listener {

    /**
     * Resolved again on every access, and the parent fragment wins over the activity. It is null
     * when neither implements CardSettingsListener, so the forwarding calls below then do nothing.
     */
    private val listener: CardSettingsListener?
        get() = parentFragment as? CardSettingsListener ?: activity as? CardSettingsListener

    /**
     * The factory runs on first access of viewModel, so a missing or non-String KEY_CARD_TOKEN
     * argument throws RalvorioException then, not when the fragment is created.
     */
    internal val viewModel: SettingsViewModel by viewModels { savedState ->
        this.getInjector().settingsViewModel.create(
            savedState,
            arguments?.get(KEY_CARD_TOKEN) as? String
                ?: throw RalvorioException("Unable to get $KEY_CARD_TOKEN from bundle argument"),
        )
    }

    /**
     * Set by the injector in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: SettingsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so tracker is ready for every Compose callback and navigation
        // override.
        this.getInjector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    // The sheet starts closed. Its visibility changes only when the callbacks
                    // below assign a new DSSheet.State.
                    var showReplaceCardModal by DirectDepositAccountTermsAndConditions.rememberSheetState(DS, DSSheet.State(false))
                    // observeAsState yields null until the LiveData emits, so nothing is drawn
                    // until the first settings state arrives.
                    viewModel.settingsState.observeAsState().value?.let {
                        BankConnectionInput.ThemedSurface {
                            ExpressUserEncryptedResponse.CardSettingsScreen(
                                it,
                                this@SettingsFragmentV2,
                                onReplaceCard = {
                                    tracker.manager.trackInteraction("Ralvorio Card Settings - Replace your card")
                                    showReplaceCardModal = DSSheet.State(true)
                                },
                            )

                            // Composed next to the screen and driven by showReplaceCardModal. On
                            // submit it closes the sheet, records the last tracked source with
                            // Zendesk, and then starts the SuncoChat support activity.
                            PlaidLinkInstitution.ReplaceCardSheet(
                                showReplaceCardModal,
                                onSubmit = {
                                    showReplaceCardModal = DSSheet.State(false)
                                    ZendeskManager.getInstance(requireActivity()).logLastScreen(SupportSourceTracker.lastSourceTracked)
                                    requireActivity().startActivity(
                                        RoutingComponent.navigator.createIntent(
                                            requireActivity(),
                                            IntentKey.Support.SuncoChat,
                                        ),
                                    )
                                },
                                onCancel = {
                                    showReplaceCardModal = DSSheet.State(false)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Goes through the dispatcher, so any registered back callbacks get the event before the
     * default handling.
     */
    override fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onViewCardPressed() {
        tracker.manager.trackInteraction("Ralvorio Card Settings - View Card Details")
        // The token is an argument of a safe call, so it is read only when a listener exists. A
        // missing token then throws, after the interaction has already been tracked.
        listener?.onSettingsViewCardDetailsClicked(
            arguments?.get(KEY_CARD_TOKEN) as? String
                ?: throw RalvorioException("Unable to get $KEY_CARD_TOKEN from bundle argument"),
        )
    }

    override fun onChangePinPressed(isPinSet: Boolean) {
        // Passes isPinSet through unchanged, and sends no tracker event.
        listener?.onSettingsAtmPinClicked(isPinSet)
    }

    override fun onManageAutoPayPressed() {
        tracker.manager.trackInteraction("Ralvorio Card Settings - Manage Autopay")
        listener?.onSettingsAutoPayClicked()
    }

    override fun onMakePaymentPressed() {
        listener?.onSettingsShowManualPayment()
    }

    override fun onLockCardPressed(isLocked: Boolean) {
        // Handled by the view model rather than the listener. Any change reaches the UI through
        // settingsState.
        viewModel.toggleLockCardSettings(isLocked)
    }

    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        //no-op
    }

    companion object {
        /**
         * Read by both the view model factory and onViewCardPressed, so callers must put the token
         * under this key.
         */
        private const val KEY_CARD_TOKEN = "KEY_CARD_TOKEN"
    }
}
