/*
 * Maps each cash-out state from an upstream flow to one financial-impact card state and passes it
 * to the wrapped downstream collector. The card is built only when the state is Data, the config's
 * enabled flag is on and the overdraft count is above zero; every other input becomes Hide. All
 * labels and fee amounts come from the use case's config values, combined with the count from the
 * incoming data.
 */
package com.ralvorio.cashout.financialimpact

import com.ralvorio.cashout.R
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FinancialImpactCardUiStateCollector(
  private val collector: FlowCollector<FinancialImpactCardDetailUiState>,
  private val useCase: FinancialImpactDetailUseCase
) : FlowCollector<UserCashOutState> {
  override suspend fun emit(value: UserCashOutState) {
    // The cast on the next line depends on this check, because it only runs when the value is
    // Data.
    val isFinancialImpactEnabled = value is UserCashOutState.Data && useCase.configVars.enabled
    val numberOfOverdraftsAvoided =
      if (isFinancialImpactEnabled) (value as UserCashOutState.Data).data.numberOfOverdraftFeeSaved else 0

    // A null, zero or negative count all lead to Hide, so the non-null assertions below only run
    // on a positive count.
    val isOverdraftsAvoidedValid = numberOfOverdraftsAvoided != null && numberOfOverdraftsAvoided > 0
    val state = if (isOverdraftsAvoidedValid) {
      val configVars = useCase.configVars
      // The title is the previous month's name from the device clock and default locale: run in
      // March, it reads "February" followed by the feesAvoided text. The estimated total is the
      // average fee times the count: an average of 3500 with 4 avoided gives Cents(14000) before
      // formatting.
      FinancialImpactCardDetailUiState.Success(
        title = "${
          LocalDateTime.now().minusMonths(1).format(DateTimeFormatter.ofPattern("MMMM"))
        } ${configVars.feesAvoided}",
        estimatedOverdraftFeesAvoided = Cents((configVars.averageOverdraftFees * numberOfOverdraftsAvoided!!).toInt()).formatMoney(),
        estimatedOverdraftFeesAvoidedLabel = "Estimated overdraft fees avoided",
        numberOfOverdraftsAvoided = numberOfOverdraftsAvoided?.toString()!!,
        overdraftsAvoidedLabel = configVars.overdraftAvoided,
        averageOverdraftFeeLabel = configVars.averageOverdraftFee,
        averageOverdraftFee = Cents(configVars.averageOverdraftFees.toInt()).formatMoney(),
        footerText = configVars.financialImpactDetailsDisclaimerShort,
        expandCollapseLabelResource = R.string.more
      )
    } else {
      FinancialImpactCardDetailUiState.Hide
    }
    // Exactly one state goes out per input, so a later non-qualifying state hides a card that was
    // shown.
    collector.emit(state)
  }
}
