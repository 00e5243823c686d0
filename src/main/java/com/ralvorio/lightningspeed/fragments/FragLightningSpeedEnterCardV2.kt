/*
 * Drives a debit card entry screen: the card widget's edits and the authorization checkbox are
 * passed to DebitCardViewModel, whose view state controls the loading overlay, the subtitle, the
 * terms group and the submit button. One-shot view model events are turned into dialogs, analytics
 * calls or host callbacks in handleEvent. Card numbers from the scanner arrive through a fragment
 * result listener and are written into the widget. onViewCreated must register observers before it
 * asks for bank details so that the resulting events are seen. Confirming the declined-card dialog
 * deletes the card, and the deletion event then clears the form.
 */
package com.ralvorio.lightningspeed.fragments

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.card.di.CardModule_ProvideCardDataModelFactory
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.card.repos.card.ExpressRepositoryImpl
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.earnings.data.GeofenceStateMap
import com.ralvorio.home.databinding.ViewTipYourselfCardBinding
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardV2Binding
import com.ralvorio.lightningspeed.onboard.LightningSpeedOnboardingCallbacks
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.network.earninaccount.model.DirectDepositEarningsDetails
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.network.savings.model.ErrorResponse
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.configuration.optimizely.injector.OptimizelyInjector
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.stripe.android.view.CardInputListener
import com.ralvorio.lightningspeed.di.injector

/**
 * Implements the modal dialog listener so the declined-card dialog's primary button can be matched
 * by its id in onRalvorioModalPrimaryButtonClicked.
 */
