/*
 * Collects a debit card during signup and reports the outcome to the hosting activity through
 * ActionListener. Card-field edits, focus changes and checkbox toggles all go through updateViews,
 * which sends the current card and checkbox state to the view model. The view model answers with
 * viewState, which controls the spinner, skip link, subtitle, terms group and submit button. The
 * submit button hands the card to updateDebitCard, and the view model's one-shot events come back
 * through handleEvent as host callbacks or dialogs. Scanned card numbers come back as a fragment
 * result. Bank details are requested only after every observer and listener in onViewCreated is in
 * place.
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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.card.repos.card.ExpressRepositoryImpl
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.earnings.data.GeofenceStateMap
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.databinding.FragDebitCardSignupBinding
import com.ralvorio.lightningspeed.onboard.LightningSpeedOnboardingCallbacks
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.network.home.model.RewardState
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.network.savings.model.ErrorResponse
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.style.setText
import com.stripe.android.view.CardInputListener
import com.ralvorio.lightningspeed.di.injector

/**
 * Card-entry screen shown during signup. It also serves as the listener for the modal dialogs it
 * opens, so their primary-button clicks come back through onRalvorioModalPrimaryButtonClicked.
 */
class DebitCardSignUpFragment : Fragment(R.layout.frag_debit_card_signup), SecureFragment, RalvorioModalDialog.Listener {

    companion object {
        val TAG: String = DebitCardSignUpFragment::class.java.simpleName
    }

    /**
     * Set in onAttach only if the hosting activity implements ActionListener. Otherwise it stays
     * null, and every callback, such as skip, scan, back or complete, is skipped by the safe
     * calls.
     */
    var actionListener: ActionListener? = null

    /**
     * Reads TrackingManagers.getTrackingManager() on every access rather than caching it.
     */
    val trackingManager: TrackingManager
        get() = TrackingManagers.getTrackingManager()

