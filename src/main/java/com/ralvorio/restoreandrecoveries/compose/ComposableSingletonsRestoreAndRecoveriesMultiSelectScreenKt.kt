/*
 * Builds one preview of the multi-select screen by calling Success with a fully filled
 * RestoreAndRecoveriesDataState and fixed selection values, then wraps it in a full-width themed
 * surface. The state holds two repayment dates. The first is not VIP and groups two bank entries
 * that hold three transactions between them. The second is VIP and holds one selected bank entry
 * whose single transaction is not flexible and hides its checkbox. The content lambda skips its
 * body when Compose reports no change, and the outer lambda reads it only when run.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.restoreandrecoveries.data.BankTransactions
import com.ralvorio.restoreandrecoveries.data.PayNowDetails
import com.ralvorio.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.restoreandrecoveries.data.RepaymentDetails
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesDataState
import com.ralvorio.restoreandrecoveries.data.RestoreAndRecoveriesHeader
import com.ralvorio.restoreandrecoveries.data.Transaction

// Preview lambdas for the multi-select screen.
internal object ComposableSingletonsRestoreAndRecoveriesMultiSelectScreenKt {
  /**
   * Each Transaction carries its amount twice: once as display text such as \$14.00 and once as a
   * Cents value such as Cents(1400). The header sets paybackProgressPercentage to 33 and
   * repaymentAmount to 0. Both repayment dates are expanded and unlocked with no error. In the
   * first date, bankName1 lists two group names while bankName2 lists only itself. No transaction
   * has a flag or a repayDate.
   */
  val multiSelectScreenContent = composableLambdaInstance(1984812545, false) { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // selectedGuids holds only guid2, the deferred-repayment transaction under bankName1. The
      // bank entry that contains it keeps isSelected false. The VIP date's bank entry has
      // isSelected true, but its guid4 is not in the set. isAdvanceSkipped and
      // isDetailsMenuVisible are both true, and payNowDetails uses empty strings with no items.
      Success(
        states = RestoreAndRecoveriesDataState(
          transactionHeader = RestoreAndRecoveriesHeader(
            paybackProgressPercentage = 33,
            repaymentAmount = 0
          ),
          resyncInfo = listOf(RepaymentDate(
            isVip = false,
            date = "Oct 26",
            datePlusDay = "Fri, Oct 26",
            repaymentState = "this Oct 26",
            repaymentAmount = "\$36.00",
            showError = false,
            isLocked = false,
            isExpanded = true,
            transactions = listOf(BankTransactions(
              bankName = "bankName1",
              accountNumber = "1234",
              groupName = listOf("bankName1", "bankName2"),
              repaymentAmount = "\$19.00",
              isSelected = false,
              transactions = listOf(Transaction(
                guid = "guid1",
                transactionDate = "Oct 21",
                transactionAmount = "\$14.00",
                unlockedAmount = Cents(1400),
                repaymentAmount = "\$13.00",
                flexible = true,
                flag = null,
                isDeferredRepayment = false,
                repayDate = null,
                areTipsOrFeesIncluded = true,
                isCheckboxHidden = false
              ), Transaction(
                guid = "guid2",
                transactionDate = "Oct 20",
                transactionAmount = "\$5.00",
                unlockedAmount = Cents(500),
                repaymentAmount = "\$3.00",
                flexible = true,
                flag = null,
                isDeferredRepayment = true,
                repayDate = null,
                areTipsOrFeesIncluded = false,
                isCheckboxHidden = false
              ))
            ), BankTransactions(
              bankName = "bankName2",
              accountNumber = "5678",
              groupName = listOf("bankName2"),
              repaymentAmount = "\$18.00",
              isSelected = false,
              transactions = listOf(Transaction(
                guid = "guid3",
                transactionDate = "Oct 21",
                transactionAmount = "\$18.00",
                unlockedAmount = Cents(1000),
                repaymentAmount = "\$10.00",
                flexible = true,
                flag = null,
                isDeferredRepayment = false,
                repayDate = null,
                areTipsOrFeesIncluded = false,
                isCheckboxHidden = false
              ))
            ))
          ), RepaymentDate(
            isVip = true,
            date = "Oct 31",
            datePlusDay = "Fri, Oct 31",
            repaymentState = "on Oct 31",
            repaymentAmount = "\$20.00",
            showError = false,
            isLocked = false,
            isExpanded = true,
            transactions = listOf(BankTransactions(
              bankName = "bankName",
              accountNumber = "1234",
              groupName = listOf("bankName"),
              repaymentAmount = "\$20.00",
              isSelected = true,
              transactions = listOf(Transaction(
                guid = "guid4",
                transactionDate = "Oct 21",
                transactionAmount = "\$20.00",
                unlockedAmount = Cents(2000),
                repaymentAmount = "\$20.00",
                flexible = false,
                flag = null,
                isDeferredRepayment = false,
                repayDate = null,
                areTipsOrFeesIncluded = false,
                isCheckboxHidden = true
              ))
            ))
          )),
          nextPaymentDue = "Oct 27",
          repaymentDetails = RepaymentDetails(
            lockedFundsDescription = "",
            viewPaybackInformationVip = false,
            explanationText = "",
            clearBalanceWallet = ""
          ),
          isPaycheckAdvanceToggleVisible = true
        ),
        selectedGuids = setOf("guid2"),
        selectedAmount = "\$100",
        isAdvanceSkipped = true,
        isDetailsMenuVisible = true,
        payNowDetails = PayNowDetails(
          animationUrl = "",
          heading = "",
          availableBalance = "",
          animationBackgroundColor = "",
          isVip = false,
          items = emptyList()
        )
      )
    }
  }

  /**
   * Entry point of this preview; the content property it names is read when the lambda runs.
   */
  val multiSelectScreenPreview = { composer: Composer, changed: Int ->
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      themedSurface(Modifier.fillMaxWidth(), content =
          ComposableSingletonsRestoreAndRecoveriesMultiSelectScreenKt.multiSelectScreenContent)
    }
  }
}
