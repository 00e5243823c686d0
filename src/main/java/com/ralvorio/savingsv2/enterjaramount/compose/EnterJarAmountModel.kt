/*
 * Holds the state of the enter-amount form as an immutable data class. It covers the typed amount
 * with its cursor and selection, the validity and error text, the jar and balance figures, the
 * legal checkbox and disclaimer, the flow type, the title and the modal flag.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountFlowType

/**
 * Six fields have no default and must be supplied: jar name, balance text, available balance, jar
 * id, remaining amount and max total savings. The others start as an empty amount treated as
 * valid, continue disabled, checkbox unchecked, deposit flow and no modal.
 */
data class EnterJarAmountModel(
  val amount: TextFieldValue = TextFieldValue(""),
  val isAmountValid: Boolean = true,
  val isContinueButtonEnabled: Boolean = false,
  val errorDescription: String? = null,
  val jarName: String,
  val balanceText: String,
  val availableBalance: Money.Cents,
  val jarId: String,
  val remainingAmount: Money.Cents,
  val maxTotalSavings: Money.Cents,
  val isLegalCheckboxChecked: Boolean = false,
  val disclaimerAnnotatedString: AnnotatedString? = null,
  val termsText: String? = null,
  val flowType: EnterJarAmountFlowType = EnterJarAmountFlowType.DEPOSIT,
  val title: String = "Enter Amount",
  val showMissingBankAccountModal: Boolean = false,
)
