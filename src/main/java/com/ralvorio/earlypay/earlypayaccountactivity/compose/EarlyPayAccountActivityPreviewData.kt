package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.TransferOutLineItemState
import com.ralvorio.earlypay.earlypayaccountactivity.utils.EarningsBoxWidths

/** The previews of the early pay account activity screens: a preview with the background shown. */
@Preview(showBackground = true)
annotation class DesignSystemPreview

/** Draws preview content on the design system's themed surface. */
@Composable
fun PreviewDesignSystemTheme(content: @Composable () -> Unit) {
    themedSurface(content = content)
}

/** A current paycheck with one transfer out and some earnings left, as the previews show it. */
private val currentPaycheckOverviewForPreviews = CurrentPaycheckOverview(
    isLoadingCurrentPaycheckOverview = false,
    earningsTransferredOutAmountCents = "$40" to ".50",
    availableAmountCents = "$60" to null,
    outstandingRepaymentAmountCents = Cents(0),
    totalEarningsAmountCents = Cents(10050),
    earningsAccrualStartDate = "Mar 3",
    transferOuts = listOf(
        TransferOutLineItemState("Cash out", "Mar 5", "$40.50", Cents(200), Cents(0), true)
    ),
    shouldShowTransferOutSection = true,
    chartWidths = EarningsBoxWidths.AVAILABLE_GREATER_THAN_TRANSFERRED,
    bottomSheetEarningsSpent = "$40.50",
    bottomSheetAvailableAmount = "$60.00",
)

val cashoutStateForPreviews = EarlyPayAccountActivityState.EarlyPayAndCashout(
    currentPaycheckOverview = currentPaycheckOverviewForPreviews,
)

class EarlyPayAccountActivityStatePreviewProvider : PreviewParameterProvider<CurrentPaycheckOverview> {
    override val values: Sequence<CurrentPaycheckOverview> = sequenceOf(currentPaycheckOverviewForPreviews)
}

class EarlyPayAccountActivityStatePreviewParamProvider :
    PreviewParameterProvider<EarlyPayAccountActivityState.EarlyPayAndCashout> {
    override val values: Sequence<EarlyPayAccountActivityState.EarlyPayAndCashout> = sequenceOf(cashoutStateForPreviews)
}
