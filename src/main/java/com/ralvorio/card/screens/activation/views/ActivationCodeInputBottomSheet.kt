/*
 * Shows a non-cancellable bottom sheet where the user enters the last four card digits, which are
 * sent with the token from the fragment's `ActivationFlowDto` to
 * `ActivationViewModel.callVerifyCard`. The view model answers in two ways: `viewState` drives
 * which widgets are visible and what text they show, and `event` reports success, cancellation or
 * failure. Success and cancellation close the sheet and call the hosting `ActionListener`, while
 * failure clears the input for another try. The dto travels through `newInstance` into the
 * arguments, and both the view model factory and the verify call read it from there.
 */
package com.ralvorio.card.screens.activation.views

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.card.databinding.ActivationCodeBottomSheetBinding
import com.ralvorio.card.screens.activation.ActivationEvent
import com.ralvorio.card.screens.activation.ActivationFlowDto
import com.ralvorio.card.tracker.ActivationCodeInputTracker
import com.ralvorio.card.viewmodels.ActivationViewModel
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.BankedEWAAccountCreationViewModel
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.intercepts.databinding.ActInterceptBinding
import com.ralvorio.network.card.model.CardErrorReasons
import com.ralvorio.network.nativeapi.model.TipTierOptions
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.promotions.presentation.usecases.PostCashoutPromotionsUseCaseImpl
import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCasesImpl
import com.ralvorio.tools.analytics.trackInteraction
import com.ralvorio.tools.analytics.trackScreen
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.style.setText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.card.di.getInjector

class ActivationCodeInputBottomSheet : BottomSheetDialogFragment() {
    private val binding by TipTierOptions.viewBinding(this, ActivationCodeBottomSheetBinding::bind)

    /**
     * `viewModels` creates the view model lazily and keeps it in the fragment's store, so this
     * factory runs only when no instance exists yet; it passes the saved-state handle and the
     * current dto to the injected factory.
     */
    private val viewModel: ActivationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return this@ActivationCodeInputBottomSheet.getInjector()
                    .activationViewModel.create(handle, dto) as T
            }
        }
    }

    /**
     * Set by `inject` in `onAttach` and must not be read before then.
     */
    internal lateinit var tracker: ActivationCodeInputTracker

    /**
     * Also injected in `onAttach`, which runs before `onCreate` reads it to start the trace.
     */
    lateinit var rumTracker: ContextRumTraceManager

    /**
     * Read from the arguments on every access, so it sees whatever `newInstance` stored; a missing
     * or differently typed value yields a fresh default dto instead of a crash.
     */
    private val dto:
        ActivationFlowDto get() =
        arguments?.get("KEY_DTO") as? ActivationFlowDto ?: ActivationFlowDto("", false)

    /**
     * The parent fragment takes priority over the activity; when neither implements the interface
     * this is null and the callbacks below are silently skipped.
     */
    private val actionListener: ActionListener?
        get() =
            parentFragment as? ActionListener
                ?: activity as? ActionListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the `stopTrace` in `onDestroy` using the same trace name, so the trace
        // covers the fragment's whole lifetime.
        rumTracker.startTrace("card_activation_code_input_loading")
        setStyle(DialogFragment.STYLE_NORMAL, ActInterceptBinding.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(SetUpAutoSaveUseCasesImpl.activation_code_bottom_sheet, container, false)

    override fun onDestroy() {
        rumTracker.stopTrace("card_activation_code_input_loading")
        super.onDestroy()
    }

    interface ActionListener {
        fun onActivationCodeInputSuccessful()
        fun onActivationCodeInputCancelled()
    }

    override fun onResume() {
        super.onResume()
        tracker.tracker.trackScreen("UpgradeFlow CardActivate", mapOf("funnelType" to "CardAccount"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the sheet; only the close button or a
        // view-model event dismisses it.
        isCancelable = false
        binding.lastFourInput.run {
            requestFocus()
            HomeCardStyleC.showKeyboardKeepFocus(requireActivity(), this, true)
        }
        binding.closeButton.setOnClickListener {
            BankedEWAAccountCreationViewModel.hideKeyboardNoFocus(this)
            dismiss()
        }
        // Receives the completed digits as `it` and sends them with the dto token for
        // verification.
        binding.lastFourInput.setOnInputCompleted {
            tracker.tracker.trackInteraction(
                "UpgradeFlow CardActivate L4Digits",
                properties = mapOf("funnelType" to "CardAccount"),
            )
            viewModel.callVerifyCard(dto.token, it)
        }
        with(binding) {
            // Observing on the view lifecycle stops updates once the view is destroyed, so the
            // binding is never touched after that.
            viewModel.viewState.observe(viewLifecycleOwner) {
                lastFourInput.visibility = it.inputFieldVisibility
                progressBar.visibility = it.progressBarVisibility
                title.setText(it.title)
                subtitle.setText(it.subtitle)
                errorText.visibility = it.errorVisibility
                errorText.setText(it.errorText)
                successIcon.visibility = it.verifiedIconVisibility
                closeButton.visibility = it.dismissButtonVisibility
            }
        }

        viewModel.event.observeSingleEvent(viewLifecycleOwner) {
            when (it) {
                is ActivationEvent.ActivationSuccessFul -> {
                    VibratorUtils.simpleOneShot(binding.successIcon.context)
                    tracker.tracker.track(
                        "UpgradeFlow CardActivate Success",
                        mapOf("success" to true, "failureReason" to null),
                    )
                    // Close the sheet a short while after the success state is shown
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // After 2000 ms the sheet is dismissed first and the listener is
                            // notified afterwards.
                            dismiss()
                            actionListener?.onActivationCodeInputSuccessful()
                        },
                        2000L,
                    )
                }

                // Matched by identity rather than `is`, since this case is an object; the failure
                // is always recorded with the attempts-exceeded reason.
                ActivationEvent.ActivationCancelled -> {
                    dismiss()
                    BankedEWAAccountCreationViewModel.hideKeyboardNoFocus(this)
                    tracker.trackUserActivatedRalvorioCardFailure(CardErrorReasons.ActivationAttemptsExceeded.value)
                    actionListener?.onActivationCodeInputCancelled()
                }

                is ActivationEvent.ActivationFailure -> {
                    tracker.trackUserActivatedRalvorioCardFailure(it.failureReason)
                    // Resets the field so the user can type a new code right away, while the view
                    // state still decides whether it is shown.
                    binding.lastFourInput.run {
                        clearUi()
                        clearText()
                        requestFocus()
                    }
                }
            }
        }
        // Applied once the sheet is laid out; skipping the collapsed state means a hide goes
        // straight from expanded to hidden.
        BottomSheetDialogFragmentExtensions.expandOnLayout(this) {
            isHideable = true
            setSkipCollapsed(true)
        }
    }

    companion object {
        /**
         * The only place that fills the arguments, and the key must match the one the `dto` getter
         * reads.
         */
        internal fun newInstance(dto: ActivationFlowDto) =
            ActivationCodeInputBottomSheet().apply {
                arguments = bundleOf("KEY_DTO" to dto)
            }
    }
}
