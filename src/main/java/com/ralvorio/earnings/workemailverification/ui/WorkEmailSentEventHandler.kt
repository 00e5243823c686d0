/*
 * Dispatches several callbacks of the work-email-sent screen through one Function1, selected by
 * the constructor's index. Indexes 0 and 1 are button taps. Each first logs an interaction, then
 * either navigates to the receive-email-failed step or queues a remove-email confirmation built by
 * the submit view model's response mapper. Index 2 builds the submit view model from a
 * SavedStateHandle and returns it, which makes it the only branch whose result is not Unit. Any
 * other index treats the argument as a submit event and turns it into navigation, a loading
 * indicator or a dialog.
 */
package com.ralvorio.earnings.workemailverification.ui

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.WorkEmailVerificationSuccessParameters
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading

/**
 * index is not checked: 0, 1 and 2 have their own branches, and every other value, negative ones
 * included, reaches the event branch.
 */
class WorkEmailSentEventHandler(
    val fragment: WorkEmailSentFragment,
    val index: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The index selects which of the fragment's callbacks this instance serves.
        when (index) {
            0 -> {
                trackElementInteractionWithDefaults(TrackingManagers.getTrackingManager(), "wev_success_secondary_button")
                // A new GotoReceiveEmailFail instance is created for each tap.
                fragment.navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail())
            }

            1 -> {
                trackElementInteractionWithDefaults(
                    TrackingManagers.getTrackingManager(),
                    WorkEmailVerificationSuccessParameters.WorkEmailVerificationSuccessElementName.ReenterMinusButton.value
                )

                val viewModel = fragment.submitViewModel
                val navigationViewModel = fragment.navigationViewModel

                // The confirmation model is mapped with an empty string and the navigation view
                // model's screenContext. When it comes back as ShowRemoveEmailConfirmation, the
                // event branch below shows it as a dialog.
                viewModel.mutableModalEvents.setSingleEventValue(
                    WorkEmailSubmitEvent.ShowRemoveEmailConfirmation(
                        viewModel.workEmailResponseMapper.mapResponse(
                            WevModalType.ConfirmRemoveEmail,
                            "",
                            navigationViewModel.screenContext
                        )
                    )
                )
            }

            // arg must be a SavedStateHandle, or the cast throws ClassCastException.
            2 -> return fragment.getInjector().getWorkEmailSubmitViewModelFactory().create(arg as SavedStateHandle)

            else -> {
                // arg must be a WorkEmailSubmitEvent. ExitFlow emits the fragment's
                // defaultNavigationEvent, which WorkEmailSentBindingHandler sets from the latest
                // response model. ContinueButtonEnabled, EmailInvalid, EmailSent, GotoFAQ and
                // NativeApiError do nothing on this screen.
                when (val event = arg as WorkEmailSubmitEvent) {
                    is WorkEmailSubmitEvent.FinishFlow -> fragment.navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.GoHome)
                    is WorkEmailSubmitEvent.ExitFlow -> fragment.navigationViewModel.navigate(fragment.defaultNavigationEvent)

                    is WorkEmailSubmitEvent.Loading -> {
                        // Loading(true) shows the fragment's loading indicator and Loading(false)
                        // hides it.
                        if (event.show) {
                            fragment.showLoading()
                        } else {
                            fragment.hideLoading()
                        }
                    }

                    is WorkEmailSubmitEvent.ShowRemoveEmailConfirmation -> {
                        // with(WorkEmailSubmitFragment) brings the companion's showResponseDialog
                        // extension into scope, so this screen shows the model with the same
                        // dialog as the submit screen.
                        with(WorkEmailSubmitFragment) { fragment.showResponseDialog(event.workEmailResponseModel) }
                    }

                    is WorkEmailSubmitEvent.ContinueButtonEnabled,
                    is WorkEmailSubmitEvent.EmailInvalid,
                    is WorkEmailSubmitEvent.EmailSent,
                    is WorkEmailSubmitEvent.GotoFAQ,
                    is WorkEmailSubmitEvent.NativeApiError -> Unit
                }
            }
        }
        return Unit
    }
}
