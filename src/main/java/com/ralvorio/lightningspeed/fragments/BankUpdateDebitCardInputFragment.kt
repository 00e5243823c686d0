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
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.databinding.FragLightningSpeedEnterCardV2Binding
import com.ralvorio.lightningspeed.util.CardUtils
import com.ralvorio.lightningspeed.util.showStatusToast
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewModel
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.UserInteractedWithElementSignUp
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toLoggingParams
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.fitWindowWithoutInset
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showSafely
import com.ralvorio.ui.util.keyboard.KeyboardHelper
import com.ralvorio.ui.util.viewBinding
import com.stripe.android.view.b

class BankUpdateDebitCardInputFragment :
    Fragment(R.layout.frag_lightning_speed_enter_card_v2),
    SecureFragment,
    RalvorioModalDialog.Listener {
    companion object {
        const val TAG = "BankUpdateDebitCardInputFragment"
    }

    interface ActionListener {
        fun onCancelCardInput()
        fun onBackFromCardInput()
        fun onDebitCardSubmitted()
    }

    var actionListener: ActionListener? = null

    internal val binding by viewBinding(FragLightningSpeedEnterCardV2Binding::bind)

    private val viewModel: DebitCardViewModel by viewModels { savedStateHandle ->
        DebitCardViewModel(savedStateHandle)
    }

    /**
     * Both lambdas read actionListener when they run, so they see the value set in onAttach and do
     * nothing while it is null.
     */
    private val keyboardHelper =
        KeyboardHelper({ actionListener?.onBackFromCardInput() }, { actionListener?.onDebitCardSubmitted() })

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
                // This watcher is shared by the number, expiry and CVC fields. Any edit recomputes
                // the icon from the whole card, not only the edited field.
                val card = binding.addLsCardView.card
                val icon = CardUtils.getCardIcon(card)
                viewModel.updateDebitCardInfo(icon)
            }
        }

    private val cardInputListener =
        object : b {
            override fun a() {
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.getName(),
                    UserInteractedWithElementSignUp(
                        UserInteractedWithElementSignUp.ElementName.EnterDebitCard.getValue(),
                        LightningSpeedSource.BankUpdate.getValue(),
                    ).toLoggingParams(),
                    TrackerNames.defaultTrackers(),
                )
            }
        }

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling first means a second back press goes to the next callback in the
                // dispatcher instead of notifying the listener again. The callback is never
                // re-enabled.
                isEnabled = false
                actionListener?.onBackFromCardInput()
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null when the host activity does not implement ActionListener. Every callback
        // below then does nothing.
        actionListener = activity as? ActionListener

        // Registered with this fragment as lifecycle owner, so it only handles back presses while
        // the fragment is started. It is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressedCallback,
        )
    }

    override fun onPause() {
        super.onPause()

        // Pairs with showKeyboardFor in onResume, so the activity's soft input mode is restored
        // whenever this screen is paused.
        keyboardHelper.restoreSoftInputMode(requireActivity())
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.getName(),
            mapOf(
                "screenName" to
                    UserViewedScreenParameters.ScreenName.LightningSpeedEnroll.getValue(),
                "screenContext" to
                    LightningSpeedSource.BankUpdate.getValue(),
            ),
        )

        AHStatusBarUtil.setStatusBarColor(activity, R.color.ehblue)
        fitWindowWithoutInset()
        // Runs on every resume, so the keyboard is requested again each time the screen returns to
        // the foreground.
        keyboardHelper.showKeyboardFor(requireActivity(), null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are tied to the view lifecycle, so they stop before the binding becomes
        // unusable when the view is destroyed.
        viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner, ::handleEvent)
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.btnSubmitCardInput.isEnabled = viewState.isSubmitEnabled
        }

        // The request key is scoped to this fragment manager instance
        parentFragmentManager.setFragmentResultListener(
            "${parentFragmentManager.hashCode()}${FragmentAction.DebitCardScannerAction::class.java.name}",
            viewLifecycleOwner,
        ) { _, bundle ->
            val debitCardScannerResult: FragmentAction.DebitCardScannerAction? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used. A missing "Result" entry or one of
                    // another type gives null here.
                    bundle.getParcelable("Result", FragmentAction.DebitCardScannerAction::class.java)
                } else {
                    // Before API 33 only the untyped call exists. The safe cast turns any other
                    // Parcelable into null.
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("Result") as? FragmentAction.DebitCardScannerAction
                }

            // Only a completed scan fills the card number. Null and every other scanner result are
            // ignored.
            when (debitCardScannerResult) {
                is FragmentAction.DebitCardScannerAction.ScanComplete -> {
                    binding.addLsCardView.setCardNumber(debitCardScannerResult.number)
                }

                else -> {
                    // Intentionally left blank
                }
            }
        }

        binding.addLsCardView.setCardInputListener(cardInputListener)
        binding.addLsCardView.setCardNumberTextWatcher(cardWatcher)
        binding.addLsCardView.setExpiryDateTextWatcher(cardWatcher)
        binding.addLsCardView.setCvcNumberTextWatcher(cardWatcher)

        binding.etMessageHeadline.setText(getString(R.string.headline_debit_card_update))
        binding.etMessageContent.setText(getString(R.string.content_debit_card_update))

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            z("")

            t(R.drawable.ias_ic_white_back_arrow)

            o(true)
            p(true)
        }

        binding.btnClose.setOnClickListener {
            actionListener?.onCancelCardInput()
        }

        binding.btnSubmitCardInput.setOnClickListener {
            actionListener?.onDebitCardSubmitted()
        }

        // Runs last, after the observers and the click and text listeners are in place.
        viewModel.init()
    }

    private fun handleEvent(event: DebitCardEvent) {
        // Read once, so every branch uses the same listener value.
        val listener = actionListener

        when (event) {
            is DebitCardEvent.DebitCardDeclined -> {
                // The enum constant's name is sent as the type, so renaming a constant changes the
                // tracked value.
                val eventParams = mapOf("type" to event.debitCardIssueType.name)

                TrackingManagers.getTrackingManager().trackEvent("Debit Card Declined Popup", eventParams)

                // This request code must equal the one checked in onPositiveButtonClick, or
                // confirming the declined card does nothing.
                val dialog =
                    RalvorioModalDialog.create(
                        id = 23330804,
                        primaryText = getString(android.R.string.ok),
                        title = event.headline,
                        body = event.content,
                        bundle =
                            Bundle().apply {
                                putSerializable(
                                    "KEY_DEBIT_CARD_ISSUE_TYPE",
                                    event.debitCardIssueType,
                                )
                            },
                    )

                dialog.showSafely(childFragmentManager, null)
            }
            is DebitCardEvent.DebitCardSubmitted -> {
                listener?.onDebitCardSubmitted()
            }
            is DebitCardEvent.DebitCardLoaded -> {
                viewModel.logger.trackLogWarnEvent(
                    "[INC_693_INSTRUMENTATION] lightning speed screen onDebitCardLoaded",
                    emptyMap(),
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.ViewLightningSpeedEnrollmentDisplayed.getName(),
                )
            }
            is DebitCardEvent.ServerError -> {
                viewModel.logger.trackLogWarnEvent(
                    "[INC_693_INSTRUMENTATION] lightning speed screen onServerError",
                    emptyMap(),
                )
                showStatusToast(event.response.statusRaw, event.response.messageRaw)
            }
            is DebitCardEvent.Error -> {
                viewModel.logger.trackLogWarnEvent(
                    "[INC_693_INSTRUMENTATION] lightning speed screen onError",
                    emptyMap(),
                )
                notifyApplicationError(event.exception)
            }
            is DebitCardEvent.UpdateError -> {
                val dialog =
                    RalvorioModalDialog.create(
                        body = getString(R.string.error_failed_ls_update_body),
                        primaryText = getString(R.string.ok),
                    )

                // Unlike the other dialogs, this one is shown through parentFragmentManager.
                dialog.showSafely(parentFragmentManager, null)
            }
            is DebitCardEvent.DebitCardDeleted -> {
                with(binding.addLsCardView) {
                    // Focus moves to d before clearing, but only when focus was on d, g, f or the
                    // card view itself. Otherwise focus is left where it is.
                    if (d.hasFocus() || g.hasFocus() ||
                        f.hasFocus() || hasFocus()
                    ) {
                        d.requestFocus()
                    }

                    f.setText("")
                    g.setText("")
                    d.setText("")
                }

                // Requested after the fields are cleared, whether or not focus was moved to d
                // above.
                binding.addLsCardView.requestFocus()

                // Logged as a tap on Confirm in the declined popup.
                TrackingManagers.getTrackingManager().trackButtonTapped("Confirm", "Debit Card Declined Popup")
            }
            DebitCardEvent.DebitCardAlreadyExist -> {
                viewModel.logger.trackLogWarnEvent(
                    "[INC_693_INSTRUMENTATION] lightning speed screen already existing card error",
                    emptyMap(),
                )

                val dialog =
                    RalvorioModalDialog.create(
                        title = getString(R.string.bal_display_ls_existing_ef_card_title),
                        body = getString(R.string.bal_display_ls_existing_ef_card_message),
                        primaryText = getString(R.string.button_ok),
                    )

                dialog.showSafely(childFragmentManager, null)
            }
        }
    }

    override fun onPositiveButtonClick(
        requestCode: Int,
        data: Bundle?,
    ) {
        // Request code of the declined card dialog
        if (requestCode == 23330804) {
            // Only the declined-card dialog confirms here. The other dialogs are created without
            // this request code, so their OK button has no effect in this method.
            viewModel.confirmDeclinedCard()
        }
    }

    override fun onNegativeButtonClick(
        requestCode: Int,
        data: Bundle?,
    ) {
    }

    override fun onLinkClick(
        requestCode: Int,
        data: Bundle?,
        url: String?,
    ) {
        super.onLinkClick(requestCode, data, url)
    }
}
