/*
 * Builds the lightning speed fee confirmation receipt for a cash-out and sends it as a one-time
 * navigation event. The amount and tip are first adjusted from the flags. The fee is then looked
 * up for the adjusted amount, and the labels come from the helper's fee data model. Feature flags
 * or union eligibility decide whether the repeat or the standard receipt screen gets it.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Handle the confirmation of OCC V3
 */
internal suspend fun HomeNavigationViewModel.onOCCV3ConfirmClickedBody(
        useMaxAmount: Boolean,
        cashOut: CashOut,
        flowData: CashOutFlowData,
        waiveTip: Boolean
) {
    // Only the ENROLLED payroll state marks the receipt as a payroll user.
    val cashoutPayrollState = getCashoutPayrollStateUseCase()
    val isPayrollEnrolled = cashoutPayrollState == CashoutPayrollState.ENROLLED
    // The tip waiver is applied on top of the max-amount copy, so both can take effect: a max of
    // 250.00 with a waived tip gives amount 250.00 and tip 0.
    val finalCashOut = if (useMaxAmount) cashOut.copy(cashoutAmount = flowData.maxAvailable) else cashOut
    val finalCashOutWithTip = if (waiveTip) finalCashOut.copy(tipAmount = Cents(0)) else finalCashOut

    val subscriptionModel = flowData.goPassSubscriptionInfoModel
    // Plan id 1 marks the premium plus plan
    val isPremiumPlusSubscriber = subscriptionModel.isActiveSubscription && subscriptionModel.subscriptionPlanId == 1
    val lsFeeStatus: LightningSpeedFeeInfo? = flowData.lightningSpeedStatusInfo
    // The fee is looked up for the final amount; with no lightning speed info both fee values are
    // zero, so the total is just amount plus tip.
    val feeInfo = lsFeeStatus?.getFeeCentsForAmount(finalCashOutWithTip.cashoutAmount) ?: FeeCents(Cents(0), Cents(0))

    val lsFeeDataModel = cashoutFlowHelper.lsFeeDataModel

    // The restore date is in epoch seconds and is shown as M/d at a fixed GMT-4 offset; a null
    // date becomes 0, which formats as 12/31.
    val receipt = CashOutReceiptDto(
            title = lsFeeDataModel.lsConfirmationHeader,
            cashOut = finalCashOut.cashoutAmount,
            tip = if (waiveTip) Cents(0) else finalCashOut.tipAmount,
            pifHeadCount = finalCashOutWithTip.pifHeadCount,
            dueLabelText = lsFeeDataModel.lsConfirmationRestoreDateText.replace(
                    "{restoreDate}",
                    SimpleDateFormat("M/d", Locale.getDefault())
                            .apply { timeZone = TimeZone.getTimeZone("GMT-4") }
                            .format(Date(TimeUnit.SECONDS.toMillis(flowData.upcomingRestoreDate ?: 0L)))),
            // The button total is amount plus tip plus fee, e.g. 100.00 + 3.00 + 1.99 shows 104.99;
            // a waived tip is already 0 in finalCashOutWithTip.
            totalAmountText = formatMoney(finalCashOutWithTip.cashoutAmount + finalCashOutWithTip.tipAmount + feeInfo.actualFee),
            ctaText = lsFeeDataModel.lsConfirmationButton.uppercase(),
            cashOutLabelText = "Transfer out",
            isLsFeeConfirmationSheet = true,
            cashoutFlow = flowData,
            isEnrolledInGoPass = subscriptionModel.isActiveSubscription,
            isInFreeVariantGoPass = false,
            isE28Experience = false,
            isTiplessFlow = waiveTip,
            isPayrollUser = isPayrollEnrolled
    )

    // The checks short-circuit left to right, so the union eligibility use case runs only when
    // both flags are off; a null home model passes a null referral code.
    if (repeatCashoutConfigVars.isFeatureEnabled || fastrackOnFullScreenConfigVars.isEnabled ||
            isUserInUnionPlusUseCase.isEligible(homeNavigationModel.value?.referralCode)) {
        navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowRepeatCashoutReceipt(receipt))
    } else {
        navigationEvents.setSingleEventValue(HomeNavigationEvent.ShowCashoutReceipt(receipt))
    }
}
