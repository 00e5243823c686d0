/*
 * Runs the debit-card entry screen for the bank-update flow: each edit in the card widget is sent
 * to DebitCardViewModel, and the primary button is enabled or disabled by the view model's state.
 * Cancel, back and submit requests go to the hosting activity, but only if it implements
 * ActionListener; this fragment opens no other screen itself. The view model's events drive
 * dialogs, toasts, logging, analytics and clearing the card. The declined-card dialog's primary
 * click goes back to the view model together with the issue type the dialog carried. A scanner
 * result can arrive through a fragment result listener and fill in the card number.
 */
package com.ralvorio.lightningspeed.fragments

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
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardV2Binding
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toLoggingParams
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showSingleDialog
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.viewBinding
import com.stripe.android.view.CardInputListener

class BankUpdateDebitCardInputFragment :
    Fragment(R.layout.frag_lightning_speed_enter_card_v2),
    SecureFragment,
    RalvorioModalDialog.Listener {
    companion object {
        const val TAG = "BankUpdateDebitCardInputFragment"

        /** The tag is the one the caller adds the fragment under; the fragment itself reads no arguments. */
        @JvmStatic
        fun newInstance(@Suppress("UNUSED_PARAMETER") tag: String): BankUpdateDebitCardInputFragment =
            BankUpdateDebitCardInputFragment()
    }

    /**
     * Implemented by the host activity; all three calls are made through a nullable reference, so
     * a host without this interface makes them do nothing.
     */
    interface ActionListener {
        fun onCancelCardInput()
        fun onBackFromCardInput()
        fun onDebitCardSubmitted()
    }

    /**
     * Set in onAttach from the activity; the cast is `as?`, so it stays null when the activity
     * does not implement ActionListener.
     */
    var actionListener: ActionListener? = null

    internal val binding by viewBinding(FragLightningSpeedEnterCardV2Binding::bind)

    /**
     * Every parameter is fixed for this screen: source BankUpdate, close button shown,
     * pending-verification modal and multi-product onboarding off, and no entry point. Only the
     * saved state handle varies.
     */
    private val viewModel: DebitCardViewModel by viewModels { savedStateHandle ->
        injector.debitCardViewModelFactory.create(
            requireContext(),
            LightningSpeedSource.BankUpdate,
            multiProductOnboarding = false,
            showCloseButton = true,
            showPendingVerificationModal = false,
            entryPoint = null,
            savedStateHandle = savedStateHandle,
        )
    }

    /**
     * Both lambdas read the binding and the lifecycle scope when they run, so the view must exist
     * by then.
     */
    private val keyboardHelper =
        KeyboardHelper({ binding.scrollView }, { lifecycleScope })

    /**
     * One watcher instance serves the number, expiry and CVC fields, and only afterTextChanged
     * does any work.
     */
    private val cardWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Reads the whole card from the widget, not just the changed field, so the view
                // model gets a full snapshot after any edit to any of the three fields.
                val card = binding.cardInput.card
                viewModel.updateDebitCardInfo(CardUtils.fromStripeCard(card))
            }
        }

    /**
     * Only card completion is acted on; focus and per-field completion callbacks are empty.
     */
    private val cardInputListener =
        object : CardInputListener {
            override fun onFocusChange(focusField: String) {}

            override fun onExpirationComplete() {}

            override fun onCvcComplete() {}

            override fun onPostalCodeComplete() {}

            // Sends one interaction event tagged EnterDebitCard and the BankUpdate source whenever
            // the widget reports the card as complete.
            override fun onCardComplete() {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterDebitCard.getValue(),
                        LightningSpeedSource.BankUpdate.value,
                    ).toLoggingParams(),
                )
            }
        }

    /**
     * Created enabled, so back presses are intercepted from the moment the callback is registered.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Turned off before notifying the listener, so any later back press skips this
                // callback and reaches the dispatcher's next handler. Nothing in this fragment
                // turns it back on.
                isEnabled = false
                actionListener?.onBackFromCardInput()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        actionListener = activity as? ActionListener

        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback,
        )
    }

    override fun onPause() {
        super.onPause()

        // Pairs with showKeyboardFor in onResume, so the activity's soft-input handling is
        // restored whenever this screen stops being in front.
        keyboardHelper.restoreSoftInputMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so coming back from the background or from a dialog activity logs
        // another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf(
                "screenName" to
                    UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.value,
                "screenContext" to
                    LightningSpeedSource.BankUpdate.value,
            ),
        )

        AHStatusBarUtil.setStatusBarColor(activity, R.color.ehblue)
        keyboardHelper.showKeyboardFor(requireActivity(), null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner) { handleEvent(it) }
        // Button enablement comes only from viewState; click handling never checks or changes it.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.primaryButton.isEnabled = viewState.addDebitCardButtonEnabled
        }

        // The request key is scoped to this fragment manager instance
        parentFragmentManager.setFragmentResultListener(
            "${FragmentAction.DebitCardScannerAction::class.java.name}${parentFragmentManager.hashCode()}",
            viewLifecycleOwner,
        ) { _, bundle ->
            val debitCardScannerResult: FragmentAction.DebitCardScannerAction? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and above offers the typed getParcelable overload.
                    bundle.getParcelable("Result", FragmentAction.DebitCardScannerAction::class.java)
                } else {
                    // Older APIs use the untyped getter plus `as?`, so a missing or differently
                    // typed "Result" becomes null and falls to the else branch.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("Result") as? FragmentAction.DebitCardScannerAction
                }

            when (debitCardScannerResult) {
                is FragmentAction.DebitCardScannerAction.ScanComplete -> {
                    // Only the number is filled in from a scan; expiry and CVC are left for the
                    // user.
                    binding.cardInput.setCardNumber(debitCardScannerResult.number)
                }

                else -> {
                    // Intentionally left blank
                }
            }
        }

        // Listeners are attached here rather than in a field initializer because the binding
        // exists only once the view is created.
        binding.cardInput.setCardInputListener(cardInputListener)
        binding.cardInput.setCardNumberTextWatcher(cardWatcher)
        binding.cardInput.setExpiryDateTextWatcher(cardWatcher)
        binding.cardInput.setCvcNumberTextWatcher(cardWatcher)

        binding.firstText.setText(getString(R.string.headline_debit_card_update))
        binding.secondText.setText(getString(R.string.content_debit_card_update))

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Clears the title but keeps an up arrow; this block is skipped when the activity has
            // no support action bar.
            title = ""

            setHomeAsUpIndicator(R.drawable.ias_ic_white_back_arrow)

            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.secondaryButton.setOnClickListener {
            actionListener?.onCancelCardInput()
        }

        // Hands the submission straight to the activity listener; the view model is not called
        // here.
        binding.primaryButton.setOnClickListener {
            actionListener?.onDebitCardSubmitted()
        }

        // Runs after observers and card listeners are in place, so any event or state emitted
        // during init reaches handleEvent and the button binding.
        viewModel.init()
    }

    private fun handleEvent(event: DebitCardEvent) {
        // Captured once for the event; only the DebitCardSubmitted branch uses it.
        val listener = actionListener

        when (event) {
            is DebitCardEvent.DebitCardDeclined -> {
                // Analytics gets the issue type's name, while the dialog bundle below keeps the
                // value itself.
                val eventParams = mapOf("type" to event.debitCardIssueType.name)

                TrackingManagers.getTrackingManager().trackEvent("Debit Card Declined Popup", eventParams)

                // This id must match the check in onPrimaryClick; with a different id, OK on this
                // dialog would never reach viewModel.onDebitCardDeclined.
                val dialog =
                    RalvorioModalDialog.create(
                        id = 23330804,
                        primaryText = getString(android.R.string.ok),
                        title = event.headline,
                        body = event.content,
                        bundle =
                            Bundle().apply {
                                // Stored under the same key that onPrimaryClick reads back, so the
                                // issue type survives until the user taps OK.
                                putSerializable(
                                    "KEY_DEBIT_CARD_ISSUE_TYPE",
                                    event.debitCardIssueType,
                                )
                            },
                    )

                // Shown in the child fragment manager, so this fragment's
                // RalvorioModalDialog.Listener methods receive its clicks.
                dialog.showSingleDialog(childFragmentManager, null)
            }
            is DebitCardEvent.DebitCardSubmitted -> {
                listener?.onDebitCardSubmitted()
            }
            is DebitCardEvent.DebitCardLoaded -> {
                viewModel.logger.logEventWithDefaults(
                    LogLevel.Warning,
                    "[INC_693_INSTRUMENTATION] lightning speed screen onDebitCardLoaded",
                    emptyMap(),
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.ViewLightningSpeedEnrollmentDisplayed.value,
                )
            }
            is DebitCardEvent.ServerError -> {
                viewModel.logger.logEventWithDefaults(
                    LogLevel.Warning,
                    "[INC_693_INSTRUMENTATION] lightning speed screen onServerError",
                    emptyMap(),
                )
                // Shows the server's raw status and message as they arrived.
                showStatusToast(event.response.statusRaw, event.response.messageRaw)
            }
            is DebitCardEvent.Error -> {
                viewModel.logger.logEventWithDefaults(
                    LogLevel.Warning,
                    "[INC_693_INSTRUMENTATION] lightning speed screen onError",
                    emptyMap(),
                )
                // Passes the exception and the possibly null activity unchanged.
                notifyApplicationError(activity, event.exception)
            }
            is DebitCardEvent.UpdateError -> {
                val dialog =
                    RalvorioModalDialog.create(
                        body = getString(R.string.error_failed_ls_update_body),
                        primaryText = getString(R.string.ok),
                    )

                // Unlike the other dialogs, this one goes to the parent fragment manager and has
                // no id or bundle.
                dialog.showSingleDialog(parentFragmentManager, null)
            }
            is DebitCardEvent.DebitCardDeleted -> {
                // Focus moves to the number field before clearing, but only when focus was on one of
                // the fields or the card view itself. Otherwise focus is left where it is.
                binding.cardInput.clear()

                // Focus is requested after clear(), so the card view holds focus whatever clear()
                // did.
                binding.cardInput.requestFocus()

                TrackingManagers.getTrackingManager().trackElementInteractionWithDefaults("Confirm", "Debit Card Declined Popup")
            }
            // Compared by equality, not by `is`, because this event is a single value.
            DebitCardEvent.DebitCardAlreadyExist -> {
                viewModel.logger.logEventWithDefaults(
                    LogLevel.Warning,
                    "[INC_693_INSTRUMENTATION] lightning speed screen already existing card error",
                    emptyMap(),
                )

                val dialog =
                    RalvorioModalDialog.create(
                        title = getString(R.string.bal_display_ls_existing_ef_card_title),
                        body = getString(R.string.bal_display_ls_existing_ef_card_message),
                        primaryText = getString(R.string.button_ok),
                    )

                // A title and body from resources only; no bundle or id is attached, so its clicks
                // do nothing in onPrimaryClick.
                dialog.showSingleDialog(childFragmentManager, null)
            }
            else -> Unit
        }
    }

    /**
     * Called for dialog primary clicks; only the declined-card dialog's code is handled.
     */
    override fun onPrimaryClick(
        requestCode: Int,
        data: Bundle?,
    ) {
        // Request code of the declined card dialog
        if (requestCode == 23330804) {
            // The `as?` cast turns a missing bundle, a missing key or a different type into null,
            // and null is still passed to the view model.
            viewModel.onDebitCardDeclined(
                data?.getSerializable("KEY_DEBIT_CARD_ISSUE_TYPE") as? PostDebitCardResponseModel.DebitCardIssueTypeModel
            )
        }
    }

    /**
     * No dialog shown here needs a secondary action, so this is left empty.
     */
    override fun onSecondaryClick(
        requestCode: Int,
        data: Bundle?,
    ) {
    }

    /**
     * Forwards to the interface's default handling without adding anything.
     */
    override fun onBodyLinkClick(
        requestCode: Int,
        data: Bundle?,
        url: String,
    ) {
        super.onBodyLinkClick(requestCode, data, url)
    }
}
