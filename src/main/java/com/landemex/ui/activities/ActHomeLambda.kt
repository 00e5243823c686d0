/*
 * Packs four behaviours for ActHome into one Function1 and picks one by the id fixed at
 * construction. Id 0 and every id other than 1 and 2 take a SavedStateHandle and return a view
 * model from the activity's app component. Id 1 reacts to an IncreaseMaxHomeViewState by posting a
 * navigation event or showing a validation dialog. Id 2 posts a navigation event that carries a
 * GrantEligibility. Input is typed Any?, so the caller must pair each id with the matching input
 * type, or the cast throws.
 */
package com.landemex.ui.activities

import androidx.lifecycle.SavedStateHandle
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.maxes.boost.ui.FragIncreaseMaxValidationDialog
import com.ralvorio.ui.util.livedata.setSingleEventValue

class ActHomeLambda(
    private val act: ActHome,
    private val id: Int,
) : Function1<Any?, Any?> {
    /**
     * The branch depends only on id, so a given instance always runs the same behaviour. Only the
     * view-model branches return something other than Unit.
     */
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            // The cast throws if the caller passes anything other than a SavedStateHandle under id
            // 0.
            val it: SavedStateHandle = input as SavedStateHandle
            act.getDefaultAppComponentForActivity().getHomeDeepLinkViewModel()
        }

        1 -> {
            // The cast allows null, and a null state does nothing. Each state that shows a dialog
            // passes its own number to newInstance. VALIDATING, NOT_IN_INCREASE_MAX_SCENARIO and NONE
            // show nothing.
            val it: IncreaseMaxHomeViewState? = input as IncreaseMaxHomeViewState?
            when (it) {
                null -> Unit
                // This branch yields null instead of Unit, but the when's value is discarded and
                // the block still returns Unit below.
                IncreaseMaxHomeViewState.VALIDATING -> null
                // This is the only state that navigates instead of opening a dialog, and the event
                // is posted as a single event.
                IncreaseMaxHomeViewState.REDIRECT_TO_APPROVE_MAX_INCREASE -> act.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartApproveIncreaseMaxFlow)
                // The state itself is passed along with the dialog, so showIncreaseMaxDialog
                // receives both the dialog and the state that caused it.
                IncreaseMaxHomeViewState.SHOW_ALREADY_GRANTED -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(1), it)
                IncreaseMaxHomeViewState.REQUESTER_NOT_FOUND -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(4), it)
                IncreaseMaxHomeViewState.REQUESTER_INELIGIBLE -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(5), it)
                IncreaseMaxHomeViewState.GRANTER_RESTORATION_FAILED -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(6), it)
                IncreaseMaxHomeViewState.GRANTER_NOT_FOUND -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(7), it)
                IncreaseMaxHomeViewState.SHOW_UNKNOWN_ERROR -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(2), it)
                IncreaseMaxHomeViewState.NOT_IN_INCREASE_MAX_SCENARIO,
                IncreaseMaxHomeViewState.NONE -> Unit
            }
            Unit
        }

        2 -> {
            // The cast is to a non-null type, so a null input throws here instead of posting an
            // event.
            val it: GrantEligibility = input as GrantEligibility
            act.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartRequesteeFlowWithGranterIncentives(it))
            Unit
        }

        else -> {
            val savedStateHandle: SavedStateHandle = input as SavedStateHandle
            // The factory is given the handle, so the view model created here is built around that
            // saved state.
            act.getDefaultAppComponentForActivity().homeNavigationViewModelFactory().create(savedStateHandle)
        }
    }

}