    private val binding by OutboundReferralResponse.viewBinding(this, FragDebitCardSignupBinding::bind)
    /**
     * The factory ignores key and modelClass and always builds through the injector's
     * debitCardViewModelFactory with the Signup source and the saved-state handle. The unchecked
     * cast to T only holds because DebitCardViewModel is the only class requested here.
     */
    private val viewModel: DebitCardViewModel by viewModels(
        factoryProducer = { object : AbstractSavedStateViewModelFactory(this, bundleOf()) {
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    // requireContext() is safe here because the view model is first read in
                    // onViewCreated, after the fragment is attached.
                    return this@DebitCardSignUpFragment.injector.debitCardViewModelFactory
                        .create(requireContext(), LightningSpeedSource.Signup, handle) as T
                }
        } })

    interface ActionListener {
        fun skipDebitCard()
        fun onDebitCardComplete(lightningSpeedSource: LightningSpeedSource)
        fun onScanDebitCard()
        fun goBackToBankFlows()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = activity as? ActionListener

        // Registered with this fragment as the LifecycleOwner, so the callback only intercepts
        // back presses while the fragment is at least started, and it is removed when the fragment
        // is destroyed.
        super.activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * Only the delete-card id triggers an action; clicks from dialogs with any other id are
     * ignored.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == R.id.button_dialog_delete_debit_card_id) {
            viewModel.deleteDebitCard()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with showKeyboardOnInputFocus in onResume, so the keyboard is hidden whenever the
        // screen leaves the foreground.
        keyboardHelper.hideKeyboardOnInputFocus(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the scanner or a dialog's host records another
        // screen view.
        trackingManager.trackEvent(
            AnalyticsEvent.UserViewedScreen.value, mapOf(
                "screenName" to UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.value
            )
        )

        ActivityListData.changeStatusBarColor(activity, R.color.ralvorio_body_light)

        RewardState.showActionBar(this)
        keyboardHelper.showKeyboardOnInputFocus(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            handleEvent(it)
        }

        // Each emission resets all five controls from the state. The subtitle is the exception:
        // its visibility and text change only when messageTitle is non-null.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            if (viewState.isLoading) binding.spinner.visibility = View.VISIBLE
            else binding.spinner.visibility = View.GONE

            val skipVisibility = viewState.skipSignupVisibility
            binding.lsEnterCardSkip.visibility = skipVisibility

            // A null messageTitle leaves the subtitle as it was, including its visibility, rather
            // than hiding it.
            viewState.messageTitle?.let {
                binding.enterCardSubTitleOnboarding.visibility = View.VISIBLE
                binding.enterCardSubTitleOnboarding.setText(it)
            }

            val tosGroupVisibility = viewState.tosGroupVisibility
            binding.lsEnterCardTosGroupOnboarding.visibility = tosGroupVisibility

            binding.addDebitCardOnboardingButton.isEnabled = viewState.addDebitCardButtonEnabled
        }

        // The key joins the scanner action's class name with this parent manager's hash code. The
        // scanner must post its result to the same FragmentManager under the same key. The
        // listener is tied to the view lifecycle, so results arriving while the view is gone are
        // not delivered here.
        parentFragmentManager.setFragmentResultListener(
            FragmentAction.DebitCardScannerAction::class.java.name + parentFragmentManager.hashCode(),
            viewLifecycleOwner) { _, result ->
                val action = if (Build.VERSION.SDK_INT >= 33) {
                    result.getParcelable("Result", FragmentAction.DebitCardScannerAction::class.java)
                } else {
                    result.getParcelable<Parcelable>("Result") as? FragmentAction.DebitCardScannerAction
                } ?: return@setFragmentResultListener

                // Only ScanComplete is handled; the scanned number fills just the card-number
                // field, and expiry and CVC are left to the user.
                when (action) {
                    is FragmentAction.DebitCardScannerAction.ScanComplete -> {
                        binding.cardInputWidgetOnboarding.setCardNumber(action.number)
                    }
                }
        }

        // One watcher serves all three fields, so editing any of them re-evaluates the form
        // through updateViews.
        binding.cardInputWidgetOnboarding.setCardInputListener(cardInputListener)
        binding.cardInputWidgetOnboarding.setCardNumberTextWatcher(cardWatcher)
        binding.cardInputWidgetOnboarding.setExpiryDateTextWatcher(cardWatcher)
        binding.cardInputWidgetOnboarding.setCvcNumberTextWatcher(cardWatcher)

        // Hidden and unchecked at every view creation. The view model's tosGroupVisibility can
        // show the group again on its next emission.
        binding.lsEnterCardTosGroupOnboarding.visibility = View.GONE
        binding.lsEnterCardCheckBoxOnboarding.isChecked = false

        binding.addDebitCardOnboardingButton.setOnClickListener {
            super.getActivity()?.hideKeyBoardNoFocus()
            trackingManager.track(
                AnalyticsEvent.UserInteractedWithElement.value, FinancialImpactCardBinder.toMap(UserInteractedWithElementSignUp(
                    element = UserInteractedWithElementSignUp.ElementName.LightningSpeedSubmitButton.value
                )),
                listOf(DeepLinkHandlerRepository.getSegment(TrackerNames))
            )
            // The widget's card is null while the input is not a complete, valid card. In that
            // case the click only hides the keyboard and logs tracking, and nothing is submitted.
            binding.cardInputWidgetOnboarding.card?.also { viewModel.updateDebitCard(it) }
        }

        // Any toggle, whether by the user or from code, records tracking and calls updateViews, so
        // the submit button's enabled state follows the checkbox.
        binding.lsEnterCardCheckBoxOnboarding.setOnCheckedChangeListener { button, _ ->
            trackingManager.track(
                AnalyticsEvent.UserInteractedWithElement.value, FinancialImpactCardBinder.toMap(UserInteractedWithElementSignUp(
                    element = UserInteractedWithElementSignUp.ElementName.LightningSpeedAuthorizationCheckbox.value
                )),
                listOf(DeepLinkHandlerRepository.getSegment(TrackerNames))
            )
            viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen checkbox $button")
            updateViews()
        }

        // A parent fragment implementing the callbacks takes priority over the activity; if
        // neither does, the checkbox is never auto-checked.
        val licenseAgreementCheckedListener = (this.parentFragment as? LightningSpeedOnboardingCallbacks)
            ?: (activity as? LightningSpeedOnboardingCallbacks)
        licenseAgreementCheckedListener?.licenseAgreementCheckedLiveData?.let { liveData ->
            liveData.observeSingleEvent(viewLifecycleOwner) {
                // Setting isChecked to true fires the change listener above when the box was
                // unchecked, which logs and re-runs updateViews.
                binding.lsEnterCardCheckBoxOnboarding.isChecked = true
            }
        }

        binding.lsEnterCardSkip.setOnClickListener {
            trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "lightning speed do it later button")
            )
            actionListener?.skipDebitCard()
        }

        binding.scanCard.setOnClickListener {
            actionListener?.onScanDebitCard()
        }

        // Called last, after the event and state observers are registered, so the results of this
        // load are rendered.
        viewModel.getBankDetails()
    }

    /**
     * Only afterTextChanged acts, so updateViews sees each field's final text after every edit.
     */
    private val cardWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateViews()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    /**
     * Any focus change between the card fields is tracked as the same EnterDebitCard interaction
     * and re-evaluates the form.
     */
    private val cardInputListener = object : CardInputListener {
        override fun onFocusChange(focusField: String) {
            trackingManager.track(
                AnalyticsEvent.UserInteractedWithElement.value, FinancialImpactCardBinder.toMap(UserInteractedWithElementSignUp(
                    element = UserInteractedWithElementSignUp.ElementName.EnterDebitCard.value
                )),
                listOf(DeepLinkHandlerRepository.getSegment(TrackerNames))
            )
            updateViews()
        }

        override fun onCardComplete() { }
        override fun onExpirationComplete() { }
        override fun onCvcComplete() { }
        override fun onPostalCodeComplete() { }
    }

    /**
     * The view model makes the decision. It gets the widget's card, which may be null when input
     * is incomplete, and the current checkbox state, and it reflects the result back through
     * viewState.
     */
    fun updateViews() {
        val card = binding.cardInputWidgetOnboarding.card
        viewModel.onCardInputUpdated(card, binding.lsEnterCardCheckBoxOnboarding.isChecked)
    }

    private fun handleEvent(debitCardEvent: DebitCardEvent) {
        when (debitCardEvent) {
            is DebitCardEvent.DebitCardSubmitted -> {
                actionListener?.onDebitCardComplete(LightningSpeedSource.Signup)
            }
            is DebitCardEvent.ServerError -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onServerError")
                GeofenceStateMap.onServerError(this, debitCardEvent.response.status, debitCardEvent.response.message)
            }
            is DebitCardEvent.DebitCardLoaded -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onDebitCardLoaded")
                trackingManager.track(AnalyticsEvent.ViewLightningSpeedEnrollmentDisplayed.value)
            }
            is DebitCardEvent.Error -> {
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen onError")
                ralvorioExceptionHandlerUtilOnErrorResponse(this, debitCardEvent.exception)
            }
            is DebitCardEvent.DebitCardDeclined -> {
                // The issue type name is recorded with the screen event and is also put into the
                // dialog's extras under KEY_DEBIT_CARD_ISSUE_TYPE.
                ExpressRepositoryImpl.trackScreen(trackingManager, "Debit Card Declined Popup", mapOf("type" to debitCardEvent.debitCardIssueType.name))
                val headline = debitCardEvent.headline
                val details = debitCardEvent.content
                val buttonText = this.getString(android.R.string.ok)
                val extras = Bundle().also { bundle ->
                    bundle.putSerializable("KEY_DEBIT_CARD_ISSUE_TYPE", debitCardEvent.debitCardIssueType)
                }

                // Uses the delete id, so pressing OK deletes the declined card through
                // onRalvorioModalPrimaryButtonClicked.
                RalvorioModalDialog.create(
                    R.id.button_dialog_delete_debit_card_id,
                    title = headline,
                    body = details,
                    primaryText = buttonText,
                    bundle = extras
                ).showSingleDialog(childFragmentManager)
            }
            is DebitCardEvent.DebitCardDeleted -> {
                // Resets the form after deletion. Unchecking fires the checkbox listener, which
                // calls updateViews again, and focus returns to the card widget for a new entry.
                binding.cardInputWidgetOnboarding.clear()
                binding.lsEnterCardCheckBoxOnboarding.isChecked = false
                binding.cardInputWidgetOnboarding.requestFocus()
                trackingManager.trackInteraction("Confirm", "Debit Card Declined Popup")
            }
            is DebitCardEvent.UpdateError -> {
                // Shown through parentFragmentManager, unlike the declined and duplicate dialogs,
                // which use childFragmentManager.
                RalvorioModalDialog.create(
                    body = getString(R.string.debit_card_update_error_message),
                    primaryText = getString(R.string.ok)
                ).showSingleDialog(parentFragmentManager)
            }
            is DebitCardEvent.DebitCardAlreadyExist -> {
                // The duplicate-card dialog only informs the user. It is created without an id, so
                // its button does not trigger the delete branch in
                // onRalvorioModalPrimaryButtonClicked.
                viewModel.logTempEvent("[INC_693_INSTRUMENTATION] lightning speed screen already existing card error")
                RalvorioModalDialog.create(
                    title = getString(R.string.duplicate_debit_card_dialog_title),
                    body = getString(R.string.duplicate_debit_card_dialog_message),
                    primaryText = getString(R.string.button_got_it)
                ).showSingleDialog(childFragmentManager)
            }
        }
    }

    /**
     * Both the binding and lifecycleScope are passed as lambdas. This field is initialised when
     * the fragment is constructed, before any view exists, so the helper reads them only when it
     * is used.
     */
    private val keyboardHelper = KeyboardHelper({ binding.overallOnboarding }, { lifecycleScope })

    /**
     * Enabled from the start and disabled on its first back press, so later presses fall through
     * to the next dispatcher callback. Nothing in this fragment enables it again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            actionListener?.goBackToBankFlows()
        }
    }
}