class FragLightningSpeedEnterCardV2 : Fragment(CardModule_ProvideCardDataModelFactory.frag_lightning_speed_enter_card_v2),
    SecureFragment,
    RalvorioModalDialog.Listener {

    companion object {
        val TAG: String = FragLightningSpeedEnterCardV2::class.java.simpleName
        fun newInstance(): FragLightningSpeedEnterCardV2 = FragLightningSpeedEnterCardV2()
    }

    /**
     * Navigation callbacks the host activity must implement; there is no other source for
     * actionListener.
     */
    interface ActionListener {
        fun onDebitCardComplete(lightningSpeedSource: LightningSpeedSource)
        fun onScanDebitCard()
        fun goBackToBankFlows()
    }

    /**
     * Stays null when the activity does not implement ActionListener; every call site uses a safe
     * call, so host callbacks are then silently skipped.
     */
    var actionListener: ActionListener? = null
    val binding by OutboundReferralResponse.viewBinding(this, FragLightningSpeedEnterCardV2Binding::bind)
    /**
     * Looked up on each access rather than cached in a field.
     */
    val trackingManager: TrackingManager get() = TrackingManagers.getTrackingManager()

    private val viewModel: DebitCardViewModel by viewModels {
        // The empty Bundle is the factory's default arguments, so the SavedStateHandle starts
        // empty apart from restored state.
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                // The injected factory is always given LightningSpeedSource.BankUpdate; the cast
                // assumes it returns the requested model class. requireContext works because the
                // view model is first touched in onViewCreated, after attach.
                @Suppress("UNCHECKED_CAST")
                return this@FragLightningSpeedEnterCardV2.injector
                    .debitCardViewModelFactory.create(requireContext(), LightningSpeedSource.BankUpdate, handle) as T
            }
        }
    }

    /**
     * Both arguments are lambdas so binding and lifecycleScope are read only when used, since the
     * view does not exist when this field is built.
     */
    private val keyboardHelper = KeyboardHelper({ binding.overall }, { lifecycleScope })

    /**
     * One watcher is shared by the number, expiry and CVC fields; only afterTextChanged acts, so
     * every finished edit revalidates the whole card.
     */
    private val cardWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) = updateViews()
    }

    private val cardInputListener = object : CardInputListener {
        // Records the same interaction event whichever field gains focus, once per focus change.
        override fun onFocusChange(focusField: String) {
            trackingManager.track(
                AnalyticsEvent.UserInteractedWithElement.value,
                FinancialImpactCardBinder.toMap(
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterDebitCard.value,
                    ),
                ),
                listOf(DeepLinkHandlerRepository.getSegment(TrackerNames)),
            )
        }

        // Completion callbacks do nothing; button state comes from the text watchers instead.
        override fun onCardComplete() {}
        override fun onExpirationComplete() {}
        override fun onCvcComplete() {}
        override fun onPostalCodeComplete() {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = activity as? ActionListener
        // The callback is bound to this fragment's lifecycle, so it stops receiving back presses
        // once the fragment is destroyed. The property is initialized at construction, before
        // onAttach runs, even though it is declared below.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Disabling first means a later back press reaches the dispatcher's other handlers if
            // the host does not leave this screen.
            isEnabled = false
            actionListener?.goBackToBankFlows()
        }
    }

    /**
     * Handles one-shot events only; DebitCardAlreadyExist is matched as an object, every other
     * case by type.
     */
    private fun handleEvent(event: DebitCardEvent) {
        when (event) {
            is DebitCardEvent.DebitCardLoaded -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onDebitCardLoaded")
                trackingManager.track(AnalyticsEvent.ViewLightningSpeedEnrollmentDisplayed.value)
            }
            is DebitCardEvent.DebitCardSubmitted -> {
                // Completion is reported to the host with LightningSpeedSource.Settings.
                actionListener?.onDebitCardComplete(LightningSpeedSource.Settings)
            }
            is DebitCardEvent.ServerError -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onServerError")
                GeofenceStateMap.onServerError(this, event.response.status, event.response.message)
            }
            is DebitCardEvent.Error -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onError")
                ralvorioExceptionHandlerUtilOnErrorResponse(event.exception)
            }
            is DebitCardEvent.UpdateError -> {
                // Unlike the other dialogs here, this one is shown through the parent's fragment
                // manager.
                RalvorioModalDialog.create(
                    body = getString(OptimizelyInjector.debit_card_update_error_message),
                    primaryText = getString(OptimizelyInjector.ok),
                ).showSingleDialog(parentFragmentManager)
            }
            is DebitCardEvent.DebitCardDeleted -> {
                // Resets the form after the declined card is removed. Unchecking fires the
                // checkbox listener only if the box was checked, which reruns updateViews.
                binding.apply {
                    cardInputWidget.clear()
                    lsEnterCardCheckBox.isChecked = false
                    cardInputWidget.requestFocus()
                }
                // Recorded here because deletion is reached by confirming the declined popup.
                trackingManager.trackInteraction(
                    "Confirm",
                    "Debit Card Declined Popup",
                )
            }
            DebitCardEvent.DebitCardAlreadyExist -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen already existing card error")
                RalvorioModalDialog.create(
                    title = getString(OptimizelyInjector.duplicate_debit_card_dialog_title),
                    body = getString(OptimizelyInjector.duplicate_debit_card_dialog_message),
                    primaryText = getString(OptimizelyInjector.button_got_it),
                ).showSingleDialog(childFragmentManager)
            }
            is DebitCardEvent.DebitCardDeclined -> {
                // The issue type's enum name goes into the screen-tracking properties and is also
                // serialized into the dialog bundle.
                ExpressRepositoryImpl.trackScreen(
                    trackingManager,
                    "Debit Card Declined Popup",
                    mapOf("type" to event.debitCardIssueType.name),
                )
                // This request code is matched in onRalvorioModalPrimaryButtonClicked
                RalvorioModalDialog.create(
                    id = 23330804,
                    title = event.headline,
                    body = event.content,
                    primaryText = getString(android.R.string.ok),
                    bundle = Bundle().apply { putSerializable("KEY_DEBIT_CARD_ISSUE_TYPE", event.debitCardIssueType) },
                ).showSingleDialog(childFragmentManager)
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must run from onViewCreated or later; observers are removed
     * with the view.
     */
    private fun setUpObservers() {
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { handleEvent(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.isLoading) {
                showSupportLoadingFragment("", fullScreen = true)
            } else {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
            }
            // The subtitle is only ever made visible here, never hidden.
            if (state.messageTitle != null) binding.enterCardSubTitle.visibility = View.VISIBLE
            binding.lsEnterCardTosGroup.visibility = state.tosGroupVisibility
            binding.addDebitCardButton.isEnabled = state.addDebitCardButtonEnabled
        }
        // The request key is the action's class name followed by the parent manager's hash code,
        // so only results sent with that exact key through the same parent manager arrive.
        parentFragmentManager.setFragmentResultListener(
            "${FragmentAction.DebitCardScannerAction::class.java.name}${parentFragmentManager.hashCode()}",
            viewLifecycleOwner,
        ) { _, bundle ->
            val action =
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("Result", FragmentAction.DebitCardScannerAction::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("Result") as? FragmentAction.DebitCardScannerAction
                } ?: return@setFragmentResultListener

            // Only ScanComplete is handled; other scanner actions are ignored.
            when (action) {
                is FragmentAction.DebitCardScannerAction.ScanComplete -> {
                    binding.cardInputWidget.setCardNumber(action.number)
                }
            }
        }
    }

    private fun setupViewForSettings() {
        binding.apply {
            // All four hooks go on the same widget, so focus tracking and revalidation cover the
            // card fields together.
            cardInputWidget.setCardInputListener(cardInputListener)
            cardInputWidget.setCardNumberTextWatcher(cardWatcher)
            cardInputWidget.setExpiryDateTextWatcher(cardWatcher)
            cardInputWidget.setCvcNumberTextWatcher(cardWatcher)
            enterCardTitle.text = getString(OptimizelyInjector.bank_update_debit_card_title)
            enterCardSubTitle.text = getString(OptimizelyInjector.bank_update_debit_card_sub_title)
            (requireActivity() as AppCompatActivity).supportActionBar?.apply {
                title = ""
                setHomeAsUpIndicator(ViewTipYourselfCardBinding.ic_close)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }

            // Starts with terms hidden and unchecked; later view states replace this visibility.
            lsEnterCardTosGroup.visibility = View.GONE
            lsEnterCardCheckBox.isChecked = false

            // Setup button
            addDebitCardButton.setOnClickListener {
                activity?.hideKeyBoardNoFocus()
                trackingManager.track(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    FinancialImpactCardBinder.toMap(
                        UserInteractedWithElementSignUp(
                            UserInteractedWithElementSignUp.ElementName.LightningSpeedSubmitButton.value,
                        ),
                    ),
                    listOf(DeepLinkHandlerRepository.getSegment(TrackerNames)),
                )
                // card is null while the input is incomplete or invalid, in which case nothing is
                // submitted, though the tap is still tracked.
                cardInputWidget.card?.also { viewModel.updateDebitCard(it) }
            }

            // Each toggle is tracked, logged and revalidates the card with the new checked state.
            lsEnterCardCheckBox.setOnCheckedChangeListener { buttonView, _ ->
                trackingManager.track(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    FinancialImpactCardBinder.toMap(
                        UserInteractedWithElementSignUp(
                            UserInteractedWithElementSignUp.ElementName.LightningSpeedAuthorizationCheckbox.value,
                        ),
                    ),
                    listOf(DeepLinkHandlerRepository.getSegment(TrackerNames)),
                )
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen checkbox $buttonView")
                updateViews()
            }

            // Observe onboarding callbacks
            (parentFragment as? LightningSpeedOnboardingCallbacks ?: activity as? LightningSpeedOnboardingCallbacks)
                ?.licenseAgreementCheckedLiveData
                ?.let { liveData ->
                    liveData.observeSingleEvent(viewLifecycleOwner) {
                        lsEnterCardCheckBox.isChecked = true
                    }
                }

            // The scan result comes back through the fragment result listener set in
            // setUpObservers.
            scanCard.setOnClickListener { actionListener?.onScanDebitCard() }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are set before getBankDetails so events from that request are not missed.
        setUpObservers()
        setupViewForSettings()
        viewModel.getBankDetails()
    }

    /**
     * Passes the current card (null if incomplete) and the checkbox state; the view model decides
     * button state and returns it through viewState.
     */
    fun updateViews() {
        binding.apply {
            viewModel.onCardInputUpdated(cardInputWidget.card, lsEnterCardCheckBox.isChecked)
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, which shows the keyboard again when the screen returns.
        keyboardHelper.hideKeyboardOnInputFocus(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to this screen records another view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.value),
        )
        ActivityListData.changeStatusBarColor(activity, DirectDepositEarningsDetails.ralvorio_body_light)
        RewardState.showActionBar(this)
        keyboardHelper.showKeyboardOnInputFocus(requireActivity())
    }

    override fun onRalvorioModalPrimaryButtonClicked(
        id: Int,
        extras: Bundle?,
    ) {
        // The id matches the declined-card dialog built in handleEvent, so only that dialog's OK
        // deletes the card; its extras are not read here.
        if (id == 23330804) {
            viewModel.deleteDebitCard()
        }
    }
}
