/*
 * Routes callbacks from the debit card input screen to its view model, picking one of three
 * behaviors by the index given at construction: index 0 handles input-screen interactions, index 1
 * builds the view model through the injected factory, and any other index handles exit-survey
 * interactions. Handlers record analytics through the view model's tracking manager, then change
 * the screen state in the view model's `_inputState`. Every state copy is written through a
 * read-copy-compareAndSet retry loop, so a concurrent update is retried rather than overwritten.
 * Some branches also hand work back to the view model (upload, delete or skip the card) or emit an
 * exit event.
 */
package com.ralvorio.lightningspeed.debit.card.ui

import com.ralvorio.data.lightningspeed.model.PostDebitCardResponseModel
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputInteraction
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputSimpleInteraction
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29ExitSurveyInteraction
import com.ralvorio.lightningspeed.debit.card.ui.model.E29DebitCardOnboardingExitSurveyData
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState
import com.ralvorio.lightningspeed.di.injector
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlin.NoWhenBranchMatchedException

/**
 * The index is fixed for the object's lifetime and selects the branch on each call. Every index
 * other than 0 and 1, including negative ones, falls to the exit-survey branch. The fragment
 * supplies the view model, its state flow and the arguments bundle.
 */
class DebitCardInputLambda(
    val fragment: E29DebitCardInputFragment,
    val index: Int,
) : Function1<Any?, Any?> {

    /**
     * The argument is cast to the interaction type its branch expects, so passing another type
     * throws ClassCastException. Index 1 ignores the argument entirely.
     */
    override operator fun invoke(argument: Any?): Any? {
        when (index) {
            0 -> {
                val interaction = argument as E29DebitCardInputInteraction
                val viewModel = fragment.viewModel
                val tracking = viewModel.trackingManager
                val stateFlow = viewModel._inputState
                when (interaction) {
                    E29DebitCardInputSimpleInteraction.HelpClicked -> {
                        tracking.trackElementInteractionWithDefaults("Lightning Speed Enrollment - Help Button", properties = mapOf(
                            "screenContext" to "signup",
                        ))
                        // The retry loop reads the current state, builds a copy and writes it only
                        // if the flow still holds the value just read, comparing by equality. If
                        // another writer got in first, the loop starts over from the fresh value.
                        while (true) {
                            val state = stateFlow.value
                            val updated = state.copy(showHelpDialog = true)
                            if (stateFlow.compareAndSet(state, updated)) break
                        }
                        // The help button's interaction is tracked first, then the dialog is
                        // shown, and only then is the dialog's screen view tracked.
                        tracking.trackScreenViewWithDefaults("Lightning Speed Enrollment - Skip Step Dialog", mapOf(
                            "screenContext" to "signup",
                        ))
                    }
                    E29DebitCardInputSimpleInteraction.DismissLearnMore -> {
                        while (true) {
                            val state = stateFlow.value
                            val updated = state.copy(showLearnMoreBottomSheet = false)
                            if (stateFlow.compareAndSet(state, updated)) break
                        }
                    }
                    E29DebitCardInputSimpleInteraction.ContinueAddDebitCard -> {
                        tracking.trackElementInteractionWithDefaults("Lightning Speed Enrollment - Add Debit Card Button", properties = mapOf(
                            "screenContext" to "signup",
                        ))
                        while (true) {
                            val state = stateFlow.value
                            // Choosing to add a card only closes the help dialog; the card entry
                            // itself happens through Continue.
                            val updated = state.copy(showHelpDialog = false)
                            if (stateFlow.compareAndSet(state, updated)) break
                        }
                    }
                    E29DebitCardInputSimpleInteraction.SkipForNow -> {
                        tracking.trackElementInteractionWithDefaults("Lightning Speed Enrollment - Skip Button", properties = mapOf(
                            "screenContext" to "signup",
                        ))
                        while (true) {
                            val state = stateFlow.value
                            val updated = state.copy(showHelpDialog = false)
                            if (stateFlow.compareAndSet(state, updated)) break
                        }
                        // With the skip config disabled, the card step is skipped at once. With it
                        // enabled, the exit survey is shown instead, and the skip waits until the
                        // survey is submitted in the exit-survey branch.
                        if (!viewModel.skipEnrollConfigVars.enabled) {
                            viewModel.skipAddDebitCard()
                        } else {
                            tracking.trackScreenViewWithDefaults("Lightning Speed Enroll Exit Survey", mapOf(
                                "screenContext" to "signup",
                            ))
                            while (true) {
                                val state = stateFlow.value
                                if (stateFlow.compareAndSet(state, state.copy(showExitSurvey = true))) break
                            }
                        }
                    }
                    is E29DebitCardInputInteraction.Continue -> {
                        // The button state is read once here. If it is already Loading, the whole
                        // branch does nothing: no tracking, no state change and no second upload.
                        val currentState = stateFlow.value
                        // Ignore repeated submits while an upload is in progress
                        if (currentState.continueButtonState != E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading) {
                            tracking.trackElementInteractionWithDefaults("lightning speed submit button", properties = mapOf(
                                "screenContext" to "signup",
                            ))
                            while (true) {
                                val state = stateFlow.value
                                val loadingState = state.copy(continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Loading)
                                if (stateFlow.compareAndSet(state, loadingState)) break
                            }
                            // The upload starts only after the button shows Loading. The button
                            // stays Loading until a later state change replaces it, such as
                            // acknowledging an upload error, which sets it back to Enabled.
                            viewModel.updateDebitCard(interaction.card)
                        }
                    }
                    is E29DebitCardInputInteraction.AcknowledgeDebitCardResult -> {
                        val overlay = interaction.overlay
                        when (overlay) {
                            is E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.DebitCardAlreadyExists -> {
                                while (true) {
                                    val state = stateFlow.value
                                    // The reset runs inside the loop, so on a retry it runs again
                                    // against the newer state's card input. The entered card is
                                    // cleared and the button disabled until new input arrives.
                                    state.cardInputState.reset()
                                    if (stateFlow.compareAndSet(state, state.copy(continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled))) break
                                }
                            }
                            // An Empty overlay needs no action of its own, but it is still cleared
                            // by the loop that follows.
                            E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.Empty -> {}
                            is E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.DebitCardUploadError -> {
                                while (true) {
                                    val state = stateFlow.value
                                    // After an upload error the button is re-enabled so the same
                                    // card details can be submitted again.
                                    if (stateFlow.compareAndSet(state, state.copy(continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Enabled))) break
                                }
                            }
                            is E29OnboardingDebitCardInputScreenState.DebitCardResultOverlay.DebitCardDeclined -> {
                                val type = interaction.debitCardType
                                // A null issue type is tracked with a null "type" property and
                                // then falls to the else branch below.
                                val typeName = type?.name
                                val properties = mapOf(
                                    "type" to typeName,
                                    "screenContext" to "signup",
                                )
                                tracking.trackScreenViewWithDefaults("Debit Card Declined Popup", properties)
                                // These three issue types delete the card through the view model.
                                // Every other type, including null, resets the input, disables the
                                // button and emits an Exit event carrying the multi-product flag.
                                when (type) {
                                    PostDebitCardResponseModel.DebitCardIssueTypeModel.DuplicateDebitNumber,
                                    PostDebitCardResponseModel.DebitCardIssueTypeModel.UserNotEligible,
                                    PostDebitCardResponseModel.DebitCardIssueTypeModel.ErrorRetry -> {
                                        viewModel.deleteDebitCard()
                                    }
                                    else -> {
                                        while (true) {
                                            val state = stateFlow.value
                                            state.cardInputState.reset()
                                            if (stateFlow.compareAndSet(state, state.copy(continueButtonState = E29OnboardingDebitCardInputScreenState.ContinueButtonState.Disabled))) break
                                        }
                                        viewModel._events.setSingleEventValue(E29OnboardingDebitCardEvent.Exit(viewModel.isMultiProductOnboarding))
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The overlay is set to null after every handled overlay branch so the
                        // result is not shown again. The throwing branch never reaches this loop.
                        while (true) {
                            val state = stateFlow.value
                            val newState = state.copy(overlay = null)
                            if (stateFlow.compareAndSet(state, newState)) break
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                // A missing arguments bundle or a missing key both mean false. The key is the one
                // OnboardViewModel writes the multi-product flag under.
                return fragment.injector.e29OnboardingDebitCardViewModelFactory
                    .create(fragment.arguments?.getBoolean(OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING) ?: false)
            }
            else -> {
                // The exit-survey branch reads the screen content first because the survey data
                // lives inside it.
                val interaction = argument as E29ExitSurveyInteraction
                val viewModel = fragment.viewModel
                val stateFlow = viewModel._inputState
                val currentState = stateFlow.value
                // Without content, the call returns right away. Even a Submit then neither tracks
                // nor skips the card step.
                val data = currentState.content ?: return Unit
                if (interaction is E29ExitSurveyInteraction.OnOptionSelected) {
                    // The survey data is rebuilt with every field copied and only the selected
                    // index replaced. For example, selecting option 2 sets
                    // exitSurveySelectedOptionIndex to 2 while the title, description, button text
                    // and options stay as they were.
                    while (true) {
                        val state = stateFlow.value
                        val selectedIndex = interaction.index
                        val newData = E29DebitCardOnboardingExitSurveyData(
                            title = data.exitSurveyBottomSheetData.title,
                            description = data.exitSurveyBottomSheetData.description,
                            submitButtonText = data.exitSurveyBottomSheetData.submitButtonText,
                            exitSurveyOptions = data.exitSurveyBottomSheetData.exitSurveyOptions,
                            exitSurveySelectedOptionIndex = selectedIndex,
                        )
                        val updated = state.copy(content = data.copy(exitSurveyBottomSheetData = newData))
                        // A successful write returns straight out of invoke instead of breaking to
                        // the shared return.
                        if (stateFlow.compareAndSet(state, updated)) return Unit
                    }
                } else {
                    val tracking = viewModel.trackingManager
                    if (interaction == E29ExitSurveyInteraction.OnSubmit) {
                        val selectedIndex = data.exitSurveyBottomSheetData.exitSurveySelectedOptionIndex
                        // The selected text is null when nothing is selected or the index is out
                        // of range. For example, with 3 options and index 5, getOrNull gives null,
                        // so the submit is not tracked.
                        val selectedText = selectedIndex?.let { idx -> data.exitSurveyBottomSheetData.exitSurveyOptions.getOrNull(idx) }
                        if (selectedText != null) {
                            tracking.trackElementInteraction("Lightning Speed Enroll Exit Survey - Submit Button", "Lightning Speed Enroll Exit Survey", mapOf(
                                "selectedOption" to selectedText,
                                "selectedOptionIndex" to selectedIndex,
                                "screenContext" to "signup",
                            ))
                        }
                        // The card step is skipped on submit whether or not an option was selected
                        // or tracked.
                        viewModel.skipAddDebitCard()
                    } else if (interaction != E29ExitSurveyInteraction.OnDismiss) {
                        // Only OnOptionSelected, OnSubmit and OnDismiss are handled here; any
                        // other exit-survey interaction throws.
                        throw NoWhenBranchMatchedException()
                    } else {
                        tracking.trackElementInteraction("Lightning Speed Enroll Exit Survey - Close Button", "Lightning Speed Enroll Exit Survey", mapOf(
                            "screenContext" to "signup",
                        ))
                        // Dismissing hides the survey but does not skip the card step, so the
                        // input screen stays active.
                        while (true) {
                            val state = stateFlow.value
                            val updated = state.copy(showExitSurvey = false)
                            if (stateFlow.compareAndSet(state, updated)) break
                        }
                    }
                }
            }
        }
        // Index 0 and the submit and dismiss paths end here with Unit. Only index 1 returns the
        // factory's result instead.
        return Unit
    }
}
