/*
 * Shows a card's details as a Compose screen hosted in a fragment, backed by a view model built
 * from a card token read from the fragment arguments. onCreateView first injects dependencies,
 * then subscribes to one-shot view model events that show or hide a loading overlay or open an
 * error dialog, and finally returns a ComposeView that renders the view model's state. Two info
 * sheets, one for the daily spend limit and one for the ATM cash advance limit, each keep their
 * own open or closed value. Tapping the matching icon logs a screen event and opens that sheet.
 * Leaving the screen, whether from the back action or the error dialog's button, goes through the
 * activity's back dispatcher.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose

import com.ralvorio.ui.util.livedata.observeSingleEvent
import com.ralvorio.design_system.resources.stringData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.R
import com.ralvorio.card.screens.settingsv2.compose.CardSettingsSheetTestTags
import com.ralvorio.card.screens.viewcarddetails.ViewCardDetailsEvent
import com.ralvorio.card.tracker.ViewCardDetailsTracker
import com.ralvorio.card.viewmodels.ViewCardDetailsViewModel
import com.ralvorio.carinsurance.CarInsuranceViewModel
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.network.creditmonitoring.model.IdVerificationAnsweredQuestion
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.earninaccount.model.DirectDepositAccountTermsAndConditions
import com.ralvorio.network.nativeapi.model.CoreGlobals
import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import javax.inject.Inject
import com.ralvorio.card.di.getInjector

/**
 * Implements RalvorioModalDialog.Listener so that the error dialog's primary button is reported
 * back here through onRalvorioModalPrimaryButtonClicked.
 */
class ViewCardDetailsFragment : Fragment(), RalvorioModalDialog.Listener {

