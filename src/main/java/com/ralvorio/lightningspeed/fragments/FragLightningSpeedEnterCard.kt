/*
 * Lets the user type or scan a debit card and submit it to DebitCardViewModel, or view and remove
 * a card that is already linked. onViewCreated wires the input widget, buttons and popups, then
 * setUpViewModel subscribes to the view model's events and view state before the card and bank
 * details are fetched. Each edit of the number, expiry or CVC field, and each focus change,
 * reports the current card to the view model through updateView. render switches between the entry
 * layout and the linked-card layout. handleEvent turns one-off results into dialogs and
 * ActionListener calls, and popup button presses come back through the
 * RalvorioModalDialog.Listener callbacks, keyed by request code.
 */
package com.ralvorio.lightningspeed.fragments

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.ralvorio.accountactivity.data.ActivityListData
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.home.view.homecardview.templates.FinancialImpactCardBinder
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardBinding
import com.ralvorio.lightningspeed.models.DebitCardIssueTypeModel
import com.ralvorio.lightningspeed.models.analytics.InputLightningSpeedDeletePromptSelectionPressedLoggingParams
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.network.nativeapi.model.DebitCardResponse
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.network.savings.model.ErrorResponse
import com.ralvorio.earnings.data.GeofenceStateMap
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.utils.SimpleTextWatcher
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.images.DefaultImageLoader
import com.ralvorio.ui.util.images.ImageRequest
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.style.setText
import com.stripe.android.view.CardInputListener
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel.EnrollmentFlow.LoadDebitCardAfterEnrollment
import com.ralvorio.lightningspeed.di.injector

/**
 * Screen for entering a new debit card or showing the linked one. It receives the delete popups'
 * button presses through RalvorioModalDialog.Listener.
 */
class FragLightningSpeedEnterCard : Fragment(R.layout.frag_lightning_speed_enter_card), SecureFragment, RalvorioModalDialog.Listener {

