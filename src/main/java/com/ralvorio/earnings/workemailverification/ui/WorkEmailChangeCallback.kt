/*
 * Holds the handlers for the screen that changes or removes a saved work email, each a lambda over
 * the fragment. renderState shows the state's email, highlighted via highlightEmail, in the
 * fragment's text view. The change click asks the navigation view model for the submit step. The
 * remove click posts a ShowRemoveEmailConfirmation event on the change view model, and handleEvent
 * shows that event as a dialog when it receives it. handleEvent also turns the other event kinds
 * into navigation, a loading indicator or an error report, and createViewModel builds the change
 * view model from the fragment's injector.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.data.earnings.workemailverification.WevModalType
import com.ralvorio.earnings.workemailverification.data.highlightEmail
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import com.ralvorio.earnings.di.internal.getInjector

class WorkEmailChangeCallback(
    val fragment: WorkEmailChangeFragment
) {
    /**
     * The safe call on textView drops a state that arrives when there is no view, but
     * requireContext still throws if the fragment is detached.
     */
    val renderState = { state: WorkEmailChangeViewState ->
        fragment.textView?.text = highlightEmail(
            fragment.requireContext().getColor(2131099771),
            "%s",
            state.workEmail
        )
        Unit
    }
    val onChangeEmailClicked = { _: View ->
        with(
            fragment.navigationViewModel
        ) {
            // Unlike the argument-free GotoSubmit used elsewhere in the flow, this one passes a
            // true flag and a resource id.
            navigate(
                navigationEvent = WorkEmailVerificationNavigationEvent.GotoSubmit(
                    true,
                    2131232704
                )
            )
        }
    }
    /**
     * The confirmation modal model is built at once through the view model's mapper and posted
     * through setSingleEventValue, not rendered here.
     */
    val onRemoveEmailClicked = { _: View ->
        val viewModel = fragment.changeViewModel
        viewModel.mutableEvents.setSingleEventValue(
            WorkEmailChangeEvent.ShowRemoveEmailConfirmation(
                viewModel.workEmailResponseMapper.mapResponse(
                    WevModalType.ConfirmRemoveEmail,
                    "",
                    ScreenContext.Settings
                )
            )
        )
        Unit
    }
    /**
     * Each branch only acts on the fragment; the trailing Unit fixes the lambda's return type
     * whatever the branches return.
     */
    val handleEvent = { event: WorkEmailChangeEvent ->
        when (event) {
            is WorkEmailChangeEvent.FinishFlow -> {
                fragment.navigationViewModel
                    .navigate(
                        navigationEvent = WorkEmailVerificationNavigationEvent.ExitFlow(
                            event.statusChanged
                        )
                    )
            }
            is WorkEmailChangeEvent.Loading -> {
                if (event.show) {
                    fragment.showLoading()
                } else {
                    fragment.hideLoading()
                }
            }
            is WorkEmailChangeEvent.ShowRemoveEmailConfirmation -> {
                // Naming the class as an expression selects its companion object, so with brings
                // that companion's showResponseDialog extension into scope for this fragment.
                with(WorkEmailSubmitFragment) { fragment.showResponseDialog(event.workEmailResponseModel) }
            }
            is WorkEmailChangeEvent.NativeApiError -> {
                // The loader is hidden before the error is reported so a failure during a request
                // does not leave it showing; the raw exception becomes the cause of a
                // RalvorioException.
                fragment.hideLoading()
                fragment.notifyFragmentError(
                    RalvorioException(
                        cause = event.exception
                    )
                )
            }
        }
        Unit
    }
    /**
     * Each call creates a new view model from the injector's factory, using the caller's
     * SavedStateHandle.
     */
    val createViewModel = { savedStateHandle: SavedStateHandle ->
        fragment.getInjector().getWorkEmailChangeViewModelFactory().create(
            savedStateHandle
        )
    }
}
