/*
 * Runs one bottom-sheet action against the fragment's view model, chosen by the index given at
 * construction. The confirm branch reads the current success state, builds a fee-confirmation
 * event, writes the chosen option, the free flag and the fees through the cached data repository,
 * tracks the press, and emits the event last. The default branch builds the view model from the
 * fragment's "key_dto" argument and returns it. The other branches return Unit.
 */
package com.ralvorio.cashout.lsfee

import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Callbacks of [LsFeeCashoutBottomSheetFragment]; [callbackIndex] selects which one an instance performs:
 * 0 info button, 1 cancel button, 2 confirm button, otherwise view model creation.
 */
class LsFeeBottomSheetClickHandler(
    private val fragment: LsFeeCashoutBottomSheetFragment,
    private val callbackIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? = when (callbackIndex) {
        0 -> {
            fragment.viewModel.analyticsTracker.trackTransferMethodInfoPressed()
            fragment.viewModel.singleEvents.setSingleEventValue(LsFeeEvent.ClickedInfoButton)
            Unit
        }

        1 -> {
            fragment.viewModel.singleEvents.setSingleEventValue(LsFeeEvent.ClickedCancelButton)
            Unit
        }

        2 -> {
            val lsFeeCashoutFragment = fragment

            // When there is no success state, confirm does nothing and still returns Unit.
            val successState = lsFeeCashoutFragment.viewModel.getSuccessViewState()
            if (successState != null) {
                // The selected option's uiOrderIndex must be a valid position in itemsContent,
                // because it is used directly as the list index.
                val upsellOption = successState.itemsContent[successState.selectedOption.uiOrderIndex]
                val selectedFeeCents = upsellOption.feeCents
                val lsFeeDto = lsFeeCashoutFragment.viewModel.lsFeeDto
                // Missing values become zero: tipAmount falls back to 0 without a standard fee,
                // and lsFeeAmount falls back to Cents(0) without an actual fee.
                val cashoutOptionEvent = LsFeeEvent.FeeConfirmedForPifCurrency(
                    cashoutAmount = lsFeeDto.cashOutCents.value,
                    tipAmount = Cents(
                        lsFeeDto.cashoutFlowData.lightningSpeedStatusInfo?.standardFeeInCents?.value ?: 0
                    ),
                    userTransferSpeedPreference = upsellOption.transferMethod,
                    isInstantCashout = upsellOption.transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant,
                    lsFeeAmount = selectedFeeCents?.actualFee ?: Cents(0),
                    feeTier = lsFeeDto.cashoutFlowData.lightningSpeedStatusInfo?.let { info ->
                        if (info.type == "Tiered") {
                            // Only a "Tiered" type is searched; any other type, or no status info,
                            // gives a null feeTier.
                            val cashOutAmount = lsFeeDto.cashOutCents.value
                            // Tiers are scanned in order, and the 1-based position of the first
                            // tier whose inclusive start..end range holds the amount is used. For
                            // example, with tiers 0..999 and 1000..4999, an amount of 1000 gives
                            // 2. If no tier matches, the result is null.
                            info.tiers?.forEachIndexed { index, tierInfoDto ->
                                if (tierInfoDto.start.value <= cashOutAmount && tierInfoDto.end.value >= cashOutAmount) {
                                    // return@let leaves the let lambda with this tier number, so
                                    // the trailing null is skipped.
                                    return@let index + 1
                                }
                            }
                        }
                        null
                    },
                    requestDebitCard = lsFeeDto.isE28Enabled && !upsellOption.isRtpEnabled && upsellOption.isDebitCardVerificationAvailable
                )

                // Only the option's name is stored, not the whole option object.
                val selectedClickedOption = successState.selectedOption
                lsFeeCashoutFragment.viewModel.lsFeeCachedDataRepository.saveOption(
                    selectedClickedOption.name
                )

                // The cash-out counts as free when the actual fee (the second value from calculateFees) is zero.
                val isFreeCashout = lsFeeCashoutFragment.viewModel.cashOutReceiptUtil.calculateFees(
                    lsFeeCashoutFragment.viewModel.getLightningSpeedFeeInfo(),
                    lsFeeDto.cashOutCents
                ).second.value == 0

                // The free flag depends on the fee info and the amount, not on which option was
                // picked.
                lsFeeCashoutFragment.viewModel.lsFeeCachedDataRepository.saveIsLsFeeCashoutFree(
                    isFreeCashout
                )

                // Fees are taken only from the item whose transfer method matches the selected
                // option and is Instant. Any other selection stores FeeCents(Cents(0), Cents(0)).
                val hasInstantSelectedFee =
                    (successState.itemsContent.firstOrNull {
                        it.transferMethod.value == successState.selectedOption.name &&
                                it.transferMethod == ActivationRequest.UserTransferSpeedPreference.Instant
                    }?.feeCents ?: FeeCents(Cents(0), Cents(0)))

                lsFeeCashoutFragment.viewModel.lsFeeCachedDataRepository.saveFees(
                    hasInstantSelectedFee
                )

                lsFeeCashoutFragment.viewModel.analyticsTracker.trackConfirmPressed(
                    lsFeeDto.cashOutCents,
                    selectedClickedOption.analyticsOptionNumber
                )

                // The event is emitted only after all three repository writes and the analytics
                // call.
                lsFeeCashoutFragment.viewModel.singleEvents.setSingleEventValue(cashoutOptionEvent)
            }
            Unit
        }

        else -> {
            // Reached for any index other than 0, 1 or 2.
            val lsFeeBottomSheetViewModelFactory = fragment.injector.lsFeeBottomSheetViewModelFactory
            // Throws RalvorioException when "key_dto" is missing or is not an LsFeeDto.
            val lsFeeDto = fragment.arguments?.get("key_dto") as? LsFeeDto
                ?: throw RalvorioException("Unable to get key_dto from bundle argument")
            lsFeeBottomSheetViewModelFactory.create(lsFeeDto)
        }
    }
}
