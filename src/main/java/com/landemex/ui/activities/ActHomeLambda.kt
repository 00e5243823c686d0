package com.landemex.ui.activities

import androidx.lifecycle.SavedStateHandle
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.data.maxes.model.GrantEligibility
import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.maxes.boost.ui.FragIncreaseMaxValidationDialog
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * id picks the behaviour. 0 builds the home view model. 1 reacts to an IncreaseMaxHomeViewState. 2
 * starts the requestee flow with the given GrantEligibility. Any other value builds a view model
 * from the saved-state factory. The input is cast to the type its id expects, so a mismatched
 * input throws ClassCastException.
 */
class ActHomeLambda(
    private val act: ActHome,
    private val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (id) {
        0 -> {
            val it: SavedStateHandle = input as SavedStateHandle
            act.getDefaultAppComponentForActivity().homeViewModel()
        }

        1 -> {
            // The cast allows null, and a null state does nothing. Each state that shows a dialog
            // passes its own number to newInstance. UPDATE_LAST_NAME and REFER_YOUR_FRIENDS show
            // nothing.
            val it: IncreaseMaxHomeViewState? = input as IncreaseMaxHomeViewState?
            when (it) {
                null -> Unit
                IncreaseMaxHomeViewState.UPDATE_LAST_NAME -> null
                IncreaseMaxHomeViewState.APPROVE_INCREASE_MAX -> act.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartApproveIncreaseMaxFlow)
                IncreaseMaxHomeViewState.INCREASE_MAX_PENDING_REVIEW -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(1), it)
                IncreaseMaxHomeViewState.INCREASE_MAX_REJECTED_UNDERWRITING -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(4), it)
                IncreaseMaxHomeViewState.INCREASE_MAX_REJECTED_INCORRECT_NAME -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(5), it)
                IncreaseMaxHomeViewState.INCREASE_MAX_REJECTED_INCORRECT_ADDRESS -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(6), it)
                IncreaseMaxHomeViewState.INCREASE_MAX_REJECTED_ENDPOINT_ERROR -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(7), it)
                IncreaseMaxHomeViewState.INCREASE_MAX_APPROVED -> act.showIncreaseMaxDialog(FragIncreaseMaxValidationDialog.newInstance(2), it)
                IncreaseMaxHomeViewState.REFER_YOUR_FRIENDS -> Unit
            }
            // Branch 1 always yields Unit, whatever the inner when evaluated to.
            Unit
        }

        2 -> {
            val it: GrantEligibility = input as GrantEligibility
            act.homeNavigationViewModel.navigationEvents.setSingleEventValue(HomeNavigationEvent.StartRequesteeFlowWithGranterIncentives(it))
            Unit
        }

        else -> {
            val savedStateHandle: SavedStateHandle = input as SavedStateHandle
            act.getDefaultAppComponentForActivity().savedStateViewModelFactory().create(savedStateHandle)
        }
    }

}