    val binding by OutboundReferralResponse.viewBinding(this, FragLightningSpeedEnterCardBinding::bind)
    /**
     * The factory throws RalvorioException if the arguments lack a LightningSpeedSource, so this
     * fragment must be created through newInstance, which always puts one in.
     */
    internal val viewModel: DebitCardViewModel by viewModels {
        // The default-args bundle is empty, so the SavedStateHandle starts without the fragment
        // arguments; the source is read from arguments directly instead.
        object : AbstractSavedStateViewModelFactory(this, bundleOf()) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val viewModelFactory = this@FragLightningSpeedEnterCard.injector.debitCardViewModelFactory
                // The unchecked cast to T holds because this factory is only handed to viewModels
                // for DebitCardViewModel.
                return viewModelFactory.create(
                    requireContext(),
                    arguments?.get(KEY_LIGHTNING_SPEED_SOURCE) as? LightningSpeedSource
                        ?: throw RalvorioException(
                            "Unable to get $KEY_LIGHTNING_SPEED_SOURCE from bundle argument"
                        ),
                    handle
                ) as T
            }
        }
    }

    /**
     * Set in onAttach by casting the activity, so a non-null host activity that does not implement
     * ActionListener fails with ClassCastException there. Calls go through ?. and are skipped
     * while it is null.
     */
    private var actionListener: ActionListener? = null
    /**
     * One-shot override: the first render after onViewCreated shows the entry layout even when a
     * card is linked, then clears this flag so later states can show the existing card.
     */
    private var forceShowEnrollment = false

    /**
     * One watcher is shared by the number, expiry and CVC fields; only afterTextChanged acts, so
     * every finished edit in any of them re-reports the card.
     */
    private val cardWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            updateView()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Only focus changes matter here; the completion callbacks stay empty because text edits
     * already reach updateView through cardWatcher.
     */
    private val cardInputListener = object : CardInputListener {
        override fun onCardComplete() {}
        override fun onExpirationComplete() {}
        override fun onCvcComplete() {}
        override fun onPostalCodeComplete() {}

        override fun onFocusChange(focusField: String?) {
            updateView()
        }
    }

    /**
     * Both arguments are lambdas, so binding and lifecycleScope are read only when the helper runs
     * in onPause or onResume, not at field init when no view exists yet.
     */
    private val keyboardHelper = KeyboardHelper({ binding.scrollView }, { lifecycleScope })

    /**
     * Runs through the 1000 ms debounce set in onViewCreated. The widget's card is null when the
     * input is not a complete valid card, and let then skips updateDebitCard, leaving only the
     * tracking call.
     */
    private val debitCardMainButtonClickedHandler: (View) -> Unit = {
        activity?.hideKeyBoardNoFocus()

        TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputLightningSpeedEnrollmentMainButtonPressed.value)
        binding.emptyCardContainer.cardInputWidget.card?.let(viewModel::updateDebitCard)
    }

    /**
     * Added in onAttach with this fragment as lifecycle owner, so it only intercepts back while
     * the fragment is started. Disabling itself first means a second back press is no longer
     * caught here and falls through to the dispatcher's other callbacks or the default.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            viewModel.onLightningSpeedCancel()
        }
    }

    private fun setUpViewModel() {
        // Both observers are bound to viewLifecycleOwner, so this must run after the view exists
        // and they stop when the view is destroyed.
        viewModel.event.observeSingleEvent(viewLifecycleOwner, ::handleEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::render)

        with(parentFragmentManager) {
            // Inside with, hashCode() resolves to the parentFragmentManager receiver, not the
            // fragment, so a result only arrives when it is set under the class name plus that
            // manager's hash.
            setFragmentResultListener(
                FragmentAction.DebitCardScannerAction::class.java.name + hashCode(),
                viewLifecycleOwner
            ) { _, bundle ->
                val action = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("Result", FragmentAction.DebitCardScannerAction::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("Result") as? FragmentAction.DebitCardScannerAction
                } ?: return@setFragmentResultListener

                // Only a completed scan fills the number field; other scanner actions are ignored.
                if (action is FragmentAction.DebitCardScannerAction.ScanComplete) {
                    binding.emptyCardContainer.cardInputWidget.setCardNumber(action.number)
                }
            }
        }

    }

    private fun handleEvent(event: DebitCardEvent) {
        when (event) {
            is DebitCardEvent.DebitCardUploaded -> {
                val resultTitle = event.headline
                val resultMessage = event.content
                // hasCancelButton false makes showPopup use
                // UNSUPPORTED_DEBIT_CARD_DELETE_REQUEST_CODE, so pressing OK ends in
                // deleteUnsupportedDebitCard with this event's issue type.
                showPopup(
                    fragment = this@FragLightningSpeedEnterCard,
                    hasCancelButton = false,
                    title = resultTitle,
                    message = resultMessage,
                    positiveButtonText = getString(android.R.string.ok),
                    negativeButtonText = null,
                    issueType = event.debitCardIssueType
                )
            }

            is DebitCardEvent.DebitCardLoaded -> {
            }
            is DebitCardEvent.DebitCardDeleted -> {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                actionListener?.onDebitCardChanged()
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.EventDebitCardRemoved.value)
            }
            is DebitCardEvent.DebitCardAlreadyExist -> {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                RalvorioModalDialog.newInstance(
                    dialogSixteenNinePrimaryButtonTextId = getString(R.string.button_got_it),
                    dialogSixteenNineTitle = getString(R.string.duplicate_debit_card_dialog_title),
                    dialogSixteenNineDescription = getString(R.string.duplicate_debit_card_dialog_message),
                    isCancelable = true,
                    showCloseButton = false,
                    bundle = null
                ).showSingleDialog(childFragmentManager)
            }
            is DebitCardEvent.UpdateError -> {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                RalvorioModalDialog.newInstance(
                    dialogSixteenNineDescription = getString(R.string.debit_card_update_error_message),
                    dialogSixteenNinePrimaryButtonTextId = getString(R.string.ok)
                ).showSingleDialog(parentFragmentManager)
            }
            is DebitCardEvent.ServerError -> {
                val response = event.response
                GeofenceStateMap.onServerError(this@FragLightningSpeedEnterCard, response.status, response.message)
            }
            is DebitCardEvent.Error -> {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(this)
                ralvorioExceptionHandlerUtilOnErrorResponse(this@FragLightningSpeedEnterCard, event.exception)
            }
            is DebitCardEvent.DeleteDebitCard -> {
                // Deletes directly, without the confirmation popup that the remove button shows.
                viewModel.deleteDebitCard()
            }
            is DebitCardEvent.DebitCardSubmitted -> {
                actionListener?.onDebitCardChanged()
            }
            is DebitCardEvent.Exit -> {
                actionListener?.onExitLightningSpeed()
            }

            is DebitCardEvent.DebitCardDeclined -> Unit
        }
    }


    /**
     * Called for each view-state emission, so each branch sets every view it owns rather than
     * relying on what an earlier state left.
     */
    private fun render(viewState: DebitCardViewState) {
        viewState.run {
            if (isLoading) SimpleTextWatcher.showSupportLoadingFragment(this@FragLightningSpeedEnterCard, "", true, true)
            else LocationPermissionStatusInfo.dismissSupportLoadingFragment(this@FragLightningSpeedEnterCard)

            // A null messageTitle leaves the pitch as it was, so once shown it stays visible for
            // later states without a title.
            viewState.messageTitle?.let {
                binding.emptyCardContainer.lightningLinkDebitCardPitch.visibility = View.VISIBLE
                binding.emptyCardContainer.lightningLinkDebitCardPitch.setText(it)
            }

            binding.addDebitCardButton.isEnabled = addDebitCardButtonEnabled

            // Entry layout when forced, when no card info exists, or when the status is NoCard;
            // otherwise the smart cast makes debitCardInfo non-null in the else branch. Example: a
            // linked card with forceShowEnrollment false shows the existing-card layout.
            if (forceShowEnrollment || debitCardInfo == null || debitCardInfo.cardStatus == DebitCardResponse.CardStatus.NoCard) {
                forceShowEnrollment = false
                binding.existingCardContainer.root.visibility = View.GONE
                binding.emptyCardContainer.root.visibility = View.VISIBLE
                binding.emptyCardContainer.lightningSpeedTitleText.text =
                    getString(R.string.ls_enter_card_title)
                binding.addDebitCardButton.visibility = View.VISIBLE
                binding.bottomButtonContainer.visibility = View.VISIBLE

                // Clearing the linked-card fields keeps an earlier card's details from staying
                // behind the hidden container.
                binding.existingCardContainer.cardNumber.text = ""
                binding.existingCardContainer.cardExpirationDate.text = ""
                binding.existingCardContainer.cardStatus.text = ""
                binding.existingCardContainer.cardImage.setImageResource(android.R.color.transparent)
            } else {
                binding.existingCardContainer.root.visibility = View.VISIBLE
                binding.emptyCardContainer.root.visibility = View.GONE
                binding.addDebitCardButton.visibility = View.GONE
                binding.bottomButtonContainer.visibility = View.GONE
                binding.existingCardContainer.lightningSpeedTitle.text =
                    getString(R.string.ls_card_title)

                // Example: lastFour "1234" shows as "*****1234"; month and year are joined with
                // "/" exactly as they come, with no padding added here.
                binding.existingCardContainer.cardNumber.text = "*****${debitCardInfo.lastFour}"
                binding.existingCardContainer.cardExpirationDate.text =
                    "${debitCardInfo.cardExpirationMonth}/${debitCardInfo.cardExpirationYear}"
                binding.existingCardContainer.cardStatus.text = debitCardInfo.cardStatusDisplayText
                val cardImage = binding.existingCardContainer.cardImage
                // A default request; the image comes from the card's cardImageUrl.
                val request = ImageRequest.Builder().build()
                DefaultImageLoader.getInstance(cardImage.context).load(cardImage, debitCardInfo.cardImageUrl, request)
            }
        }
    }

    /**
     * Public so other callers can force a refresh. The card is null until the input forms a valid
     * card; newPaymentSelected is always false from this screen.
     */
    fun updateView() {
        val card = binding.emptyCardContainer.cardInputWidget.card
        viewModel.onCardInputUpdated(card, newPaymentSelected = false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = activity as ActionListener?
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /**
     * Dispatches on the request code that showPopup chose: the delete confirmation deletes and
     * logs "delete", while the upload-result popup deletes the unsupported card.
     */
    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        when (id) {
            DELETE_REQUEST_CODE -> {
                viewModel.deleteDebitCard()
                TrackingManagers.getTrackingManager().track(
                    AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed.value,
                    FinancialImpactCardBinder.toMap(InputLightningSpeedDeletePromptSelectionPressedLoggingParams("delete"))
                )
            }
            UNSUPPORTED_DEBIT_CARD_DELETE_REQUEST_CODE -> {
                // The issue type comes back from the bundle showPopup attached. API 33 and up use
                // the typed getSerializable, older versions a safe cast; a missing bundle or
                // another type gives null, which is passed on as is.
                val issueType = if (Build.VERSION.SDK_INT >= 33) {
                    extras?.getSerializable(DEBIT_CARD_ISSUE_TYPE, DebitCardIssueTypeModel::class.java)
                } else {
                    extras?.getSerializable(DEBIT_CARD_ISSUE_TYPE) as? DebitCardIssueTypeModel
                }
                viewModel.deleteUnsupportedDebitCard(issueType)
            }
        }
    }

    /**
     * Only the delete confirmation has a secondary button to track; the upload-result popup is
     * built with no negative text.
     */
    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        if (id == DELETE_REQUEST_CODE) {
            TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed.value,
                FinancialImpactCardBinder.toMap(InputLightningSpeedDeletePromptSelectionPressedLoggingParams("cancel"))
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with showKeyboardOnInputFocus in onResume, so the keyboard behavior is set again
        // on each resume.
        keyboardHelper.hideKeyboardOnInputFocus(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar color and hidden action bar are restored
        // whenever the screen comes back to the front.
        ActivityListData.changeStatusBarColor(activity, R.color.ralvorio_body_light)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        keyboardHelper.showKeyboardOnInputFocus(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any touch on the background hides the keyboard. The listener returns performClick's
        // result, which is true only when a click listener ran.
        binding.overall.setOnTouchListener { v, event ->
            activity?.hideKeyBoardNoFocus()
            v.performClick()
        }

        // A missing argument means no forced entry layout.
        forceShowEnrollment = arguments?.getBoolean(KEY_SHOULD_SHOW_ENROLLMENT_SCREEN) ?: false
        binding.emptyCardContainer.cardInputWidget.setCardInputListener(cardInputListener)
        binding.emptyCardContainer.cardInputWidget.setCardNumberTextWatcher(cardWatcher)
        binding.emptyCardContainer.cardInputWidget.setExpiryDateTextWatcher(cardWatcher)
        binding.emptyCardContainer.cardInputWidget.setCvcNumberTextWatcher(cardWatcher)
        // Clicks within 1000 ms of the last one are debounced.
        binding.addDebitCardButton.setDebounceClick(
            scope = lifecycleScope,
            delay = 1000L,
            onClick = debitCardMainButtonClickedHandler
        )

        binding.existingCardContainer.removeDebitCardButton.setOnClickListener {
            // hasCancelButton true maps this popup to DELETE_REQUEST_CODE, with issue type None
            // since a user-chosen removal has no issue.
            showPopup(
                this@FragLightningSpeedEnterCard,
                true,
                getString(R.string.are_your_sure),
                getString(R.string.lightningSpeedSettings_RemovePromptMessage),
                getString(R.string.lightningSpeedSettings_RemovePromptAcceptButton),
                getString(R.string.cancel),
                DebitCardIssueTypeModel.None
            )
            TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputLightningSpeedSettingsRemovePressed.value)

        }

        binding.lsCloseButton.visibility = View.VISIBLE
        binding.lsCloseButton.setOnClickListener {
            // Same cancel path as back, but the back callback stays enabled.
            viewModel.onLightningSpeedCancel()

        }

        binding.lsHelpButton.setOnClickListener {
            val intent: Intent =
                RoutingComponent.navigator.createIntent(
                    context = requireContext(),
                    destinationIntentKey = IntentKey.Support.FullFaq(faqPage = "LightningSpeed"),
                )
            startActivity(intent)
        }

        // Set from code rather than the layout; the scan button below hands scanning to the host
        // activity, whose result returns through the listener in setUpViewModel.
        binding.emptyCardContainer.lightningBankSecurity.text = getString(R.string.encryption_info_text)

        binding.emptyCardContainer.scanCard.setOnClickListener {
            actionListener?.onScanDebitCard()
        }

        // Observers are registered before fetchDebitCard and getBankDetails start the loads that
        // feed render and handleEvent.
        setUpViewModel()
        viewModel.fetchDebitCard(LoadDebitCardAfterEnrollment)
        viewModel.getBankDetails()
    }

    /**
     * Implemented by the host activity, which is cast to it in onAttach.
     */
    interface ActionListener {
        fun onDebitCardChanged()
        fun onExitLightningSpeed()
        fun onScanDebitCard()
    }

    companion object {
        val TAG: String = FragLightningSpeedEnterCard::class.java.simpleName

        private const val KEY_LIGHTNING_SPEED_SOURCE = "key_lightning_speed_source"
        private const val KEY_SHOULD_SHOW_ENROLLMENT_SCREEN =
            "key_should_show_enrollment_screen"
        private const val DEBIT_CARD_ISSUE_TYPE = "DebitCardIssueType"

        // Request codes of the popups shown by showPopup
        private const val UNSUPPORTED_DEBIT_CARD_DELETE_REQUEST_CODE = 100
        private const val DELETE_REQUEST_CODE = 101

        /**
         * The source is required by the view model factory; the enrollment flag defaults to false.
         */
        fun newInstance(
            source: LightningSpeedSource,
            forceShowLightningSpeedEnrollment: Boolean = false
        ): FragLightningSpeedEnterCard {
            val bundle = bundleOf(
                KEY_LIGHTNING_SPEED_SOURCE to source,
                KEY_SHOULD_SHOW_ENROLLMENT_SCREEN to forceShowLightningSpeedEnrollment
            )
            val fragment = FragLightningSpeedEnterCard()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Static, so the fragment is passed in; the dialog is shown on its childFragmentManager.
         */
        private fun showPopup(
            fragment: FragLightningSpeedEnterCard,
            hasCancelButton: Boolean,
            title: String,
            message: String,
            positiveButtonText: String?,
            negativeButtonText: String?,
            issueType: DebitCardIssueTypeModel

        ) {

            // Example: the remove button passes true and gets 101; the upload-result popup passes
            // false and gets 100.
            val id =
                if (hasCancelButton) {
                    DELETE_REQUEST_CODE
                } else {
                    UNSUPPORTED_DEBIT_CARD_DELETE_REQUEST_CODE
                }
            // The issue type goes into the dialog bundle so it returns as extras to
            // onRalvorioModalPrimaryButtonClicked.
            val bundle = bundleOf(
                DEBIT_CARD_ISSUE_TYPE to issueType,
            )
            // Not cancelable, so the user must press a button and one of the Listener callbacks
            // runs.
            RalvorioModalDialog.newInstance(
                targetRequestCode = id,
                dialogSixteenNineTitle = title,
                dialogSixteenNineDescription = message,
                dialogSixteenNinePrimaryButtonTextId = positiveButtonText,
                dialogSixteenNineSecondaryButtonTextId = negativeButtonText,
                isCancelable = false,
                bundle = bundle,
            ).showSingleDialog(fragment.childFragmentManager)

            // Logged only for the delete confirmation, the popup with a cancel button.
            if (hasCancelButton) {
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewLightningSpeedDeletePromptDisplayed.value)
            }
        }
    }
}
