/*
 * Shows the final confirmation step of closing an account, building its view either from an XML
 * layout or from a Compose screen depending on the confirmation view model's variant. The
 * confirmation view model emits one-shot events that drive analytics tracking, an info bottom
 * sheet and blocking error dialogs. On a CloseAccount event the fragment hands the real close
 * request to the activity-scoped survey view model. State rendering and click listeners go through
 * the XML layout's binding and are attached only when the model's shouldStartListeners flag is
 * set.
 */
package com.landemex.features.settings.closeaccount.confirmation

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.databinding.FragmentCloseAccountConfirmationBinding
import com.landemex.features.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.landemex.features.settings.closeaccount.survey.list.SelectableItem
import com.landemex.features.settings.closeaccount.survey.list.getDefaultInjector
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.cashout.tipconfirmation.DataModelTipConfirmationRepository
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.onboarding.bankexplain.BankExplainViewModel
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.style.setText

class CloseAccountConfirmationFragment : Fragment() {

    /**
     * Scoped to the activity, so this is the same survey view model instance the rest of the
     * close-account flow holds, and it receives the final close request.
     */
    private val viewModel by activityViewModels<CloseAccountSurveyViewModel>()
    private val confirmationViewModel: CloseAccountConfirmationViewModel by viewModels {
        // The factory ignores key, modelClass and the saved-state handle and always returns the
        // injector's instance, using an empty Bundle as default arguments.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast holds only while this factory is used solely for
                // CloseAccountConfirmationViewModel.
                @Suppress("UNCHECKED_CAST")
                return this@CloseAccountConfirmationFragment.getDefaultInjector().closeAccountConfirmationViewModel as T
            }
        }
    }

    /**
     * The binding delegate is built from this fragment and the bind function reference and is read
     * only by renderState and setOnClickListeners, both of which work on the XML layout's views.
     */
    private val binding: FragmentCloseAccountConfirmationBinding by AutoPayFaqTracker.viewBinding(
        this,
        DataModelTipConfirmationRepository::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // V1 returns the inflated layout unattached (attachToRoot is false) so the fragment
        // manager adds it to the container itself.
        return when (confirmationViewModel.variant) {
            CloseAccountConfirmationViewModel.CloseAccountView.V1 ->
                inflater.inflate(
                    R.layout.fragment_close_account_confirmation,
                    container,
                    false
                )
            CloseAccountConfirmationViewModel.CloseAccountView.V2 ->
                with(FragmentComposeUtils) {
                    composeLayout {
                        RalvorioTheme {
                            // The Compose screen receives the same close handler as the V1 close
                            // button, and a back action routed through the dispatcher like the V1
                            // cancel button, so both variants end in the same code paths.
                            BankExplainViewModel.CloseAccountConfirmationScreenV2(
                                confirmationViewModel,
                                confirmationViewModel::onCloseAccountClicked,
                                requireActivity().onBackPressedDispatcher::onBackPressed
                            )
                        }
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are observed for both variants, so the dialogs, bottom sheet and close request
        // also work for the Compose screen.
        observeEvents()
        // The state observer and listeners rely on the XML binding, so they are attached only when
        // the model asks for them.
        if (confirmationViewModel.shouldStartListeners) {
            observeState()
            setOnClickListeners()
        }
    }

    private fun observeEvents() {
        // Each event is delivered once and is tied to the fragment's own lifecycle rather than the
        // view's.
        confirmationViewModel.event.observeSingleEvent(this) { event ->
            when (event) {
                CloseConfirmationEvent.CloseAccount -> {
                    // The confirmation model only signals intent; the actual close call runs on
                    // the shared survey model.
                    viewModel.askServiceToCloseAccount()
                }
                CloseConfirmationEvent.ShowExpressBottomSheet -> {
                    // The interaction is tracked before the sheet is shown, with a fixed element
                    // name.
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserInteractedWithElement.value,
                        mapOf("elementName" to "Close Account Express More Info")
                    )
                    RalvorioBottomSheet.newInstance(
                        dismissText = getString(R.string.close_account_express_link),
                        bodyText = RalvorioExpressDataModel.closeAccountExpressInfoBody
                    ).show(childFragmentManager, null)
                }
                is CloseConfirmationEvent.ExpressOrCardAccountActive -> {
                    // The message may be null and is passed straight through as the dialog body.
                    showExpressOrCardActiveError(event.message)
                }
                is CloseConfirmationEvent.HasPendingTipBalance -> {
                    showHasPendingTipBalanceError(event.message)
                }
                is CloseConfirmationEvent.ShowError -> {
                    // Any payload on ShowError is ignored; the dialog always uses the default
                    // network error strings.
                    showNetworkError()
                }
            }
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        confirmationViewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
    }

    private fun renderState(state: CloseAccountConfirmationState) = with(binding) {
        expressDisclaimerBody.setText(state.expressDisclaimerBody)
        // The title, body and info link all follow showExpressDisclaimer; the link's condition is
        // written inverted but yields the same visibility.
        expressDisclaimerTitle.visibility =
            if (state.showExpressDisclaimer) View.VISIBLE else View.GONE
        expressDisclaimerBody.visibility =
            if (state.showExpressDisclaimer) View.VISIBLE else View.GONE
        expressInfoLink.visibility =
            if (!state.showExpressDisclaimer) View.GONE else View.VISIBLE
        confirmationBody.setText(state.confirmationBody)
    }

    private fun setOnClickListeners() = with(binding) {
        expressInfoLink.setOnClickListener {
            confirmationViewModel.onExpressInfoLinkClicked()
        }
        buttonClose.setOnClickListener {
            confirmationViewModel.onCloseAccountClicked()
        }
        buttonCancel.setOnClickListener {
            // Cancel behaves exactly like the system back action.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun showExpressOrCardActiveError(message: String?) {
        // The dialog is not cancellable, so it closes only through one of its two buttons.
        val dialog = RalvorioModalDialog.create(
            primaryText = getString(R.string.contact_support),
            secondaryText = getString(R.string.cancel),
            body = message,
            id = DIALOG_ID_EXPRESS_LINK_PENDING_START,
            cancellable = false
        )
        dialog.showSingleDialog(childFragmentManager)
    }

    private fun showHasPendingTipBalanceError(message: String?) {
        // A single OK button is offered, and the dialog cannot be cancelled by tapping outside it
        // or pressing back.
        val dialog = RalvorioModalDialog.create(
            primaryText = getString(R.string.ok),
            body = message,
            cancellable = false
        )
        dialog.showSingleDialog(childFragmentManager)
    }

    private fun showNetworkError() {
        val dialog = RalvorioModalDialog.create(
            title = getString(R.string.network_error_default_title),
            body = getString(R.string.network_error_body),
            primaryText = getString(R.string.close),
            cancellable = false
        )
        dialog.showSingleDialog(childFragmentManager)
    }

    companion object {
        /**
         * The id is attached to the express or card active dialog.
         */
        const val DIALOG_ID_EXPRESS_LINK_PENDING_START = 20001
    }
}
