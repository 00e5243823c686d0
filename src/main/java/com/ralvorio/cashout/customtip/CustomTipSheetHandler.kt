/*
 * Holds three function objects bound to a CustomTipSheetFragment. One builds the sheet's view
 * model from the fragment's dto through the injected assisted factory. The other two handle button
 * presses by reading the view model's state. Each press sends one analytics event, but only when
 * the sheet is not embedded, and then posts a CustomTipEvent on the view model's singleEvent for
 * the fragment to act on.
 */
package com.ralvorio.cashout.customtip

import android.view.View

import androidx.lifecycle.SavedStateHandle

import com.ralvorio.cashout.di.injector
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Close action: it ignores the passed view and always ends by posting Dismiss.
 */
internal class CustomTipSheetHandler(
    private val fragment: CustomTipSheetFragment,
) : Function1<View?, Unit> {
    override fun invoke(closeButton: View?) {
        with(fragment) {
            with(viewModel) {
                // Embedded sheets skip the Close analytics event, but they still dismiss.
                if (!isEmbedded) {
                    customTipAnalytics.trackingManager.trackWithLoggingParams(
                        AnalyticsEvent.UserPressedCashoutExperienceButton,
                        UserPressedCashoutExperienceButtonParameters(
                            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
                            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.SimpleTipV2CustomTip
                        )
                    )
                }
                singleEvent.setSingleEventValue(CustomTipEvent.Dismiss)
            }
        }
    }
}

/**
 * Builds the view model, passing the SavedStateHandle along so the sheet state outlives process
 * recreation. The other arguments are copied from the fragment's dto.
 */
internal class CustomTipSheetFactoryHandler(
    private val fragment: CustomTipSheetFragment,
) : Function1<SavedStateHandle, CustomTipSheetViewModel> {
    override fun invoke(savedStateHandle: SavedStateHandle): CustomTipSheetViewModel {
        with(fragment) {
            return injector.customTipSheetViewModelFactory.create(
                savedStateHandle = savedStateHandle,
                cashoutAmount = dto.cashOutAmount.value,
                upcomingRestoreDate = dto.upcomingRestoreDate,
                isEmbedded = dto.isEmbedded,
                isEnrolledInGoPass = dto.isEnrolledInGoPass,
                isBasicOrExpressAccount = dto.isBasicOrExpressAccount,
            )
        }
    }
}

/**
 * Confirm action despite its name: it tracks the Confirm button and posts AddTipButtonClicked with
 * the texts for the confirmation step.
 */
internal class CustomTipSheetXButtonHandler(
    private val fragment: CustomTipSheetFragment,
) : Function1<View?, Unit> {
    override fun invoke(addTipButton: View?) {
        with(fragment) {
            with(viewModel) {
                // With no tip entered yet, the suggested default tip is used, so a tip amount is
                // always present.
                val tipAmount = cachedState.value.tipAmount ?: suggestedTip
                val cashOutAmount = cashoutAmount
                if (!isEmbedded) {
                    customTipAnalytics.trackingManager.trackWithLoggingParams(
                        AnalyticsEvent.UserPressedCashoutExperienceButton,
                        UserPressedCashoutExperienceButtonParameters(
                            buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm,
                            screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.SimpleTipV2CustomTip,
                            cashoutAmount = Cents(cashOutAmount).value
                                .toDouble().div(100).toBigDecimal(),
                            tipAmount = tipAmount.value.toDouble().div(100).toBigDecimal()
                        )
                    )
                }
                singleEvent.setSingleEventValue(
                    CustomTipEvent.AddTipButtonClicked(
                        cashOutAmount = Cents(cashOutAmount),
                        tipAmount = tipAmount,
                        title = lsFeeDataModel.lsConfirmationHeader,
                        dueLabelText = lsFeeDataModel.lsConfirmationRestoreDateText.replace(
                            "{restoreDate}",
                            cashOutReceiptUtil.formatMonthDay(upcomingRestoreDate ?: 0L)
                        ),
                        totalAmountText = (Cents(
                                cashOutAmount + tipAmount.value + (if (lsFeeDataRepository.isOptionSet())
                                    Cents(0) else lsFeeDataRepository.getFees().actualFee).value
                            )).formatMoney(showDollarSign = true
                        ),
                        ctaText = lsFeeDataModel.lsConfirmationButton,
                        cashOutLabelText = "Transfer out"
                    )
                )
            }
        }
    }
}
