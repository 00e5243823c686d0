/*
 * Handles one-argument callbacks from the fullscreen confirmation screen, picked by the branch
 * number fixed at construction. Each branch casts the argument to the type it expects: a
 * bottom-sheet event, a fee option, or a string. Branches 1 and 2 ignore the argument and build
 * the receipt and fast-track view models from the fragment's receipt. The continue-cashout path
 * maps the chosen speed, calls the summary listener's confirmation, and then tracks the press. The
 * speed-selection branch updates the fast-track view model and pushes a copied UI state into the
 * screen view model's live data.
 */
package com.ralvorio.cashout.redesign.confirm

import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptDto
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.receipt.CashoutReceiptBottomSheetEvent
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.routing.FragmentKey
import com.ralvorio.tools.analytics.putCashOutLinkProperties
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlin.jvm.functions.Function1

internal class FullscreenConfirmEventHandler(
    private val branch: Int,
    private val fragment: FullscreenConfirmFragment,
) : Function1<Any?, Any?> {
    /**
     * The casts below are unchecked, so an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(it: Any?): Any = when (branch) {
        0 -> {
            // Only AddDebitCard and ContinueCashout act here. All other sheet events are ignored.
            when (val event = it as CashoutReceiptBottomSheetEvent) {
                CashoutReceiptBottomSheetEvent.Dismiss -> {}
                CashoutReceiptBottomSheetEvent.ShowRalvorioTerms -> {}
                is CashoutReceiptBottomSheetEvent.ShowACHTerms -> {}
                is CashoutReceiptBottomSheetEvent.ShowDebitCardPendingForVerification -> {}
                is CashoutReceiptBottomSheetEvent.ShowLsFeeAgreement -> {}
                is CashoutReceiptBottomSheetEvent.AddDebitCard -> {
                    fragment.getCashOutSummaryListener()?.onAddDebitCardClicked(
                        FragmentKey.E28DebitCardInput.EntryPoint.TransferOutConfirmation,
                    )
                }

                is CashoutReceiptBottomSheetEvent.ContinueCashout -> {
                    val transferOutState = event.transferOutState
                    // A null transfer state skips both the confirmation and the tracking, and only
                    // logs an error.
                    if (transferOutState != null) {
                        // If no listener is found, the confirmation is skipped but the analytics
                        // event below is still sent.
                        fragment.getCashOutSummaryListener()?.let { listener ->
                            val selectedSpeed = when (transferOutState.transferSpeedSelection) {
                                LsFeeOption.Instant ->
                                    ActivationRequest.UserTransferSpeedPreference.Instant
                                LsFeeOption.Standard ->
                                    ActivationRequest.UserTransferSpeedPreference.Standard
                                else -> ActivationRequest.UserTransferSpeedPreference.Standard
                            }
                            listener.onCashOutConfirmed(
                                selectedSpeed,
                                transferOutState.lsActualFee,
                                transferOutState.tip,
                                fragment.receiptDto.cashOut,
                            )
                        }

                        // The warning flag is read only in the two fast-track modes. takeIf keeps
                        // only true, so both a false flag and any other mode give null.
                        val wasAchWarning = if (fragment.presentationMode == ConfirmationPresentationMode.FAST_TRACK ||
                            fragment.presentationMode == ConfirmationPresentationMode.FAST_TRACK_FOR_OCC
                        ) {
                            fragment.fastrackViewModel.achWarningShown.takeIf { it }
                        } else {
                            null
                        }

                        with(fragment.tracker.value) {
                            val properties: MutableMap<String, Any?> = mutableMapOf(
                                "screenName" to "LS Fee - Confirm Cash Out - Full Screen",
                                "screenContext" to FullscreenCashoutTracker.getModeLabel(fragment.presentationMode),
                                "preselectedTransferMethod" to
                                    fragment.receiptDto.cashoutFlow.preselectedTransferSpeed,
                                "selectedTransferMethod" to if (transferOutState.isInstantTransfer) "Instant" else
                                    "Standard",
                                "buttonName" to if (fragment.receiptDto.tip.value != 0) "Transfer out + tip" else
                                    "Transfer out",
                            )

                            // The key is added only when the warning was shown. Otherwise it is
                            // left out rather than sent as false.
                            if (wasAchWarning == true) {
                                properties["isAchWarningBannerShown"] = true
                            }

                            properties.putCashOutLinkProperties(cashOutLinkContext)
                            trackingManager.trackEvent(
                                event = AnalyticsEvent.UserPressedCashoutExperienceButton.value,
                                properties = properties,
                            )
                        }
                    } else {
                        fragment.viewModel.logger.error("Fullscreen Confirm View Model - Invalid State")
                    }
                }
            }
            Unit
        }
        1 -> {
            val factory = fragment.injector.cashoutReceiptViewModelFactory
            // initialize() runs on the new view model before it is returned, so callers get it
            // ready to use.
            factory.create(fragment.receiptDto, fragment.presentationMode, true).apply { initialize() }
        }
        2 -> {
            // The new DTO copies the receipt fields. isFastrackConfirmationScreen is true only in
            // FAST_TRACK, so FAST_TRACK_FOR_OCC gets false.
            fragment.injector.fastrackLsFeeCashoutViewModelFactory.create(
                FastrackCashOutReceiptDto(
                    cashOut = fragment.receiptDto.cashOut,
                    tip = fragment.receiptDto.tip,
                    cashoutFlow = fragment.receiptDto.cashoutFlow,
                    isEnrolledInGoPass = fragment.receiptDto.isEnrolledInGoPass,
                    isInFreeVariantGoPass = fragment.receiptDto.isInFreeVariantGoPass,
                    isTiplessFlow = fragment.receiptDto.isTiplessFlow,
                    isFastrackConfirmationScreen =
                    fragment.presentationMode == ConfirmationPresentationMode.FAST_TRACK,
                ),
            )
        }
        3 -> {
            val newSelection = it as LsFeeOption
            when (newSelection) {
                LsFeeOption.Instant -> {
                    // The fast-track view model takes the speed as an index: 0 for Instant and 1
                    // for Standard.
                    fragment.fastrackViewModel.onTransferSpeedSelected(0)
                    VibratorUtils.vibrateTick(fragment.activity)
                }
                LsFeeOption.Standard -> {
                    fragment.fastrackViewModel.onTransferSpeedSelected(1)
                    VibratorUtils.vibrateTick(fragment.activity)
                }
                // RTP and None change no speed and skip the vibration, but the UI state below is
                // still updated.
                LsFeeOption.RTP, LsFeeOption.None -> {
                }
            }
            // The UI state is copied from the current value, so a null live-data value stays null.
            // isFreeCashout and the row label suffix are recomputed on every selection. Setting
            // value directly means this must run on the main thread.
            fragment.viewModel.uiStateLiveData.value = fragment.viewModel.uiStateLiveData.value?.copy(
                chosenLsFeeOption = newSelection,
                isFreeCashout = fragment.viewModel.lsFeeRepository.isOptionSet(),
                lightningSpeedRowLabelSuffix = fragment.viewModel.getDynamicPricingLabel(newSelection),
            )
            Unit
        }
        else -> {
            // The argument is treated as a URL and opened in a custom tab. requireActivity throws
            // if the fragment is detached.
            CustomTabsLauncher.launch(it as String, fragment.requireActivity())
            Unit
        }
    }
}
