/*
 * Runs the debit card entry screen. Card fields from a Stripe card input widget are pushed into
 * DebitCardViewModel as they change, and the fragment redraws from the view model's state and
 * reacts to its events. render switches between an empty-card entry form and a summary of an
 * existing card. handleEvent turns events into toasts, dialogs, listener calls and analytics.
 * Dialog button presses come back through the RalvorioModalDialog.Listener methods, keyed by the
 * request codes that showDebitCardDialog assigns.
 */
package com.ralvorio.lightningspeed.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.util.extensions.setLifecycleDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardBinding
import com.ralvorio.lightningspeed.models.analytics.InputLightningSpeedDeletePromptSelectionPressedLoggingParams
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.fragmentViewBinding
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.showDialogOnce
import com.ralvorio.ui.util.images.GlideImageLoader
import com.ralvorio.ui.util.images.ImageRequest
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.livedata.emitSingleEvent
import com.ralvorio.ui.util.style.setStyledText
import com.stripe.android.view.CardInputListener

class SettingsDebitCardInputFragment : Fragment(R.layout.frag_lightning_speed_enter_card),
  SecureFragment, RalvorioModalDialog.Listener {

  companion object {
    /**
     * Argument keys written by newInstance and read back in onViewCreated and
     * getLightningSpeedSource.
     */
    private const val KEY_LIGHTNING_SPEED_SOURCE = "key_lightning_speed_source"
    private const val KEY_SHOULD_SHOW_ENROLLMENT_SCREEN = "key_should_show_enrollment_screen"

    /**
     * Dialog ids that onPrimaryClick and onSecondaryClick switch on; showDebitCardDialog uses 101
     * for a delete prompt and 100 for everything else.
     */
    private const val DELETE_DIALOG_RESULT_CODE = 101
    private const val CONFIRM_DIALOG_RESULT_CODE = 100

    /**
     * Use this to create the fragment; getLightningSpeedSource throws when the source argument is
     * absent, and onResume calls it.
     */
    fun newInstance(
        lightningSpeedSource: LightningSpeedSource,
        shouldShowEnrollmentScreen: Boolean
    ): SettingsDebitCardInputFragment {
      val args = Bundle().apply {
        putSerializable(KEY_LIGHTNING_SPEED_SOURCE, lightningSpeedSource)
        putBoolean(KEY_SHOULD_SHOW_ENROLLMENT_SCREEN, shouldShowEnrollmentScreen)
      }
      return SettingsDebitCardInputFragment().apply {
        arguments = args
      }
    }
  }

  /**
   * Implemented by the host activity, which onAttach casts to this type; Exit and Back events both
   * end in onExit, and card submission and card deletion both end in onCardSaved.
   */
  interface ActionListener {
    fun onExit()
    fun onCardSaved()
    fun onDismiss()
  }

  /**
   * Starts false and is read from arguments in onViewCreated; when true it forces the entry form
   * on the first render only, because render clears it.
   */
  private var shouldShowEnrollmentScreen: Boolean = false

  internal val binding by fragmentViewBinding(FragLightningSpeedEnterCardBinding::bind)

  internal var listener: ActionListener? = null

  internal val viewModel: DebitCardViewModel by viewModels { savedStateHandle ->
    SettingsDebitCardCallback(this, 0)(savedStateHandle) as DebitCardViewModel
  }

  /**
   * One watcher serves the number, expiry and CVC fields; each edit rereads the whole card from
   * the widget, so the view model always gets all fields together rather than just the edited
   * text.
   */
  private val cardWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      val card = binding.emptyCard.cardInput.card
      viewModel.updateDebitCardInfo(CardUtils.fromStripeCard(card))
    }
  }

  private val cardInputListener = object : CardInputListener {
    override fun onFocusChange(focusField: String) {}
    override fun onExpirationComplete() {}
    override fun onCvcComplete() {}
    override fun onPostalCodeComplete() {}
    // Only completion of the whole card triggers an update here; the other callbacks are left
    // empty because the text watchers already report each edit.
    override fun onCardComplete() {
      val card = binding.emptyCard.cardInput.card
      viewModel.updateDebitCardInfo(CardUtils.fromStripeCard(card))
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered with the fragment as lifecycle owner, so the callback is dropped with the
    // fragment.
    listener = activity as ActionListener?
    activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
  }

  override fun onPause() {
    super.onPause()
    // Pairs with showKeyboardFor in onResume, which runs on every resume.
    keyboardHelper.restoreSoftInputMode(requireActivity())
  }

  /**
   * The lambdas defer reading binding and lifecycleScope until the helper uses them; binding is
   * only usable while the view exists.
   */
  private val keyboardHelper = KeyboardHelper({ binding.scrollView }, { lifecycleScope })

  override fun onResume() {
    super.onResume()
    AHStatusBarUtil.setStatusBarColor(activity, R.color.core_color_theme_default)
    (activity as? AppCompatActivity)?.supportActionBar?.hide()
    keyboardHelper.showKeyboardFor(requireActivity(), null)

    // Runs on every resume, so coming back to this screen logs another view; screenContext comes
    // from the required source argument.
    TrackingManagers.getTrackingManager().trackEvent(
        event = AnalyticsEvent.UserViewedScreen.value,
        properties = mapOf(
            "screenName" to UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.value,
            "screenContext" to getLightningSpeedSource().value
        )
    )
  }

  /**
   * Both parameters are ignored, so every enter-button click makes the same call with null.
   */
  private val clickHandler: (viewId: Int, delay: Int) -> Unit = { _, _ -> SettingsDebitCardCallback(this, 1)(null) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Returning false consumes no touches, so the scroll view still scrolls normally.
    binding.scrollView.setOnTouchListener { _, _ -> false }
    // A missing or non-Boolean value falls back to false.
    shouldShowEnrollmentScreen = arguments?.get(KEY_SHOULD_SHOW_ENROLLMENT_SCREEN) as? Boolean ?: false
    binding.emptyCard.cardInput.setCardInputListener(cardInputListener)
    binding.emptyCard.cardInput.setCardNumberTextWatcher(cardWatcher)
    binding.emptyCard.cardInput.setExpiryDateTextWatcher(cardWatcher)
    binding.emptyCard.cardInput.setCvcNumberTextWatcher(cardWatcher)

    // The 1000 handed to clickHandler matches the click delay, but clickHandler discards it.
    binding.enterButton.setLifecycleDebounceClick(lifecycleScope, delayMillis = 1000) { clickHandler(it.id, 1000) }
    // Remove asks first; close and back leave the screen.
    binding.existingCard.ctaButton.setOnClickListener(SettingsDebitCardClickListener(this, 0))
    binding.closeButton.isVisible = true
    binding.closeButton.setOnClickListener(SettingsDebitCardClickListener(this, 3))
    binding.backButton.setOnClickListener(SettingsDebitCardClickListener(this, 1))
    binding.emptyCard.hintText.text = getString(R.string.accounthub_debit_card_input_disclaimer)
    // Unlike the existing card's button, this deletes at once with no confirmation dialog.
    binding.emptyCard.actionButton.setOnClickListener {
      viewModel.deleteDebitCard()
    }

    // Both observers are tied to the view lifecycle, so handleEvent and render, which touch
    // binding, stop when the view is destroyed.
    viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    viewModel.viewState.observe(viewLifecycleOwner, ::render)

    //card scanner result
    parentFragmentManager.observeResult<FragmentAction.DebitCardScannerAction>(viewLifecycleOwner) { action ->
      when (action) {
        is FragmentAction.DebitCardScannerAction.ScanComplete -> {
          // A scan only fills the card number; expiry and CVC are left for the user.
          binding.emptyCard.cardInput.setCardNumber(action.number)
        }
        else -> Unit
      }
    }

    // Requested after the observers are attached, so the first state and events reach render and
    // handleEvent.
    viewModel.fetchDebitCard(DebitCardViewModel.EnrollmentFlow.LoadDebitCardAfterEnrollment)
  }

  override fun onPrimaryClick(requestCode: Int, dialogBackData: Bundle?) {
    when (requestCode) {
      CONFIRM_DIALOG_RESULT_CODE -> {
        // API 33 and up use the typed lookup; older versions use the deprecated call with a safe
        // cast. Either way a missing or mismatched value gives null.
        val debitCardIssueType = if (Build.VERSION.SDK_INT >= 33) {
          dialogBackData?.getSerializable(
              "DebitCardIssueType",
              PostDebitCardResponseModel.DebitCardIssueTypeModel::class.java
          )
        } else {
          @Suppress("DEPRECATION")
          dialogBackData?.getSerializable("DebitCardIssueType") as? PostDebitCardResponseModel.DebitCardIssueTypeModel
        }
        // The issue type is the one showDebitCardDialog put in the bundle, and it may be null.
        viewModel.handleDebitCardIssue(debitCardIssueType)
      }
      DELETE_DIALOG_RESULT_CODE -> {
        viewModel.deleteDebitCard()

        // Tracked after the delete request, with "delete" as the chosen option; the cancel path
        // below logs "cancel".
        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed.value,
            properties = InputLightningSpeedDeletePromptSelectionPressedLoggingParams("delete").toMap()
        )
      }
    }
  }

  override fun onSecondaryClick(requestCode: Int, dialogBackExtra: Bundle?) {
    when (requestCode) {
      CONFIRM_DIALOG_RESULT_CODE -> {
        //no-op
      }
      DELETE_DIALOG_RESULT_CODE -> {
        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.InputLightningSpeedDeletePromptSelectionPressed.value,
            properties = InputLightningSpeedDeletePromptSelectionPressedLoggingParams("cancel").toMap()
        )
      }
    }
  }

  private fun handleEvent(event: DebitCardEvent?) {
    when (event) {
      is DebitCardEvent.ServerError -> {
        // Shows the server's own status and message.
        showStatusToast(event.response.status, event.response.message)
      }
      is DebitCardEvent.UpdateError -> {
        hideLoading()
        // Id 0 matches neither request code, so if this dialog's button reaches onPrimaryClick it
        // does nothing.
        showDialogOnce(RalvorioModalDialog.create(
            id = 0,
            body = getString(R.string.lightning_speed_update_error_message),
            primaryText = getString(R.string.debit_card_try_again)
        ), parentFragmentManager, null)
      }
      is DebitCardEvent.DeleteDebitCard -> {
        // Starts the same delete as the dialog's primary button, but without the analytics.
        viewModel.deleteDebitCard()
      }
      is DebitCardEvent.Exit -> {
        listener?.onExit()
      }
      is DebitCardEvent.DebitCardSubmitted -> {
        listener?.onCardSaved()
      }
      is DebitCardEvent.DebitCardDeleted -> {
        hideLoading()
        // Deletion ends with onCardSaved, the same callback a successful submit uses.
        listener?.onCardSaved()

        TrackingManagers.getTrackingManager().trackEvent(
            event = AnalyticsEvent.EventDebitCardRemoved.value
        )
      }
      is DebitCardEvent.Back -> {
        listener?.onExit()
      }
      is DebitCardEvent.DebitCardAlreadyExist -> {
        hideLoading()
        // Shown through childFragmentManager, while the update error above uses
        // parentFragmentManager; id 0 again matches no request code.
        showDialogOnce(RalvorioModalDialog.create(
            id = 0,
            title = getString(R.string.debit_card_enrollment_in_transit_title),
            body = getString(R.string.debit_card_enrollment_in_transit_body),
            primaryText = getString(R.string.accounthub_okay_button_text),
            cancellable = true
        ), childFragmentManager, null)
      }
      is DebitCardEvent.LaunchHelpCenter -> {
        // Opens the full support FAQ with the "LightningSpeed" section key.
        startActivity(RoutingComponent.getNavigator().resolveIntent(requireContext(), IntentKey.Support.FullFaq("LightningSpeed")))
      }
      is DebitCardEvent.DebitCardUploaded -> {
        // A confirm dialog with only an OK button; the issue type travels in the dialog bundle and
        // returns to onPrimaryClick under CONFIRM_DIALOG_RESULT_CODE.
        showDebitCardDialog(
            positiveButtonText = getString(android.R.string.ok),
            isDelete = false,
            title = event.headline,
            body = event.content,
            negativeButtonText = null,
            debitCardIssueTypeModel = event.debitCardIssueType
        )
      }
      is DebitCardEvent.Error -> {
        hideLoading()
        notifyFragmentError(event.exception)
      }
      // nothing to do for these events
      is DebitCardEvent.DebitCardLoaded,
      is DebitCardEvent.DebitCardDeclined,
      is DebitCardEvent.E28DebitCardSubmitted,
      null -> Unit
    }
  }

  private fun render(viewState: DebitCardViewState) {
    // Loading is shown or hidden on every state emission, so it follows isLoading exactly.
    when (viewState.isLoading) {
      true -> {
        (activity as? AppCompatActivity)?.showLoading("", true)
      }
      false -> {
        hideLoading()
      }
    }

    // A title makes the text visible. A null title leaves the earlier text and visibility
    // unchanged.
    viewState.messageTitle?.let {
      binding.emptyCard.titleText.isVisible = true
      binding.emptyCard.titleText.setStyledText(it)
    }

    binding.titleText.text = viewState.disclaimerText.getString(requireContext())
    binding.enterButton.isEnabled = viewState.addDebitCardButtonEnabled

    val cardInfo = viewState.debitCardInfo

    when {
      // Example: the flag is true and the card is active. The first render shows the form and
      // clears the flag, and the next render with the same card shows the summary. With no card
      // info or a NoCard status, the form is always shown.
      shouldShowEnrollmentScreen || (cardInfo == null) || (cardInfo.cardStatus == DebitCardResponseModel.CardStatusModel.NoCard) -> {
        shouldShowEnrollmentScreen = false
        binding.existingCard.root.isVisible = false
        binding.emptyCard.root.isVisible = true
        binding.emptyCard.messageText.text = getString(R.string.accounthub_debit_card_input_description_text)
        binding.enterButton.isVisible = true
        binding.contentLayout.isVisible = true
        // Clearing the summary fields keeps an earlier card's details from reappearing if the
        // summary is shown again.
        binding.existingCard.subtitleText.text = ""
        binding.existingCard.descriptionText.text = ""
        binding.existingCard.amountText.text = ""
        binding.existingCard.icon.setImageResource(android.R.color.transparent)
      }
      else -> {
        binding.existingCard.root.isVisible = true
        binding.emptyCard.root.isVisible = false
        binding.enterButton.isVisible = false
        binding.contentLayout.isVisible = false
        binding.existingCard.titleText.text = getString(R.string.accounthub_edit_existing_card_text)
        // A lastFour of "1234" displays as "*****1234"; the expiry is month and year joined by a
        // slash, without padding added here.
        binding.existingCard.subtitleText.text = "*****${cardInfo.lastFour}"
        binding.existingCard.descriptionText.text = "${cardInfo.cardExpirationMonth}/${cardInfo.cardExpirationYear}"
        binding.existingCard.amountText.text = cardInfo.cardStatusDisplayText
        val target = binding.existingCard.icon
        // The card image is reloaded on every render that shows the summary.
        GlideImageLoader(target.context).load(target, cardInfo.cardImageUrl, ImageRequest.Builder().build())
      }
    }
  }

  internal fun getLightningSpeedSource(): LightningSpeedSource {
    // Throws when the argument is missing or is not a LightningSpeedSource.
    return arguments?.get(KEY_LIGHTNING_SPEED_SOURCE) as? LightningSpeedSource
        ?: throw RalvorioException("Unable to get $KEY_LIGHTNING_SPEED_SOURCE from bundle argument")
  }

  internal fun showDebitCardDialog(isDelete: Boolean,
      title: String?,
      body: String?,
      positiveButtonText: String,
      negativeButtonText: String?,
      debitCardIssueTypeModel: PostDebitCardResponseModel.DebitCardIssueTypeModel?) {
    // The code chosen here is the dialog id, which is how the button callbacks tell a delete
    // prompt from a confirmation.
    val resultCode = when {
      isDelete -> DELETE_DIALOG_RESULT_CODE
      else -> CONFIRM_DIALOG_RESULT_CODE
    }

    // Not cancellable, so the user must press a button. The bundle is always attached, even when
    // the issue type is null.
    showDialogOnce(RalvorioModalDialog.create(
        id = resultCode,
        iconResource = null,
        imageResource = null,
        title = title,
        body = body,
        primaryText = positiveButtonText,
        secondaryText = negativeButtonText,
        cancellable = false,
        bundle = Bundle().apply {
          putSerializable("DebitCardIssueType", debitCardIssueTypeModel)
        }
    ), childFragmentManager, null)

    // Logged only when this helper shows the delete prompt.
    if (isDelete) {
      TrackingManagers.getTrackingManager()
          .trackEvent(AnalyticsEvent.ViewLightningSpeedDeletePromptDisplayed.value)
    }
  }

  /**
   * Enabled from creation, so back presses on this screen emit Back, which handleEvent turns into
   * onExit.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // Disabling before emitting means a second back press passes to the dispatcher's other
      // handlers instead of emitting Back again.
      isEnabled = false
      viewModel.events.emitSingleEvent(DebitCardEvent.Back)
    }
  }
}
