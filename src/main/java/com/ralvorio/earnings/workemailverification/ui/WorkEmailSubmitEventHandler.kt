/*
 * Serves the submit screen's callbacks through one Function1 whose index picks the branch. Index 0
 * builds the submit view model from a SavedStateHandle, 1 handles back press, 2 and 3 react to
 * submit events, and any other index renders a WorkEmailSubmitViewState. The event branches turn
 * view model events into a loading indicator, button state, navigation, dialogs, error reporting
 * or an FAQ screen. The state branch first picks one of three error displays: typo suggestion,
 * field error or none. It then copies the state's texts, visibilities, tip message and back icon
 * into the bound views.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.workemailverification.data.highlightEmail
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteraction
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.setHtmlText
import com.ralvorio.ui.util.showLoading

/**
 * index is not checked: 0 to 3 have their own branches, and every other value reaches the
 * view-state branch, so its argument must then be a WorkEmailSubmitViewState or the cast throws.
 */
class WorkEmailSubmitEventHandler(
    val fragment: WorkEmailSubmitFragment,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The index selects which of the fragment's callbacks this instance serves.
        when (index) {
            0 -> return fragment.getInjector().getWorkEmailSubmitViewModelFactory().create(arg as SavedStateHandle)

            1 -> {
                val callback = arg as OnBackPressedCallback
                // The pending work email is cleared before leaving the screen.
                fragment.viewModel.onboardingSharedPrefs.pendingWorkEmail = null
                // The callback has to be disabled before onBackPressed. Otherwise the dispatcher
                // would route the press back to this enabled callback instead of the default back
                // handling.
                callback.isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            2 -> {
                val event = arg as WorkEmailSubmitEvent
                // Only Loading is handled in this branch. Branch 3 does not list Loading, so there
                // it falls to else and does nothing.
                if (event is WorkEmailSubmitEvent.Loading) {
                    if (event.show) {
                        fragment.showLoading()
                    } else {
                        fragment.hideLoading()
                    }
                }
            }

            3 -> {
                val event = arg as WorkEmailSubmitEvent
                val binding = fragment.binding
                when (event) {
                    is WorkEmailSubmitEvent.ContinueButtonEnabled -> {
                        binding.primaryButton.isEnabled = event.enabled
                    }

                    is WorkEmailSubmitEvent.EmailSent -> fragment.navigationViewModel.completeWithResponse(WorkEmailVerificationNavigationEvent.GotoSentSuccess(), workEmailResponse = event.response)

                    is WorkEmailSubmitEvent.EmailInvalid -> {
                        with(WorkEmailSubmitFragment) { fragment.showResponseDialog(event.response) }
                    }

                    is WorkEmailSubmitEvent.NativeApiError -> {
                        // The launch-view completion is recorded before the error is reported, and
                        // the exception is wrapped as the cause of a RalvorioException.
                        fragment.launchViewCompleted.recordEvent()
                        fragment.notifyFragmentError(RalvorioException(cause = event.exception))
                    }

                    is WorkEmailSubmitEvent.GotoFAQ -> {
                        // The navigator resolves the full FAQ intent against the hosting activity,
                        // and the fragment starts it.
                        fragment.startActivity(
                            RoutingComponent.getNavigator().resolveIntent(
                                fragment.requireActivity(),
                                IntentKey.Support.FullFaq()
                            )
                        )
                    }

                    is WorkEmailSubmitEvent.FinishFlow -> fragment.navigationViewModel.navigate(
                        WorkEmailVerificationNavigationEvent.ExitFlow(
                            event.wevStatusChanged
                        )
                    )

                    is WorkEmailSubmitEvent.ShowRemoveEmailConfirmation -> {
                        with(WorkEmailSubmitFragment) { fragment.showResponseDialog(event.workEmailResponseModel) }
                    }

                    else -> Unit
                }
            }

            else -> {
                val state = arg as WorkEmailSubmitViewState
                if (state.validationError == WorkEmailSubmitViewState.ValidationError.TLD_TYPO) {
                    val binding = fragment.binding
                    val errorText = state.errorText
                    val suggestionEmail = state.suggestionEmail
                    // If either value is null, this branch leaves the field and subtitle as they
                    // were, and only the common update below runs.
                    if (errorText != null && suggestionEmail != null) {
                        // Clear basic EndIcon errors.
                        binding.emailInput.apply {
                            error = null
                            isErrorEnabled = false
                            resetEndIcon()
                        }
                        binding.subtitle.apply {
                            // Tapping the suggestion is tracked and writes suggestionEmail into the
                            // field. LinkMovementMethod lets links in the subtitle respond to taps.
                            text = fragment.getTypoSuggestion(errorText, suggestionEmail) {
                                fragment.viewModel.trackingManager.trackElementInteraction("Suggested Email")
                                // The suggestion replaces the whole field text, for example with
                                // the corrected address.
                                binding.emailInput.editText?.setText(suggestionEmail)
                            }
                            movementMethod = LinkMovementMethod.getInstance()
                            visibility = View.VISIBLE
                        }
                    }
                } else if (state.errorText != null) {
                    // Reached when validationError is not TLD_TYPO and errorText is set, such as
                    // the INVALID_FORMAT state written by the click handler.
                    val binding = fragment.binding
                    // Clear TLD Typo error first.
                    binding.subtitle.apply {
                        visibility = View.GONE
                        text = null
                    }
                    binding.emailInput.apply {
                        showSuccess(false)
                        isErrorEnabled = true
                        // The branch condition already checked errorText, which is a string
                        // resource id passed to getString.
                        error = fragment.getString(state.errorText!!)
                    }
                } else {
                    // With no error text, the subtitle suggestion and the field error are both
                    // cleared.
                    val binding = fragment.binding
                    // Clear TLD Typo feature if exist.
                    binding.subtitle.apply {
                        visibility = View.GONE
                        text = null
                    }
                    // Clear basic EndIcon errors.
                    binding.emailInput.apply {
                        error = null
                        resetEndIcon()
                    }
                }

                // Runs after whichever error branch was taken, so every state refreshes the
                // button, texts, visibilities and back icon.
                with(fragment.binding) {
                    primaryButton.isEnabled = state.primaryButtonEnabled

                    title.text = fragment.getString(state.title)
                    // The description is built from the subtitle string and
                    // state.workEmailInMessage, highlighted in forestGreen.
                    description.text = highlightEmail(fragment.requireContext().getColor(R.color.forestGreen), fragment.getString(state.subTitle), state.workEmailInMessage)

                    (description).visibility = state.subTitleVisibility

                    primaryButton.text = fragment.getString(state.primaryButtonText)
                    secondaryButton.text = fragment.getString(state.secondaryButtonText)
                    (secondaryButton).visibility = state.secondaryButtonVisibility

                    infoContainer.visibility = state.tipMessageVisibility
                    // The generic template string is loaded without arguments. Every other tip
                    // string gets employerName wrapped in <b> tags, passed to setHtmlText.
                    infoText.setHtmlText(if (state.tipMessageStringId == R.string.wp_template_message) fragment.getString(state.tipMessageStringId) else fragment.getString(state.tipMessageStringId, "<b>${state.employerName}</b>"))

                    // If actionBar is null, no up indicator is set.
                    fragment.actionBar?.setHomeAsUpIndicator(fragment.requireContext().getDrawable(state.backDrawable))
                }
            }
        }
        return Unit
    }
}
