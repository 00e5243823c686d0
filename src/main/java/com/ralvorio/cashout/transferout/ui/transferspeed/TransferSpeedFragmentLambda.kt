/*
 * Acts as one callback type whose job depends on kind. Kind 0 takes a SavedStateHandle and builds
 * the TransferSpeedViewModel through its factory, using the fragment's transfer speed data and a
 * resolved color. Any other kind takes a Boolean speed choice, writes it into the view model's
 * state, reads the resulting fees and sends an UpdateListener event.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.ui.util.livedata.sendEvent

/**
 * kind is fixed at construction, so each instance always runs the same branch. The casts below
 * throw ClassCastException if the argument type does not match that branch.
 */
class TransferSpeedFragmentLambda(private val fragment: TransferSpeedFragment, private val kind:
Int) : Function1<Any?, Any> {
    override fun invoke(it: Any?): Any {
        return when(kind) {
            0 -> {
                val savedStateHandle = it as SavedStateHandle
                // requireContext throws if the fragment is not attached when this runs.
                fragment.injector.transferSpeedViewModel.create(
                    savedState = savedStateHandle,
                    transferOutAmount = fragment.transferSpeedDto.depositAccountBalance,
                    cashoutFlowData = fragment.transferSpeedDto.cashoutFlow,
                    defaultIsLightningSpeedSelected = fragment.transferSpeedDto.isLightningSpeedSelected,
                    // base pink color resource
                    basePinkColor = fragment.requireContext().getColor(2131099754),
                )
            }

            else -> {
                val isLightningSpeedSelected = it as Boolean
                val viewModel = fragment.viewModel
                val mutableState = viewModel.mutableState
                // The state must be updated before lightningSpeedFees is read, because that getter
                // returns the zero pair unless isLightningSpeedSelected is true. Passing false
                // therefore always sends zero fees.
                mutableState.value = mutableState.value.copy(isLightningSpeedSelected = isLightningSpeedSelected)
                val (collectServiceFee, collectTlf) = viewModel.lightningSpeedFees
                // The discount flag comes from the instant option, the only one that carries it, as on the screen's start.
                val shouldShowDiscountedFeeText = mutableState.value.transferSpeedOptions
                    .copyInstantOptionWithExtras(null)?.shouldShowDiscountedFeeText == true
                // The event carries the choice and both fees. The TLF value comes before the
                // service fee, the reverse of the pair order.
                viewModel.mutableEvents.sendEvent(
                    TransferSpeedEvent.UpdateListener(
                        isLightningSpeedSelected,
                        collectTlf,
                        collectServiceFee,
                        shouldShowDiscountedFeeText,
                    ),
                )
                // This branch returns Unit only to satisfy the Any return type.
                Unit
            }
        }
    }
}
