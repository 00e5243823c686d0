/*
 * Holds immutable UI state for a close-account confirmation: a loading flag, text bodies, and
 * visibility flags for pending debits, an express disclaimer and two modals. With defaults,
 * strings are empty, the body is IStyleableText.EMPTY, and showPendingDebits is the only flag set
 * to true. Changes go through copy. The companion adds a composable cash line item and a provider
 * of MoveMoneyDataModel.
 */
package com.ralvorio.settings.closeaccount.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvorio.cashout.movemoney.data.MoveMoneyDataModel
import com.ralvorio.data.kyc.models.KYCPersonalInfo
import com.ralvorio.notificationcenter.home.NotificationCenterViewModel
import com.ralvorio.savings.jars.single.AutoSavePayConfirmationViewModel
import com.ralvorio.ui.util.style.EMPTY
import com.ralvorio.ui.util.style.IStyleableText
import dagger.internal.Preconditions

data class CloseAccountConfirmationState constructor(
    val loading: Boolean = false,
    val title: String = "",
    val confirmationBody: IStyleableText = IStyleableText.EMPTY,
    val showPendingDebits: Boolean = true,
    val pendingDebits: String = "",
    val expressDisclaimerBody: String = "",
    val showExpressDisclaimer: Boolean = false,
    val closeAccountExpressInfoBody: String = "",
    val showHasPendingModal: Boolean = false,
    val hasPendingModalBody: String = "",
    val showExpressOrCardAccountActiveModal: Boolean = false,
    val expressOrCardAccountActiveModalBody: String = "",
) {

    companion object {
        @JvmStatic
        @Composable
        fun DisplayCashLabel(modifier: Modifier = Modifier, cash: String) {
            // The shared line item receives the caller's modifier, a fixed tag string, the
            // resolved cash prompt and a lambda that renders the amount text, so the amount is
            // composed inside the line item.
            KYCPersonalInfo.DisplayAmountLineItem(
                modifier,
                "SUMMARY_CASH_TAG",
                stringResource(AutoSavePayConfirmationViewModel.cash_prompt),
                { NotificationCenterViewModel.AmountTextComponent(cash) },
            )
        }

        @JvmStatic
        fun provideMoveMoneyDataModel(): MoveMoneyDataModel {
            // Dagger's checkNotNullFromProvides returns the value unchanged when it is non-null
            // and throws when it is null, so this provider never hands out null.
            return Preconditions.checkNotNullFromProvides(MoveMoneyDataModel)
        }
    }
}