    /**
     * The factory is given an empty Bundle as default arguments, so the SavedStateHandle holds no
     * card token. The token is read from the fragment's own arguments instead.
     */
    val viewModel: ViewCardDetailsViewModel by viewModels {
        // The factory runs only on first access of viewModel, so a missing card token surfaces
        // there as an RalvorioException and not at fragment creation.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val viewCardDetailsViewModelFactory = this@ViewCardDetailsFragment.getInjector().viewCardDetailsViewModelFactory
                // Throws if the fragment has no arguments at all, or if the arguments lack
                // KEY_CARD_TOKEN.
                val cardToken=arguments?.getString("KEY_CARD_TOKEN")?: throw RalvorioException("Unable to get KEY_CARD_TOKEN from bundle argument")
                // The cast does not check modelClass; it relies on the viewModels delegate above
                // only ever asking for ViewCardDetailsViewModel.
                return viewCardDetailsViewModelFactory.create(cardToken) as T
            }
        }
    }


    /**
     * Filled by the inject call at the start of onCreateView, so the tracker must not be touched
     * before the view is created.
     */
    @Inject
    lateinit var tracker: ViewCardDetailsTracker

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection has to run before the next line, because that line is the first access to
        // viewModel and triggers the factory that uses the injector.
        this.getInjector().inject(this)
        // The subscription is bound to viewLifecycleOwner rather than the fragment, so it follows
        // the lifetime of the view and not of the fragment.
        viewModel.viewCardEvent.observeSingleEvent(viewLifecycleOwner) { event ->
            when(event){
                is ViewCardDetailsEvent.HideLoading -> {
                    // Flushes queued child-fragment transactions before dismissing, so that a
                    // loading fragment still waiting to be added is in place when the dismiss
                    // runs.
                    childFragmentManager.executePendingTransactions()
                    NotificationCenterViewState.dismissSupportLoadingFragment(this)
                }
                is ViewCardDetailsEvent.ShowErrorMessage ->{
                    // Its primary button lands in onRalvorioModalPrimaryButtonClicked, which leaves
                    // this screen.
                    RalvorioModalDialog.create(
                        title = getString(R.string.error),
                        body = getString(R.string.something_went_wrong),
                        primaryText = getString(R.string.ok)
                    ).showSingleDialog(childFragmentManager)
                }
                is ViewCardDetailsEvent.ShowLoading->  {
                    // Shows a non-fullscreen loader; it stays up until a HideLoading event
                    // arrives.
                    showSupportLoadingFragment(
                        showFullscreenLoading = false
                    )
                }
            }
        }
        return ComposeView(requireContext()). apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches from its window, which matches the lifetime of a fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Is null until the LiveData emits its first value. Until then the state?.let
                // below skips the main screen, although both sheets are still composed.
                val state = viewModel.viewCardState.observeAsState().value
                // Each sheet gets its own state, starting from DSSheet.State(), so opening one
                // sheet leaves the other untouched.
                val dailyLimitSheetState = DirectDepositAccountTermsAndConditions.rememberSheetState(DS, DSSheet.State())
                val atmCashLimitSheetState =
                    DirectDepositAccountTermsAndConditions.rememberSheetState(DS, DSSheet.State())

                DS.DesignSystemTheme {
                    state?.let {
                        // Each icon callback logs EVENT_NAME with its own screenContext, then sets
                        // its sheet's value to DSSheet.State(true). The matching CardSettingsSheet
                        // reads that value and recomposes as open.
                        CarInsuranceViewModel.CardDetailScreen(
                            state = it,
                            backClicked = {
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            },
                            faqClicked = {
                                val faq = IntentKey.Support.FullFaq()
                                startActivity(
                                    RoutingComponent.navigator.createIntent(
                                        requireContext(),
                                        faq
                                    )
                                )
                            },
                            dailyLimitIconClicked = {
                                tracker.manager.trackScreen(
                                    EVENT_NAME, mapOf(
                                        "screenContext" to "Daily spend Limit"
                                    )
                                )
                                dailyLimitSheetState.value = DSSheet.State(true)
                            },
                            atmCashIconClicked = {
                                tracker.manager.trackScreen(
                                    EVENT_NAME,
                                    mapOf(
                                        "screenContext" to "ATM cash advance daily limit"
                                    )
                                )
                                atmCashLimitSheetState.value = DSSheet.State(true)
                            }
                        )
                    }
                    // These test tags let UI tests find this sheet's label and close button; the
                    // ATM sheet uses different strings for the same purpose.
                    val sheetDailyTags =
                        CardSettingsSheetTestTags(
                            labelTestTag = "daily-spend-sheet-label",
                            closeButtonTestTag = "daily-spend-sheet-label-x-button",
                        )

                    // The sheet reads dailyLimitSheetState.value, so it updates whenever the icon
                    // click or onClose writes to that value.
                    IdVerificationAnsweredQuestion.CardSettingsSheet(
                        state = dailyLimitSheetState.value,
                        title = stringData(R.string.card_details_daily_spend_limit),
                        description = stringData(R.string.daily_spend_limit_explanation),
                        testTags = sheetDailyTags,
                        onClose = remember(dailyLimitSheetState) {
                            {
                                // The remember call is keyed on the state object, so the same
                                // close lambda is reused across recompositions. Closing writes
                                // DSSheet.State(false), the counterpart of the open write in
                                // dailyLimitIconClicked.
                                dailyLimitSheetState.value = DSSheet.State(false)
                            }
                        }
                    )

                    val sheetAtmTags =
                        CardSettingsSheetTestTags(
                            labelTestTag = "atm-cash-sheet-label",
                            closeButtonTestTag = "atm-cash-sheet-label-x-button",
                        )

                    // Mirrors the daily-limit sheet, but is driven by atmCashLimitSheetState and
                    // opened by atmCashIconClicked.
                    IdVerificationAnsweredQuestion.CardSettingsSheet(
                        state = atmCashLimitSheetState.value,
                        title = stringData(R.string.card_details_cash_daily_limit),
                        description = stringData(R.string.atm_cash_advance_explanation),
                        testTags = sheetAtmTags,
                        onClose = remember(atmCashLimitSheetState) {
                            {
                                atmCashLimitSheetState.value = DSSheet.State(false)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Ignores the id and extras, so the primary button of any dialog that reports to this listener
     * leaves the screen. In this fragment, the only such dialog is the error dialog.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        /**
         * Both sheet-open events share this one name; the screenContext value is what tells them
         * apart.
         */
        private const val EVENT_NAME = "Ralvorio Card View Card Details FAQ Page"
    }
}
