package com.ralvorio.cashout.redesign.confirm

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutSummaryState
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmTransferScreen
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState

/**
 * Inner content of [FullscreenConfirmContent]: the confirm screen with its callbacks
 * routed to [FullscreenConfirmActionHandler] and [FullscreenConfirmEventHandler].
 */
internal class FullscreenConfirmTransferScreenContent(
    private val isFastTrackUnselected: Boolean,
    private val fastrackState: FastrackCashOutSummaryState?,
    private val fragment: FullscreenConfirmFragment,
    private val transferOutState: TransferOutState,
    private val transferSpeedOptionsState: TransferSpeedOptionsState?,
    private val speedDescription: String?,
    private val unSelectedErrorMessage: String?,
    private val clInner: Boolean,
    private val modalTitleOverride: String?,
) {
    @Composable
    operator fun invoke() {
        ConfirmTransferScreen(
            state = transferOutState,
            transferSpeedOptionsState = transferSpeedOptionsState,
            onBackPress = { FullscreenConfirmActionHandler(1, fragment).invoke() },
            onExitPress = { FullscreenConfirmActionHandler(2, fragment).invoke() },
            onTransferTermsPress = { FullscreenConfirmActionHandler(3, fragment).invoke() },
            onRalvorioTermsPress = { FullscreenConfirmActionHandler(4, fragment).invoke() },
            onContinuePress = { FullscreenConfirmActionHandler(5, fragment).invoke() },
            onChangeTransferOut = { FullscreenConfirmActionHandler(6, fragment).invoke() },
            onTransferSpeedOptionSelect = { FullscreenConfirmEventHandler(3, fragment).invoke(it) },
            presentationMode = fragment.presentationMode(),
            onAddDebitCard = { FullscreenConfirmActionHandler(7, fragment).invoke() },
            onDismissDebitCardPendingVerificationModal = {
                fragment.viewModel.uiStateLiveData.value =
                    fragment.viewModel.uiStateLiveData.value?.copy(showDebitCardPendingVerificationModal = false)
            },
            showRepeatCashoutNotice = isFastTrackUnselected,
            firstText = speedDescription,
            secondText = unSelectedErrorMessage,
            thirdText = if (isFastTrackUnselected) fastrackState?.totalAmountText else null,
            isFastTrackEligible = clInner,
            amountText = modalTitleOverride,
            onLinkClick = { FullscreenConfirmEventHandler(4, fragment).invoke(it.url) },
        )
    }
}
