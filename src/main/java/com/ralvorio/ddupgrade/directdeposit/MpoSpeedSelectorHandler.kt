/*
 * Supplies the speed selector screen's callbacks through one function type, its integer kind
 * picking the role. Kind 0 maps upgrade flow events to loading changes, a legal link opened in a
 * custom tab, or a fragment result. That result is success, failure or exit, sent to the parent
 * fragment manager under a key built from the onboarding action's class name. Kind 1 builds the
 * view model. Kind 2 turns a return-to-last-good-state choice in the error modal into an
 * enrollment failure event on the view model's single events. Any other kind stores the chosen
 * transfer type in the view model's state flow and tracks it.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import com.ralvorio.core.Result
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.models.event.ErrorModalInteractionEvent
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading

/**
 * Callbacks of the speed selector screen:
 * 0 handles flow events, 1 creates the view model, 2 handles error modal events,
 * any other kind applies the selected transfer type.
 */
class MpoSpeedSelectorHandler(
    val fragment: MpoSpeedSelectorFragment,
    val kind: Int
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        when (kind) {
            0 -> {
                val event = arg as UpgradeFlowEvent
                // ExitFlow and BackPressed both reach the else branch, which posts OnExit; every
                // other event goes through the chain below, and one matching none of it does
                // nothing.
                if (event !is UpgradeFlowEvent.ExitFlow && event !is UpgradeFlowEvent.BackPressed) {
                    if (event is UpgradeFlowEvent.ShowLoading) {
                        fragment.showLoading()
                    } else if (event is UpgradeFlowEvent.HideLoading) {
                        fragment.hideLoading()
                    } else if (event is UpgradeFlowEvent.EarlyPayEnrollmentSuccess) {
                        val parentFragmentManager = fragment.parentFragmentManager
                        val name = FragmentAction.DirectDepositOnboarding::class.java.name
                        // Result key is built from the action class name and the manager's hash code.
                        val key = "${name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        bundle.putParcelable("Result", FragmentAction.DirectDepositOnboarding.SpeedSelector.OnSuccess)
                        // The parent manager delivers the bundle to the listener registered under
                        // the same key, or keeps the latest result for that key until one is
                        // registered.
                        parentFragmentManager.setFragmentResult(key, bundle)
                    } else if (event is UpgradeFlowEvent.EarlyPayEnrollmentFailure) {
                        val parentFragmentManager = fragment.parentFragmentManager
                        val name = FragmentAction.DirectDepositOnboarding::class.java.name
                        // This is the same key as the success path; only the parcelable under
                        // "Result" differs.
                        val key = "${name}${parentFragmentManager.hashCode()}"
                        val bundle = Bundle()
                        bundle.putParcelable("Result", FragmentAction.DirectDepositOnboarding.SpeedSelector.OnFailure)
                        parentFragmentManager.setFragmentResult(key, bundle)
                    } else if (event is UpgradeFlowEvent.FeeSelectionScreenLegalUrlPressed) {
                        CustomTabsLauncher.launch(event.link, fragment.requireActivity())
                    }
                } else {
                    val parentFragmentManager = fragment.parentFragmentManager
                    val name = FragmentAction.DirectDepositOnboarding::class.java.name
                    val key = "${name}${parentFragmentManager.hashCode()}"
                    val bundle = Bundle()
                    bundle.putParcelable("Result", FragmentAction.DirectDepositOnboarding.SpeedSelector.OnExit)
                    parentFragmentManager.setFragmentResult(key, bundle)
                }
                return Unit
            }
            1 -> {
                // Kind 1 ignores its argument, and this factory takes no parameters.
                return fragment.injector.mpoSpeedSelectionViewModel.create()
            }
            2 -> {
                val event = arg as ErrorModalInteractionEvent
                val viewModel = fragment.viewModel
                // Any other modal interaction is ignored; the failure event carries a new
                // RalvorioException with a fixed message.
                if (event == ErrorModalInteractionEvent.ReturnToLastGoodState) {
                    setSingleEventValue(
                        viewModel.singleEvents,
                        UpgradeFlowEvent.EarlyPayEnrollmentFailure(RalvorioException("Error fetching data"))
                    )
                }
                return Unit
            }
            else -> {
                // The argument must be a TransferType, or the cast throws.
                val transferType = arg as TransferType
                val viewModel = fragment.viewModel
                val stateFlow = viewModel.stateFlow
                // The selection applies only when the flow holds a Result.Success with non-null
                // data; in any other state, or with null data, nothing changes and nothing is
                // tracked.
                val success = stateFlow.value as? Result.Success<*>
                if (success != null) {
                    // The data is cast to MpoSpeedSelectionState, so a Success carrying another
                    // type throws here.
                    val speedSelectionState = success.data as MpoSpeedSelectionState?
                    if (speedSelectionState != null) {
                        // Only selectedFeeOption changes; every other field of the state is copied
                        // into the new Success.
                        stateFlow.value = Result.Success(speedSelectionState.copy(selectedFeeOption = transferType))
                        // The option just selected is tracked.
                        viewModel.upgradeFlowTracker.trackUpgradeEvent(
                            "UpgradeFlow AutoTransfer SpeedSelector",
                            speedSelection = transferType.getStringV2()
                        )
                    }
                }
                return Unit
            }
        }
    }
}
